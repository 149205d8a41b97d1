/*
 * Runnable that sends this install's account id to the app-list URL as a form post and only logs
 * the reply, without storing or returning it. It reads the id from the shared Prefs file itself,
 * so the CustomSyncService given to the constructor is never kept.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Background task: posts the account id to the server and logs the result.
 */
class AccountRequestTask implements Runnable {

    // No fields needed (outer reference not used)
    AccountRequestTask(final CustomSyncService quranBibleDatabase) {}

    @Override
    public void run() {
        try {
            // If no ACCOUNT_ID is saved, the default -1 is sent as the text "-1".
            final String userId = String.valueOf(
                    BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getInt("ACCOUNT_ID", -1));

            final List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("action", "2"));

            if (BibleQuranApp.bazaarBuild)
                params.add(new BasicNameValuePair("action", "2"));
            else
                params.add(new BasicNameValuePair("action", "11"));

            params.add(new BasicNameValuePair("userID", userId));
            Log.i("zzz", params.toString());

            final String result = HttpPoster.post(CustomSyncService.appListUrl, params);
            Log.i("Result", "" + result);
            if (result != null)
                Log.i("zzz", "result : " + result.toString());
        } catch (Exception e) {
            // Any failure, whether from the network or the preferences, ends the task with only
            // this log, and no caller is told.
            Log.e("Error", e.toString());
        }
    }
}
