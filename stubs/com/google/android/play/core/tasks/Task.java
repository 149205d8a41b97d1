// Stand-in for Play Core's Task (called members only): an already finished task whose listeners run on the main thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<ResultT> {
    private final ResultT result;
    private final Exception exception;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Task(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * Returns the stored result even for a failed task; Play Core's Task throws
     * RuntimeExecutionException then.
     */
    public ResultT getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<ResultT> addOnSuccessListener(final OnSuccessListener<? super ResultT> listener) {
        if (isSuccessful()) handler.post(() -> listener.onSuccess(result));
        return this;
    }

    public Task<ResultT> addOnCompleteListener(final OnCompleteListener<ResultT> listener) {
        handler.post(() -> listener.onComplete(this));
        return this;
    }
}
