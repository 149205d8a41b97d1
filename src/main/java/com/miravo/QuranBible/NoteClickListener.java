package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class NoteClickListener implements View.OnClickListener {
    final VerseMenuOpener owner;
    final Dialog dialog;

    NoteClickListener(VerseMenuOpener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The Bible verse menu's note row: a Bible note is keyed by book (chapterNo), chapter
        // (verseIndex) and verse; the dismiss listener copies the saved note back into the verse.
        NewNoteDialog noteDialog = new NewNoteDialog(BibleQuranApp.currentActivity, owner.item.verseNote, false,
                owner.item.noteId, 0, 0, owner.item.chapterNo, owner.item.verseIndex, owner.item.verseNo);
        noteDialog.show();
        noteDialog.setOnDismissListener(new VerseDismissListener(this, noteDialog));
        dialog.dismiss();
    }
}
