// Stand-in for the Play services Wearable API interface com.google.android.gms.wearable.Node;
// not that SDK.
package com.google.android.gms.wearable;

public interface Node {

    String getId();

    String getDisplayName();

    boolean isNearby();
}
