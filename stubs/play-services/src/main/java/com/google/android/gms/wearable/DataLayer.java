// Part of the stand-in for the Play services Wearable API (not that SDK): the one in-process data
// layer that every DataClient, MessageClient and NodeClient shares.
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class DataLayer {

    /** Connected nodes as "id:Display Name" entries separated by commas; read at each call. */
    static final String NODES_PROPERTY = "stubs.wear.nodes";

    /** Id of this device's node, the authority of the items it puts. */
    static final String LOCAL_NODE_ID = "local";

    private static final Map<String, DataItem> items = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<DataClient.OnDataChangedListener> listeners =
            new CopyOnWriteArrayList<>();
    private static final AtomicInteger lastRequestId = new AtomicInteger();

    private DataLayer() {
    }

    static void addListener(DataClient.OnDataChangedListener listener) {
        listeners.addIfAbsent(listener);
    }

    static boolean removeListener(DataClient.OnDataChangedListener listener) {
        return listeners.remove(listener);
    }

    /** Listeners still added when the main thread gets to it hear of the change. */
    static DataItem put(String path, DataMap dataMap) {
        // Every item gets the fixed authority local instead of this node's real id, and is kept
        // only in this process, never sent to other nodes.
        Uri uri = new Uri.Builder().scheme("wear").authority(LOCAL_NODE_ID).path(path).build();
        Item item = new Item(uri, dataMap);
        items.put(path, item);
        DataEventBuffer events =
                new DataEventBuffer(Collections.singletonList(new Event(DataEvent.TYPE_CHANGED, item)));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (DataClient.OnDataChangedListener listener : listeners) {
                listener.onDataChanged(events);
            }
        });
        return item;
    }

    static List<Node> connectedNodes() {
        List<Node> nodes = new ArrayList<>();
        String setting = System.getProperty(NODES_PROPERTY, "");
        for (String entry : setting.split(",")) {
            entry = entry.trim();
            if (entry.isEmpty()) {
                continue;
            }
            int colon = entry.indexOf(':');
            if (colon < 0) {
                nodes.add(new Peer(entry, entry));
            } else {
                nodes.add(new Peer(entry.substring(0, colon).trim(), entry.substring(colon + 1).trim()));
            }
        }
        return nodes;
    }

    static int nextRequestId() {
        return lastRequestId.incrementAndGet();
    }

    /** A task that is complete at once, with the exception when there is one, else the result. */
    static <T> Task<T> completed(T result, Exception exception) {
        TaskCompletionSource<T> source =
                new TaskCompletionSource<>(new CancellationTokenSource().getToken());
        if (exception != null) {
            source.setException(exception);
        } else {
            source.setResult(result);
        }
        return source.getTask();
    }

    static final class Item implements DataItem {

        private final Uri uri;
        final DataMap dataMap;

        Item(Uri uri, DataMap dataMap) {
            this.uri = uri;
            this.dataMap = dataMap;
        }

        @Override
        public Uri getUri() {
            return uri;
        }
    }

    private static final class Event implements DataEvent {

        private final int type;
        private final DataItem dataItem;

        Event(int type, DataItem dataItem) {
            this.type = type;
            this.dataItem = dataItem;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public DataItem getDataItem() {
            return dataItem;
        }
    }

    private static final class Peer implements Node {

        private final String id;
        private final String displayName;

        Peer(String id, String displayName) {
            this.id = id;
            this.displayName = displayName;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public boolean isNearby() {
            // Every peer reports nearby here, whereas the Wearable API tells whether the node is
            // directly connected.
            return true;
        }
    }
}
