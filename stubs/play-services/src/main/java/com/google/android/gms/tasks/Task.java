// Stand-in for the Play services Tasks API class com.google.android.gms.tasks.Task; not that SDK.
// Has what the app calls and what kotlinx-coroutines-play-services 1.5.2 await() reads.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract Exception getException();

    /** Throws a RuntimeExecutionException when the task failed. */
    public abstract TResult getResult();

    /** The listener is called on the main thread once the task has succeeded. */
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    /** The listener is called on the main thread once the task has completed. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
