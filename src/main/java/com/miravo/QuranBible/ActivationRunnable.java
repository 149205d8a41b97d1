/*
 * Runs once the server accepts an order: it shows a confirmation toast, sets
 * ActivityMain.premiumPurchased, and saves ACCESS=true plus the numeric account id in the "Prefs"
 * shared preferences.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;

//This class initializes the application state after successful order validation.
class  ActivationRunnable implements Runnable{

    final String accountId;

    ActivationRunnable(OrderRequestTask owner,String accountId){this.accountId=accountId; }

    @Override
    public void run() {

        BibleQuranApp.showToast(BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_alarm_ValidOrderID));
        ActivityMain.premiumPurchased = true;

        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ACCESS",true);
        // accountId is the reply text that OrderRequestTask passed in. It must parse as a decimal
        // int, or parseInt throws after the toast and the flag have already been set.
        editor.putInt("ACCOUNT_ID",Integer.parseInt(accountId));
        editor.apply();
    }
}
