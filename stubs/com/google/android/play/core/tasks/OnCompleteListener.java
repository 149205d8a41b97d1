// Stand-in for Play Core's OnCompleteListener (called members only).
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
