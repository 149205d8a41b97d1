package com.miravo.QuranBible;

/**
 * When run, passes the target's stored position to its item-selected listener.
 */
class CallbackRunnable implements Runnable {
    final ListenerHolder owner;

    CallbackRunnable(ListenerHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.target.listener.onItemSelected(owner.target.position);
    }
}
