/*
 * Dialog for writing or editing a note on a verse. The constructor stores the note text, note id
 * and verse location. onCreate builds the view, prefills the editor, styles it from the saved note
 * font settings, and wires the OK and Cancel buttons to their listeners.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

public class NewNoteDialog extends Dialog {
    public String noteText = "";
    public int sureNo = 0;
    public int verseNo = 0;
    public int bibleBookNumber = 0;
    public int bibleChapterNumber = 0;
    public int bibleVerseNumber = 0;
    public boolean isQuranNote = false;
    public int noteId = -1;


    protected NewNoteDialog(Context context,String noteText,boolean isQuranNote,int noteId,int sureNo,int verseNo,int bibleBookNumber,int bibleChapterNumber,int bibleVerseNumber) {
        super(context);
        this.noteText = noteText;
        this.noteId = noteId;
        this.sureNo = sureNo;
        this.verseNo = verseNo;
        this.bibleBookNumber = bibleBookNumber;
        this.bibleChapterNumber = bibleChapterNumber;
        this.bibleVerseNumber = bibleVerseNumber;
        this.isQuranNote = isQuranNote;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestFeature must run before setContentView, or Android throws. The transparent window
        // background lets the layout's own shape show through.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_note);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnOk = (Button)findViewById(R.id.btnOk);
        Button btnCancel = (Button)findViewById(R.id.btnCancel);
        ViewGroup viewGroup = (ViewGroup)findViewById(R.id.Root);
        EditText edtNote = (EditText)findViewById(R.id.edtNote);
        edtNote.setText(noteText);

        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, viewGroup);

        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences(
                "Prefs",Context.MODE_PRIVATE);
        // These are the same keys FontSizeSaveListener writes. With nothing saved, the editor uses
        // LATIN1 at size 18, applied in scaled pixels.
        String noteStyle = prefs.getString("NOTE_FONT_TYPE", "LATIN1");
        int noteSize = prefs.getInt("NOTE_FONT_SIZE", 18);
        edtNote.setTextSize(Float.valueOf(noteSize + ""));
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,edtNote,noteStyle);


        // The OK listener gets this dialog and the editor, so both the typed text and this
        // dialog's public fields can be reached from it.
        btnOk.setOnClickListener(new NoteSaveClickListener(this,edtNote));

        btnCancel.setOnClickListener(new CloseDialogClickListener2(this));
    }
}
