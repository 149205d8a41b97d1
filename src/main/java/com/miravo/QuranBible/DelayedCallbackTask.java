package com.miravo.QuranBible;

/**
 * Passes the two stored strings of the holder's owner to its callback.
 */
class DelayedCallbackTask implements Runnable {

    final ListenerHolder holder;

    DelayedCallbackTask(final ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.owner.callback.onResult(holder.owner.firstValue, holder.owner.secondValue);
    }
}
