/*
 * On click, asks the user to confirm a restore in a Yes/No dialog built on owner.owner.activity.
 * Yes goes to RestoreBackupClickListener and No to RestoreCancelClickListener, and each receives
 * this listener.
 */
package com.miravo.QuranBible;

import android.app.AlertDialog;
import android.view.View;

class RestoreConfirmListener implements View.OnClickListener{

    final int index;
    final BackUpViewHolder owner;
    RestoreConfirmListener(BackUpViewHolder owner,int index){
        this.owner=owner;
        this.index=index;

    }
    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.owner.activity);
        builder.setMessage(R.string.msg_restore);
        // The dialog is not cancelable, so back or an outside tap cannot close it without an
        // answer.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.lbl_Yes, new RestoreBackupClickListener(this));
        builder.setNegativeButton(R.string.lbl_No, new RestoreCancelClickListener(this));
        AlertDialog confirmDialog = builder.create();
        confirmDialog.show();
    }
}
