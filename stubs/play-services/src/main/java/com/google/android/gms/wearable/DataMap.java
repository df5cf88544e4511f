// Stand-in for the Play services Wearable API class com.google.android.gms.wearable.DataMap;
// not that SDK.
package com.google.android.gms.wearable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only int values here; the Wearable API's DataMap takes many value types.
 */
public class DataMap {

    private final Map<String, Object> values;

    DataMap() {
        this.values = new HashMap<>();
    }

    DataMap(DataMap source) {
        this.values = new HashMap<>(source.values);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
