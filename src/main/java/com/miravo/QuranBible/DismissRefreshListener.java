package com.miravo.QuranBible;

import android.content.DialogInterface;

/**
 * Once the bookmark dialog closes, copies its static color and text into the verse item and
 * redraws the list.
 */
class DismissRefreshListener implements DialogInterface.OnDismissListener {
    final NoteClickListener owner;
    final BookmarkDialog dialog;

    DismissRefreshListener(NoteClickListener owner, BookmarkDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog1) {
        VerseMenuOpener p = owner.owner;
        p.item.highlightColor = BookmarkDialog.selectedPosition;
        p.item.translateText = BookmarkDialog.query;
        p.owner.adapter.notifyDataSetChanged();
    }
}
