package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

/** Callback of queryPurchasesAsync; searches for premium purchase. */
class PurchaseQueryListener implements com.android.billingclient.api.o {

    PurchaseQueryListener(final BillingSetupListener setupListener) {}

    @Override
    public void b(com.android.billingclient.api.k billingResult, List purchases) {
        Log.d("GooglePlay", "queryPurchasesAsync done");
        Log.d("GooglePlay", "purchase list :" + purchases.size());
        for (com.android.billingclient.api.n item : (List<com.android.billingclient.api.n>) purchases) {
            Log.d("GooglePlay", "Register purchase with sku: " + item.f().get(0) + ", token: " + item.d());
            Log.d("GooglePlay", "Purchase is premium upgrade. Congratulating user.");
            if (item.c() == 1 && item.f().contains("premium")) {
                Log.d("GooglePlay", "Purchase is premium upgrade. Congratulating user.");
                ActivityMain.downloadInProgress = true;
                SharedPreferences.Editor editor = BibleQuranApp.appContext
                        .getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit();
                editor.putBoolean("ACCESS", ActivityMain.downloadInProgress);
                editor.apply();
                Log.d("GooglePlay",
                        "User is " + (ActivityMain.downloadInProgress ? "PREMIUM" : "NOT PREMIUM"));
            }
        }
    }
}
