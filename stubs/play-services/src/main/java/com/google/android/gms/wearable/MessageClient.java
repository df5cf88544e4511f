// Stand-in for the Play services Wearable API class com.google.android.gms.wearable.MessageClient;
// not that SDK. Its tasks are complete at once.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;

public class MessageClient {

    MessageClient() {
    }

    /** Answers a new request id for a connected node; fails for any other node. */
    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        for (Node node : DataLayer.connectedNodes()) {
            if (node.getId().equals(nodeId)) {
                return DataLayer.completed(DataLayer.nextRequestId(), null);
            }
        }
        return DataLayer.completed(null, new IllegalStateException("Node not connected: " + nodeId));
    }
}
