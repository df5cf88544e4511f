// Stand-in for the Play services Wearable API class com.google.android.gms.wearable.DataMapItem;
// not that SDK.
package com.google.android.gms.wearable;

public class DataMapItem {

    private final DataMap dataMap;

    private DataMapItem(DataMap dataMap) {
        this.dataMap = dataMap;
    }

    /** Takes an item from the stand-in data layer. */
    public static DataMapItem fromDataItem(DataItem dataItem) {
        return new DataMapItem(((DataLayer.Item) dataItem).dataMap);
    }

    public DataMap getDataMap() {
        return dataMap;
    }
}
