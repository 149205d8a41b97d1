/*
 * Opens the note-font dialog from the chapter menu. The saved note font and size are loaded from
 * "Prefs" into the chapter, then the Latin font layout is filled in and shown, and the current
 * choice is checked. The check images are stored in the chapter's fields, where its
 * resetFontChecks method can reach them. Each font row's listener gets this opener and the sample
 * text; OK and Cancel get the new dialog, and the menu dialog is dismissed once the new one is up.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

class NoteFontDialogOpener implements View.OnClickListener {

    final ChapterMenuClickListener owner;
    final Dialog dialog;

    NoteFontDialogOpener(ChapterMenuClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p1) {
        // Defaults apply when nothing is saved yet: LATIN1 at size 18.
        SharedPreferences appPrefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        owner.chapter.noteFont = appPrefs.getString("NOTE_FONT_TYPE", "LATIN1");
        owner.chapter.noteFontSize = appPrefs.getInt("NOTE_FONT_SIZE", 18);
        final Dialog dialog1 = new Dialog(BibleQuranApp.currentActivity);
        // The no-title feature has to be requested before setContentView.
        dialog1.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.dialog_font_latin);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup lytRoot = (ViewGroup) dialog1.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, lytRoot);
        TextView txtHeader = (TextView) dialog1.findViewById(R.id.txtHeader);
        // The layout's header text is replaced: Persian text when language is "fa", "Note Font"
        // otherwise.
        String headerText = BibleQuranApp.language.equals("fa") ? "فونت یادداشت آیات" : "Note Font";
        txtHeader.setText(headerText);
        ViewGroup lytFont1 = (ViewGroup) dialog1.findViewById(R.id.lytFont1);
        ViewGroup lytFont2 = (ViewGroup) dialog1.findViewById(R.id.lytFont2);
        ViewGroup lytFont3 = (ViewGroup) dialog1.findViewById(R.id.lytFont3);
        ViewGroup lytFont4 = (ViewGroup) dialog1.findViewById(R.id.lytFont4);
        ViewGroup lytFont5 = (ViewGroup) dialog1.findViewById(R.id.lytFont5);
        ViewGroup lytFont6 = (ViewGroup) dialog1.findViewById(R.id.lytFont6);
ViewGroup lytFont7 = (ViewGroup) dialog1.findViewById(R.id.lytFont7);
ViewGroup lytFont8 = (ViewGroup) dialog1.findViewById(R.id.lytFont8);
ViewGroup lytFont9 = (ViewGroup) dialog1.findViewById(R.id.lytFont9);
ViewGroup lytFont10 = (ViewGroup) dialog1.findViewById(R.id.lytFont10);
ViewGroup lytFont11 = (ViewGroup) dialog1.findViewById(R.id.lytFont11);
        // Kept on the chapter rather than in locals, so chapter methods such as resetFontChecks
        // can switch them later.
        owner.chapter.checkFont1 = (ImageView) dialog1.findViewById(R.id.imgFont1);
        owner.chapter.checkFont2 = (ImageView) dialog1.findViewById(R.id.imgFont2);
        owner.chapter.checkFont3 = (ImageView) dialog1.findViewById(R.id.imgFont3);
        owner.chapter.checkFont4 = (ImageView) dialog1.findViewById(R.id.imgFont4);
        owner.chapter.checkFont5 = (ImageView) dialog1.findViewById(R.id.imgFont5);
        owner.chapter.checkFont6 = (ImageView) dialog1.findViewById(R.id.imgFont6);
        owner.chapter.checkFont7 = (ImageView) dialog1.findViewById(R.id.imgFont7);
owner.chapter.checkFont8 = (ImageView) dialog1.findViewById(R.id.imgFont8);
owner.chapter.checkFont9 = (ImageView) dialog1.findViewById(R.id.imgFont9);
owner.chapter.checkFont10 = (ImageView) dialog1.findViewById(R.id.imgFont10);
owner.chapter.checkFont11 = (ImageView) dialog1.findViewById(R.id.imgFont11);
        TextView txtFontSize = (TextView) dialog1.findViewById(R.id.txtFontSize);
        TextView txtSample = (TextView) dialog1.findViewById(R.id.txtSample);
        Button btnOK = (Button) dialog1.findViewById(R.id.btnOK);
        Button btnCancel = (Button) dialog1.findViewById(R.id.btnCancel);
        SeekBar seekDisplay = (SeekBar) dialog1.findViewById(R.id.seekFontLatin);
        dialog1.show();
        // The bar holds the size minus 10, up to 50, so a saved size of 18 gives progress 8.
        // Progress is clamped to the bar's range, so a size above 60 shows as 50 and one below 10
        // shows as 0.
        seekDisplay.setMax(50);
        seekDisplay.setProgress(owner.chapter.noteFontSize - 10);
        txtFontSize.setText(owner.chapter.noteFontSize + "");
        // The int becomes a float through a string; setTextSize with one argument uses
        // scaled-pixel units, so the sample appears at the saved size.
        txtSample.setTextSize(Float.valueOf(owner.chapter.noteFontSize + ""));
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txtSample, owner.chapter.noteFont);
        // Each match clears every check, then sets one. Check numbers follow the layout, not the
        // names: UTHMAN and MUSHAF use checks 5 and 6, and LATIN5 to LATIN9 use checks 7 to 11. A
        // font name that matches none leaves the checks as the layout set them.
        if (owner.chapter.noteFont.equals("LATIN1")) {
            owner.chapter.resetFontChecks();
            owner.chapter.checkFont1.setImageResource(R.drawable.checkon);
        } else if (owner.chapter.noteFont.equals("LATIN2")) {
            owner.chapter.resetFontChecks();
            owner.chapter.checkFont2.setImageResource(R.drawable.checkon);
        } else if (owner.chapter.noteFont.equals("LATIN3")) {
            owner.chapter.resetFontChecks();
            owner.chapter.checkFont3.setImageResource(R.drawable.checkon);
        } else if (owner.chapter.noteFont.equals("LATIN4")) {
            owner.chapter.resetFontChecks();
            owner.chapter.checkFont4.setImageResource(R.drawable.checkon);
        } else if (owner.chapter.noteFont.equals("LATIN5")) {
                owner.chapter.resetFontChecks();
                owner.chapter.checkFont7.setImageResource(R.drawable.checkon);
        } else if (owner.chapter.noteFont.equals("LATIN6")) {
                owner.chapter.resetFontChecks();
                owner.chapter.checkFont8.setImageResource(R.drawable.checkon);
        } else if (owner.chapter.noteFont.equals("UTHMAN")) {
            owner.chapter.resetFontChecks();
            owner.chapter.checkFont5.setImageResource(R.drawable.checkon);
        } else if (owner.chapter.noteFont.equals("MUSHAF")) {
            owner.chapter.resetFontChecks();
            owner.chapter.checkFont6.setImageResource(R.drawable.checkon);
        }
else if (owner.chapter.noteFont.equals("LATIN7")) {
                owner.chapter.resetFontChecks();
                owner.chapter.checkFont9.setImageResource(R.drawable.checkon);
        } else if (owner.chapter.noteFont.equals("LATIN8")) {
                owner.chapter.resetFontChecks();
                owner.chapter.checkFont10.setImageResource(R.drawable.checkon);
        } else if (owner.chapter.noteFont.equals("LATIN9")) {
                owner.chapter.resetFontChecks();
                owner.chapter.checkFont11.setImageResource(R.drawable.checkon);
        }
        // The size label and the sample go to the seek listener, and the sample alone goes to
        // every font row's listener.
        seekDisplay.setOnSeekBarChangeListener(new FontSizeSeekListener(this, txtFontSize, txtSample));
        lytFont1.setOnClickListener(new LatinFontClickListener2(this, txtSample));
        lytFont2.setOnClickListener(new SelectLatin2Listener(this, txtSample));
        lytFont3.setOnClickListener(new SelectLatin3Listener(this, txtSample));
        lytFont4.setOnClickListener(new SelectLatin4Listener(this, txtSample));
        lytFont5.setOnClickListener(new UthmanScriptClickListener2(this, txtSample));
        lytFont6.setOnClickListener(new MushafSelectListener2(this, txtSample));
        lytFont7.setOnClickListener(new Latin5SelectListener(this, txtSample));
        lytFont8.setOnClickListener(new Latin6ScriptClickListener(this, txtSample));
lytFont9.setOnClickListener(new Latin7FontClickListener(this, txtSample));
lytFont10.setOnClickListener(new Latin8FontClickListener(this, txtSample));
lytFont11.setOnClickListener(new SelectLatin9Listener2(this, txtSample));
        // OK gets the size label and the dialog; Cancel gets only the dialog.
        btnOK.setOnClickListener(new FontSizeSaveListener(this, txtFontSize, dialog1));

        btnCancel.setOnClickListener(new CloseDialogListener(this, dialog1));
        // This closes the chapter menu dialog that led here; the font dialog just shown stays open
        // as its own window.
        dialog.dismiss();
    }

}
