/*
 * Saves the text typed in a note dialog and then closes the dialog. A noteId of -1 marks a new
 * note. For a new note, empty text saves nothing; otherwise a Quran or Bible note is added
 * depending on isQuranNote. Any other id updates that existing note, even when the text is empty.
 */
package com.miravo.QuranBible;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

class NoteSaveClickListener implements View.OnClickListener {
    final NewNoteDialog noteDialog;
    final EditText input;

    NoteSaveClickListener(NewNoteDialog noteDialog, EditText input) {
        this.noteDialog = noteDialog;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        this.noteDialog.noteText = this.input.getText().toString();
        // For example, a new note with empty text is only logged and never reaches the database.
        if (this.noteDialog.noteText.isEmpty() && this.noteDialog.noteId == -1) {
            Log.i("note1", this.noteDialog.noteId + "-" + this.noteDialog.noteText);
        } else {
            Log.i("note2", this.noteDialog.noteId + "-" + this.noteDialog.noteText);
            // The id returned by the add call is written back to the dialog, so the dialog ends up
            // holding the stored note's id.
            if (this.noteDialog.noteId == -1) {
                NewNoteDialog dialog = this.noteDialog;
                if (dialog.isQuranNote)
                    dialog.noteId = BibleQuranApp.databaseManager.addQuranNote(dialog.sureNo, dialog.verseNo, dialog.noteText);
                else
                    dialog.noteId = BibleQuranApp.databaseManager.addBibleNote(dialog.bibleBookNumber, dialog.bibleChapterNumber, dialog.bibleVerseNumber, dialog.noteText);
            } else {
                BibleQuranApp.databaseManager.updateVerseNote(this.noteDialog.noteId, this.noteDialog.noteText, this.noteDialog.isQuranNote);
            }
        }
        // The dismiss call runs on every path, including the empty new-note case.
        this.noteDialog.dismiss();
    }
}
