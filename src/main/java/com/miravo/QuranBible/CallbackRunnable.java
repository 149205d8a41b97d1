package com.miravo.QuranBible;

/**
 * When run, passes the request's stored percent to its progress listener.
 */
class CallbackRunnable implements Runnable {
    final DownloadTask owner;

    CallbackRunnable(DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.request.progressListener.onProgress(owner.request.percent);
    }
}
