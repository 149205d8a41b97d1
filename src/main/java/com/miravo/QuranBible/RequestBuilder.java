package com.miravo.QuranBible;

//Builder whose settings are used by a task that runs on a new thread.
public  class RequestBuilder {

    String title,message;
    int timeout;
    int flags;
    boolean cancelable;

    // CallbackRunnable reads the progress callback as listener (with position), and
    // DelayedCallbackTask the completion callback as callback (with firstValue, secondValue).
    ItemSelectListener listener;
    StringPairCallback callback;
    int position;
    String firstValue, secondValue;

    int requestCode;

    public RequestBuilder execute(){

        ListenerHolder b = new ListenerHolder(this);
        new Thread(b).start();

        return this;
    }
    public RequestBuilder withTitle(String title) {
        this.title = title;
        return this;
    }
    public RequestBuilder withMessage(String message) {
        this.message = message ;
        return this;
    }
    public RequestBuilder withListener(StringPairCallback listener){
        this.callback= listener;
        return this;
    }

    public RequestBuilder withCallback(ItemSelectListener cancel){
        this.listener= cancel;
        return this;
    }
}
