// Stand-in for the Play services Wearable API class com.google.android.gms.wearable.NodeClient;
// not that SDK. Its tasks are complete at once.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;

import java.util.List;

public class NodeClient {

    NodeClient() {
    }

    /** The nodes named by the system property stubs.wear.nodes; none when it is not set. */
    public Task<List<Node>> getConnectedNodes() {
        return DataLayer.completed(DataLayer.connectedNodes(), null);
    }
}
