/*
 * Opens the purchase-registration dialog, but only when a network is available. With no network it
 * shows a toast, in Persian when language is "fa" and in English otherwise, and returns. Otherwise
 * it builds a titleless dialog with a transparent background from activity_register_buy and
 * applies the main font to its Root. No is wired to a dismiss listener, and Yes to an order-id
 * listener that receives the order EditText.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

class BuyDialogClickListener implements View.OnClickListener{

    final ActivityMain activity;

    final Dialog dialog;
    BuyDialogClickListener(ActivityMain activityMain, Dialog dialog) {
        activity=activityMain;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!BibleQuranApp.isNetworkConnected()){

            BibleQuranApp.showToast(BibleQuranApp.currentActivity, BibleQuranApp.language.equals("fa") ?
                            "اتصال اینترنت برقرار نمی باشد" : "Internet Connection not Active"
                    );
            return;
        }


        // This local dialog shadows the dialog field, so both buttons act on the new purchase
        // dialog and not on the one given to the constructor.
        final Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_register_buy);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ViewGroup Root = dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, Root);


        Button btnYes = (Button) dialog.findViewById(R.id.btnYes);
        Button btnNo = (Button) dialog.findViewById(R.id.btnNo);

        EditText edtOrderID = dialog.findViewById(R.id.edtOrderID);

        btnNo.setOnClickListener(new DismissClickListener5(this,dialog));

        btnYes.setOnClickListener(new OrderIdEntryListener(this,edtOrderID, dialog));

        dialog.show();
    }
}
