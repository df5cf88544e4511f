// Stand-in for the Play services Tasks API class com.google.android.gms.tasks.CancellationTokenSource;
// not that SDK.
package com.google.android.gms.tasks;

public class CancellationTokenSource {

    private final CancellationToken token = new CancellationToken() {
    };

    public CancellationTokenSource() {
    }

    public CancellationToken getToken() {
        return token;
    }

    /** Cancels every task whose source was made with this token and is not complete yet. */
    public void cancel() {
        token.cancel();
    }
}
