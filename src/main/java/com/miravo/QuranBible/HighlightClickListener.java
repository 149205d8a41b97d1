/*
 * Opens a BookmarkDialog over the current activity from the verse menu and then closes the menu.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

/**
 * The Bible verse menu's bookmark row: opens the bookmark folder dialog for the verse
 * (ActivityChapter.highlightedVerse).
 */
class HighlightClickListener implements View.OnClickListener {
    final VerseMenuOpener owner;
    final Dialog dialog;

    HighlightClickListener(VerseMenuOpener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        BookmarkDialog bookmarkDialog = new BookmarkDialog(BibleQuranApp.currentActivity, false);
        // show comes before the dismiss listener is set. Both calls run on the main thread within
        // one click, so the listener is in place before the user can close the dialog.
        bookmarkDialog.show();
        // The dismiss listener copies the bookmark dialog's choices back into the verse once it
        // closes; the verse menu is closed at once.
        bookmarkDialog.setOnDismissListener(new DismissRefreshListener(this, bookmarkDialog));
        dialog.dismiss();
    }
}
