package com.miravo.QuranBible;

import android.content.DialogInterface;

/**
 * Once the bookmark dialog closes, copies its static color and text into the verse item and
 * redraws the list.
 */
class DismissRefreshListener implements DialogInterface.OnDismissListener {
    final HighlightClickListener owner;
    final BookmarkDialog dialog;

    DismissRefreshListener(HighlightClickListener owner, BookmarkDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog1) {
        // BookmarkDialog clears folderName when it opens, so an empty one means no folder was chosen
        // and the verse keeps its folder colour and name.
        if (BookmarkDialog.folderName.isEmpty()) return;
        VerseMenuOpener p = owner.owner;
        p.item.highlightColor = BookmarkDialog.folderColor;
        p.item.bookmarkName = BookmarkDialog.folderName;
        p.owner.verseAdapter.notifyDataSetChanged();
    }
}
