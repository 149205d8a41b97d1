/*
 * Asks the user to confirm a delete before anything is removed, using a Yes/No alert built on the
 * adapter's context. The Yes and No listeners receive this object, and with it the stored item
 * position and group position.
 */
package com.miravo.QuranBible;

import android.app.AlertDialog;
import android.view.View;

class DeleteConfirmListener3 implements View.OnClickListener {
    final CustomLinkAdapter owner;
    final int position;
    final int groupPosition;
    DeleteConfirmListener3(CustomLinkAdapter ownerRef, int pos, int groupPos) {
        owner = ownerRef;
        position = pos;
        groupPosition = groupPos;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(owner.context);

        confirmBuilder.setMessage(R.string.msg_delete);
        // With cancel disabled, the back key and outside touches do nothing, so the user has to
        // answer with one of the two buttons.
        confirmBuilder.setCancelable(false);
        confirmBuilder.setPositiveButton(R.string.lbl_Yes, new DeleteConfirmListener2(this));
        confirmBuilder.setNegativeButton(R.string.lbl_No, new DialogCancelListener(this));
        confirmBuilder.create().show();
    }
}
