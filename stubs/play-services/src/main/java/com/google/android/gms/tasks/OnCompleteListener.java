// Stand-in for the Play services Tasks API interface com.google.android.gms.tasks.OnCompleteListener;
// not that SDK.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
