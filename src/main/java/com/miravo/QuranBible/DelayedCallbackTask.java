/*
 * Runnable that passes the holder's finished download to its done listener. The request's url and
 * path are read when run executes, not when the task is built.
 */
package com.miravo.QuranBible;

/**
 * Passes the downloaded url and path of the holder's request to its done listener.
 */
class DelayedCallbackTask implements Runnable {

    final DownloadTask holder;

    DelayedCallbackTask(final DownloadTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.request.doneListener.onResult(holder.request.downloadedUrl, holder.request.downloadedPath);
    }
}
