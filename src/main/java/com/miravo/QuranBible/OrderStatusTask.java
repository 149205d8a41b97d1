/*
 * Runnable that posts an order status request for one order id. It reads the stored account id and
 * builds the form fields action, userID and orderID. It posts them to the sync service's
 * appListUrl and logs both the request and the reply text.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class OrderStatusTask implements Runnable {
    final String orderId;

    OrderStatusTask(CustomSyncService service, String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void run() {
        SharedPreferences prefs = BibleQuranApp.appContext.
                getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // When no account id is stored, -1 is sent as userID.
        int id = prefs.getInt("ACCOUNT_ID", -1);

        ArrayList<NameValuePair> valuePairs = new ArrayList<>();

        // The action code is "3" under bazaarBuild and "12" otherwise.
        String action = BibleQuranApp.bazaarBuild ? "3" : "12";

        valuePairs.add(new BasicNameValuePair("action", action));
        valuePairs.add(new BasicNameValuePair("userID", String.valueOf(id)));
        valuePairs.add(new BasicNameValuePair("orderID", orderId));

        Log.i("zzz", valuePairs.toString());

        // The reply is converted to text only for logging; nothing is stored or returned to the
        // caller.
        String response = HttpPoster.post(CustomSyncService
                        .appListUrl,
                valuePairs).toString();

        Log.i("zzz", "resukt : " + response);
    }
}
