/*
 * Builds and shows the translation font dialog for the chapter screen. It loads the saved font
 * name and size from the private "Prefs" file into owner.chapter and inflates the dialog. It
 * stores the eleven check images on owner.chapter and marks the saved font. It then wires one
 * listener per row, plus the size bar and the two buttons, each given this opener. The chapter's
 * fields are the shared state the row listeners change. The launching menu dialog closes last.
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
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Opens the translation (Latin) font dialog from the chapter menu, preloading the stored font into
 * owner.chapter, then closes the menu dialog that launched it. Twin of NoteFontDialogOpener.
 */
class TranslationFontDialogOpener implements View.OnClickListener {

    final ChapterMenuClickListener owner;
    // Some font rows reach the menu listener under this name.
    final ChapterMenuClickListener parent;
    final Dialog dialog;

    TranslationFontDialogOpener(ChapterMenuClickListener owner, Dialog dialog) {
        this.owner = owner;
        // parent and owner always refer to the same listener.
        this.parent = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p1) {
        SharedPreferences appPrefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // When nothing is stored, the defaults are LATIN1 and size 18.
        owner.chapter.translationFont = appPrefs.getString("LATIN_FONT_TYPE", "LATIN1");
        owner.chapter.translationFontSize = appPrefs.getInt("LATIN_FONT_SIZE", 18);
        final Dialog dialog1 = new Dialog(BibleQuranApp.currentActivity);
        // requestFeature has to run before setContentView, so the title is removed before the
        // layout is set.
        dialog1.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.dialog_font_latin);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup lytRoot = (ViewGroup) dialog1.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, lytRoot);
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
        // The check images are written onto owner.chapter rather than kept locally, so
        // uncheckAllFonts and the row handlers act on this dialog's views. Opening the dialog
        // again replaces them.
        owner.chapter.checkFont1 = dialog1.findViewById(R.id.imgFont1);
        owner.chapter.checkFont2 = dialog1.findViewById(R.id.imgFont2);
        owner.chapter.checkFont3 = dialog1.findViewById(R.id.imgFont3);
        owner.chapter.checkFont4 = dialog1.findViewById(R.id.imgFont4);
        owner.chapter.checkFont5 = dialog1.findViewById(R.id.imgFont5);
        owner.chapter.checkFont6 = dialog1.findViewById(R.id.imgFont6);
        owner.chapter.checkFont7 = dialog1.findViewById(R.id.imgFont7);
        owner.chapter.checkFont8 = dialog1.findViewById(R.id.imgFont8);
        owner.chapter.checkFont9 = dialog1.findViewById(R.id.imgFont9);
        owner.chapter.checkFont10 = dialog1.findViewById(R.id.imgFont10);
        owner.chapter.checkFont11 = dialog1.findViewById(R.id.imgFont11);
        TextView txtFontSize = (TextView) dialog1.findViewById(R.id.txtFontSize);
        TextView txtSample = (TextView) dialog1.findViewById(R.id.txtSample);
        Button btnOK = (Button) dialog1.findViewById(R.id.btnOK);
        Button btnCancel = (Button) dialog1.findViewById(R.id.btnCancel);
        SeekBar seekDisplay = (SeekBar) dialog1.findViewById(R.id.seekFontLatin);
        dialog1.show();
        // Progress 0..50 maps to sizes 10..60, as in the note font dialog.
        seekDisplay.setMax(50);
        // Example: a stored size of 18 gives progress 8 and the label "18".
        seekDisplay.setProgress(owner.chapter.translationFontSize - 10);
        txtFontSize.setText(owner.chapter.translationFontSize + "");
        // The size goes through a string and back to a float, so 18 becomes 18.0 sp.
        txtSample.setTextSize(Float.valueOf(owner.chapter.translationFontSize + ""));
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txtSample, owner.chapter.translationFont);
        // Same check mapping as the note font dialog: LATIN1-4 on 1-4, UTHMAN 5, MUSHAF 6,
        // LATIN5-9 on 7-11.
        String[] fonts = {"LATIN1", "LATIN2", "LATIN3", "LATIN4", "UTHMAN", "MUSHAF", "LATIN5", "LATIN6", "LATIN7", "LATIN8", "LATIN9"};
        android.widget.ImageView[] checks = {owner.chapter.checkFont1, owner.chapter.checkFont2, owner.chapter.checkFont3, owner.chapter.checkFont4, owner.chapter.checkFont5, owner.chapter.checkFont6, owner.chapter.checkFont7, owner.chapter.checkFont8, owner.chapter.checkFont9, owner.chapter.checkFont10, owner.chapter.checkFont11};
        // If the saved name matches none of the eleven entries, the loop below marks no row.
        owner.chapter.uncheckAllFonts();
        for (int i = 0; i < fonts.length; i++) {
            // The arrays are index-aligned: fonts[i] goes with checks[i]. For example, "UTHMAN" at
            // index 4 marks checkFont5.
            if (owner.chapter.translationFont.equals(fonts[i]))
                checks[i].setImageResource(R.drawable.checkon);
        }
        // The size bar gets the size label and sample. Rows 3 and 4 share
        // LatinOptionClickListener, which also receives that row's check image and font name.
        seekDisplay.setOnSeekBarChangeListener(new FontSizeSeekListener3(this, txtFontSize, txtSample));
        lytFont1.setOnClickListener(new LatinFontClickListener4(this, txtSample));
        lytFont2.setOnClickListener(new Latin2ClickListener(this, txtSample));
        lytFont3.setOnClickListener(new LatinOptionClickListener(this, txtSample, owner.chapter.checkFont3, "LATIN3"));
        lytFont4.setOnClickListener(new LatinOptionClickListener(this, txtSample, owner.chapter.checkFont4, "LATIN4"));
        lytFont5.setOnClickListener(new UthmanFontListener(this, txtSample));
        lytFont6.setOnClickListener(new MushafFontClickListener(this, txtSample));
        lytFont7.setOnClickListener(new Latin5FontClickListener(this, txtSample));
        lytFont8.setOnClickListener(new Latin6FontClickListener(this, txtSample));
        lytFont9.setOnClickListener(new LatinFont7Listener(this, txtSample));
        lytFont10.setOnClickListener(new Latin8SelectListener(this, txtSample));
        lytFont11.setOnClickListener(new Latin9ScriptClickListener(this, txtSample));
        // OK receives the size label and the font dialog; Cancel receives only the dialog.
        btnOK.setOnClickListener(new FontSizeSaveClickListener(this, txtFontSize, dialog1));
        btnCancel.setOnClickListener(new DialogDismissListener(this, dialog1));
        // The menu dialog is closed only after the font dialog is shown and wired, leaving the
        // font dialog as the one open.
        dialog.dismiss();
    }
}
