/*
 * Collects a URL, a target path and listeners through chained setters. execute then hands the
 * builder itself to a DownloadTask that runs on a new thread.
 */
package com.miravo.QuranBible;

//Builder whose settings are used by a task that runs on a new thread.
public  class RequestBuilder {

    String url, path;
    int timeout;
    int flags;
    boolean cancelable;

    // CallbackRunnable reads progressListener (with percent), and DelayedCallbackTask
    // doneListener (with downloadedUrl, downloadedPath).
    DownloadProgressListener progressListener;
    StringPairCallback doneListener;
    int percent;
    String downloadedUrl, downloadedPath;

    int requestCode;

    /**
     * Returns at once, before the download runs. Set url, path and listeners first, because the
     * task reads this same object from its own thread.
     */
    public RequestBuilder execute(){

        DownloadTask b = new DownloadTask(this);
        new Thread(b).start();

        return this;
    }
    public RequestBuilder withUrl(String url) {
        this.url = url;
        return this;
    }
    public RequestBuilder withPath(String path) {
        this.path = path ;
        return this;
    }
    public RequestBuilder withDoneListener(StringPairCallback listener){
        this.doneListener= listener;
        return this;
    }

    public RequestBuilder withProgressListener(DownloadProgressListener listener){
        this.progressListener= listener;
        return this;
    }
}
