/*
 * Accepts an order ID typed into a dialog. An empty entry gets a warning toast and the dialog
 * stays open; any other entry is handed to the database manager's order request, and both this
 * dialog and the owner's buy dialog are closed.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class OrderIdEntryListener implements View.OnClickListener {
    final BuyDialogClickListener owner;
    final EditText input;
    final Dialog dialog;
    OrderIdEntryListener(BuyDialogClickListener ownerRef, EditText inputRef, Dialog dialogRef) {
        owner = ownerRef;
        input = inputRef;
        dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length entry is rejected; an ID made only of spaces passes as typed.
        if (input.getText().toString().isEmpty()) {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, owner.activity.getString(R.string.msg_alarm_EnterOrderID));
            return;
        }

        BibleQuranApp.databaseManager.startOrderRequest(input.getText().toString());
        dialog.dismiss();
        // Closing the owner's dialog as well returns the user straight past the purchase screen.
        owner.dialog.dismiss();
    }
}
