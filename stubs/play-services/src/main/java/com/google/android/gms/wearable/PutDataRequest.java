// Stand-in for the Play services Wearable API class com.google.android.gms.wearable.PutDataRequest;
// not that SDK.
package com.google.android.gms.wearable;

public class PutDataRequest {

    final String path;
    final DataMap dataMap;

    PutDataRequest(String path, DataMap dataMap) {
        this.path = path;
        this.dataMap = dataMap;
    }

    /** Every put is delivered at once in process, so this changes nothing. */
    public PutDataRequest setUrgent() {
        return this;
    }
}
