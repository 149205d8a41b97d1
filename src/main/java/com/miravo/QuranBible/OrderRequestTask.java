/*
 * Sends an order id to the server and routes the reply through BibleQuranApp.handler. run posts
 * the device brand and model, the order id and an action code picked by bazaarBuild via
 * HttpPoster.post. It then posts either InvalidOrderMessageTask or ActivationRunnable to the
 * handler, so the outcome is handled there rather than directly in run.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

//This class is responsible for sending the order request to the server
class  OrderRequestTask implements Runnable
{
    final String orderId;
    OrderRequestTask(CustomSyncService owner,String orderId) {
        this.orderId=orderId;
    }


    @Override
    public void run() {


        BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        ArrayList arrayList = new ArrayList();
        if (BibleQuranApp.bazaarBuild)

            arrayList.add(new BasicNameValuePair("action", "18"));
        else arrayList.add(new BasicNameValuePair("action", "19"));

        arrayList.add(new BasicNameValuePair("modelDevice", Build.BRAND+"_"+Build.MODEL));
        arrayList.add(new BasicNameValuePair("orderID", orderId));
        Log.i("zzz",arrayList.toString());
        String result = HttpPoster.post(CustomSyncService.appListUrl,arrayList);

        // A null reply counts as a rejection, and so does a reply containing "-1" anywhere. Any
        // other reply is handed to ActivationRunnable as the account id.
        if(result!=null) {
            if (result.contains("-1")) BibleQuranApp.handler.post(new InvalidOrderMessageTask(this));
            else BibleQuranApp.handler.post(new ActivationRunnable(this,result));
        }
        else {
            BibleQuranApp.handler.post(new InvalidOrderMessageTask(this));
        }

        Log.i("zzz","result : "+result);

    }
}
