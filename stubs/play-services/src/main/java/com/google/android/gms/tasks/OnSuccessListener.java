// Stand-in for the Play services Tasks API interface com.google.android.gms.tasks.OnSuccessListener;
// not that SDK.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
