// Stand-in for the Play services Tasks API class com.google.android.gms.tasks.TaskCompletionSource;
// not that SDK.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {

    private final SourceTask<TResult> task = new SourceTask<>();

    public TaskCompletionSource(CancellationToken token) {
        token.whenCanceled(() -> task.complete(null, null, true));
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null, false);
    }

    public void setException(Exception exception) {
        task.complete(null, exception, false);
    }

    /** Completes once, with the first outcome set; listeners run on the main thread. */
    private static final class SourceTask<TResult> extends Task<TResult> {

        private boolean complete;
        private boolean canceled;
        private TResult result;
        private Exception exception;
        private final List<Runnable> waiting = new ArrayList<>();

        /**
         * A second outcome is dropped silently here, whereas the SDK's setResult and setException
         * throw IllegalStateException once the task is complete.
         */
        void complete(TResult result, Exception exception, boolean canceled) {
            List<Runnable> actions;
            synchronized (this) {
                if (complete) {
                    return;
                }
                this.complete = true;
                this.canceled = canceled;
                this.result = result;
                this.exception = exception;
                actions = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Runnable action : actions) {
                postToMain(action);
            }
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isCanceled() {
            return canceled;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        /**
         * The SDK throws IllegalStateException before completion and CancellationException after
         * cancel; this returns the stored result, null in both cases.
         */
        @Override
        public synchronized TResult getResult() {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            return whenComplete(() -> {
                if (!isCanceled() && getException() == null) {
                    listener.onSuccess(getResult());
                }
            });
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            return whenComplete(() -> listener.onComplete(this));
        }

        private Task<TResult> whenComplete(Runnable action) {
            synchronized (this) {
                if (!complete) {
                    waiting.add(action);
                    return this;
                }
            }
            postToMain(action);
            return this;
        }

        private static void postToMain(Runnable action) {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
