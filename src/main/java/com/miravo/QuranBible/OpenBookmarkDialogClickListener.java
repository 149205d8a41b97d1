/*
 * From the verse menu, opens a bookmark dialog and registers a dismiss listener built with this
 * instance, so the chosen folder can later be applied to the verse.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class OpenBookmarkDialogClickListener implements View.OnClickListener{

    final Dialog dialog;

    final VerseMenuClickListener parent;
    OpenBookmarkDialogClickListener(VerseMenuClickListener verseMenuClickListener, Dialog dialog) {
        parent=verseMenuClickListener;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {

        BookmarkDialog b = new BookmarkDialog(BibleQuranApp.currentActivity, true);
        b.show();
        b.setOnDismissListener(new ResetBookmarkOnDismissListener(this,b));

        // Only the verse menu closes here, and the bookmark dialog stays open.
        dialog.dismiss();

    }
}
