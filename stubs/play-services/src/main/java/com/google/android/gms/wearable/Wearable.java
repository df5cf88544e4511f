// Stand-in for the Play services Wearable API class com.google.android.gms.wearable.Wearable;
// not that SDK. All clients share one in-process data layer (DataLayer).
package com.google.android.gms.wearable;

import android.content.Context;

public class Wearable {

    private Wearable() {
    }

    public static DataClient getDataClient(Context context) {
        return new DataClient();
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }
}
