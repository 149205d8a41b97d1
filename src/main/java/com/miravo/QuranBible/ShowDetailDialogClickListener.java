/*
 * Opens a NewNoteDialog for the clicked row's verse, filled with its note, note id, chapter, index
 * and number. A ReadDismissListener is attached after the dialog is shown.
 */
package com.miravo.QuranBible;

import android.view.View;

class ShowDetailDialogClickListener implements View.OnClickListener {
    final VerseViewHolder3 owner;
    final VerseRecord info;

    ShowDetailDialogClickListener(VerseViewHolder3 rowHolder, VerseRecord rowVerse) {
        owner = rowHolder;
        info = rowVerse;
    }

    @Override
    public void onClick(View view) {
        // A verse number of 0 opens nothing. verseNo is boxed, so a null value throws here.
        if (info.verseNo.intValue() == 0) return;
        NewNoteDialog noteDialog = new NewNoteDialog(BibleQuranApp.currentActivity,
                info.verseNote, false, info.noteId, 0, 0, info.chapterNo, info.verseIndex, info.verseNo);
        noteDialog.show();
        noteDialog.setOnDismissListener(new ReadDismissListener(this, noteDialog));
    }
}
