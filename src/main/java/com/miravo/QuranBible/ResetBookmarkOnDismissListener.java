package com.miravo.QuranBible;

import android.content.DialogInterface;

/**
 * When the bookmark dialog closes, this copies its static selection into the menu's verse and
 * refreshes the verse list.
 */
class ResetBookmarkOnDismissListener implements  DialogInterface.OnDismissListener{


    final OpenBookmarkDialogClickListener parent;
    final BookmarkDialog dialog;
    ResetBookmarkOnDismissListener(OpenBookmarkDialogClickListener openBookmarkDialogClickListener, BookmarkDialog dialog) {
        parent=openBookmarkDialogClickListener;
        this.dialog=dialog;
    }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {


        VerseMenuClickListener verseMenuClickListener=parent.parent;

        // These statics are set by SaveBookmarkClickListener or BookmarkToggleListener; the dialog
        // clears folderName when it opens, so an empty one means no folder was chosen: the row stays.
        if (BookmarkDialog.folderName.isEmpty()) return;
        verseMenuClickListener.verse.highlightColor = BookmarkDialog.folderColor;
        verseMenuClickListener.verse.bookmarkName = BookmarkDialog.folderName;

        verseMenuClickListener.owner.owner.notifyDataSetChanged();


    }
}
