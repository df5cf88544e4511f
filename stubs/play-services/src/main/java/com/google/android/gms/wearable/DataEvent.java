// Stand-in for the Play services Wearable API interface com.google.android.gms.wearable.DataEvent;
// not that SDK.
package com.google.android.gms.wearable;

public interface DataEvent {

    int TYPE_CHANGED = 1;
    int TYPE_DELETED = 2;

    int getType();

    DataItem getDataItem();
}
