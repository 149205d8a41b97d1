/*
 * Runnable that toasts the invalid-order message on whatever activity is current when it runs. Its
 * constructor ignores the order task it is given.
 */
package com.miravo.QuranBible;

import android.app.Activity;

/**
 * Shows the invalid order id message.
 */
class InvalidOrderMessageTask implements Runnable {

    InvalidOrderMessageTask(final OrderRequestTask orderRequestTask) {}

    @Override
    public void run() {
        BibleQuranApp.showToast(BibleQuranApp.currentActivity,
                BibleQuranApp.currentActivity.getString(R.string.msg_alarm_InvalidOrderID));
    }
}
