// Stand-in for the Play services Tasks API class com.google.android.gms.tasks.CancellationToken;
// not that SDK.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public abstract class CancellationToken {

    private boolean canceled;
    private final List<Runnable> onCancel = new ArrayList<>();

    CancellationToken() {
    }

    /** Runs the action when the token is canceled, or at once if it already is. */
    void whenCanceled(Runnable action) {
        synchronized (this) {
            if (!canceled) {
                onCancel.add(action);
                return;
            }
        }
        action.run();
    }

    void cancel() {
        List<Runnable> actions;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            actions = new ArrayList<>(onCancel);
            onCancel.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
