// Stand-in for the Play services Wearable API class com.google.android.gms.wearable.DataClient;
// not that SDK. Works on the shared in-process DataLayer; its tasks are complete at once.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;

public class DataClient {

    DataClient() {
    }

    public Task<Void> addListener(OnDataChangedListener listener) {
        DataLayer.addListener(listener);
        return DataLayer.completed(null, null);
    }

    public Task<Boolean> removeListener(OnDataChangedListener listener) {
        return DataLayer.completed(DataLayer.removeListener(listener), null);
    }

    /** Keeps the item under its path and tells every listener, later on the main thread. */
    public Task<DataItem> putDataItem(PutDataRequest request) {
        return DataLayer.completed(DataLayer.put(request.path, request.dataMap), null);
    }

    public interface OnDataChangedListener {

        void onDataChanged(DataEventBuffer dataEvents);
    }
}
