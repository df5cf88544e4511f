// Stand-in for the Play services Tasks API class
// com.google.android.gms.tasks.RuntimeExecutionException; not that SDK.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {

    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
