/*
 * Shows a yes/no dialog that cannot be cancelled, over the bookmark adapter's activity. Yes goes
 * to DeleteItemClickListener and No to CancelDialogClickListener2, and each is given this
 * listener, which carries the group and child indexes.
 */
package com.miravo.QuranBible;

import android.app.AlertDialog;
import android.view.View;

/**
 * Asks for confirmation before deleting the bookmarked verse at childIndex in group groupIndex.
 */
class DeleteConfirmClickListener implements View.OnClickListener {
    final BookmarkAdapter2 parent;
    final int groupIndex;
    final int childIndex;

    DeleteConfirmClickListener(BookmarkAdapter2 parent, int groupIndex, int childIndex) {
        this.parent = parent;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public void onClick(View v) {
        // Confirm before deleting
        AlertDialog.Builder builder = new AlertDialog.Builder(parent.activity);
        builder.setMessage(R.string.msg_delete);
        // With setCancelable(false), the back key or an outside tap does not close the dialog, so
        // one of the two buttons has to be chosen.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.lbl_Yes, new DeleteItemClickListener(this));
        builder.setNegativeButton(R.string.lbl_No, new CancelDialogClickListener2(this));

        AlertDialog alert = builder.create();
        alert.show();
    }
}
