/*
 * Click handler from a verse menu that opens NewNoteDialog for the selected verse. It passes the
 * verse's comment, note id, verse number and book id, plus true and three zeros. It registers
 * MenuDismissListener to react when the note dialog closes, then dismisses the menu dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class OpenVerseDialogClickListener implements View.OnClickListener {
    final VerseMenuClickListener menuListener;
    final Dialog dialog;

    OpenVerseDialogClickListener(VerseMenuClickListener menuListener, Dialog dialog) {
        this.menuListener = menuListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NewNoteDialog alert = new NewNoteDialog(BibleQuranApp.currentActivity, this.menuListener.verse.comment, true,
                this.menuListener.verse.noteId,
                this.menuListener.verse.verseNo,
                this.menuListener.verse.bookId,
                0, 0, 0);
        alert.show();
        alert.setOnDismissListener(new MenuDismissListener(this, alert));

        dialog.dismiss();
    }
}
