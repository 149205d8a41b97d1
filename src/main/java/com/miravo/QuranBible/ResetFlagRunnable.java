/*
 * Runnable that sets ActivityMain's exitPending back to false when it runs.
 */
package com.miravo.QuranBible;

class ResetFlagRunnable implements Runnable {
    final ActivityMain activity;

    ResetFlagRunnable(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
