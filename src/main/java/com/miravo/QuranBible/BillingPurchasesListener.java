package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

class BillingPurchasesListener implements com.android.billingclient.api.p {

    final ActivityMain activity;
    BillingPurchasesListener(ActivityMain outerInstance)
    {
        this.activity = outerInstance;
    }

    @Override
    public void e(com.android.billingclient.api.k bRes, List purchases) {

        Log.d("GooglePlay", "onPurchasesUpdated ..."+bRes.b()+" --- "+bRes.a());
        if (bRes.b() == 0
                && purchases != null) {
            for (com.android.billingclient.api.n purchase : (List<com.android.billingclient.api.n>) purchases) {
                String skuString=(String) purchase.f().get(0);
                String orderID=purchase.d();
                Log.d("GooglePlay", "Register purchase with sku: " + skuString + ", token: " + orderID );

                Log.d("GooglePlay", "Purchase is premium upgrade. Congratulating user.");
                if(purchase.c() == 1 && purchase.f().contains("premium") && !purchase.g()) {
                    activity.acknowledgePurchase(orderID);
                    Log.d("GooglePlay", "Purchase is premium upgrade. Congratulating user.");
                    ActivityMain.downloadInProgress = true;
                    SharedPreferences settings = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("ACCESS", true);
                    editor.apply();
                    BibleQuranApp.databaseManager.consumePurchase(purchase.a());
                    BibleQuranApp.showToast(BibleQuranApp.currentActivity,activity.getString(R.string.msg_buy_success));
                }
            }
        } else {
            if (bRes.b() == 1) {
                // Handle an error caused by a user cancelling the purchase flow.
                Log.d("GooglePlay", "error caused by a user cancelling the purchase flow.");
            } else {
                // Handle any other error code.
                Log.d("GooglePlay", "another error done. response code is : "+bRes.b());
            }
        }
    }
}
