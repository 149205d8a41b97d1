/*
 * Opens the Latin font dialog from the chapter menu, then closes that menu. The saved font name
 * and size are read from "Prefs" into the chapter activity's fields. The new dialog's eleven
 * check-mark views are stored on the activity as well. The row, seek bar and button listeners are
 * all built with this object and read and change that shared state. The preview, size label and
 * seek bar start from the stored values, and the current font's row is marked.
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

/**
 * Opens the Latin font dialog "dialog_font_latin".
 */
class LatinFontDialogClickListener implements View.OnClickListener {

    final ChapterMenuClickListener2 owner;
    /**
     * The menu dialog this listener was opened from; it is dismissed once the font dialog is set
     * up.
     */
    final Dialog dialog;

    LatinFontDialogClickListener(final ChapterMenuClickListener2 owner, final Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences savedPrefs;
        // This local names the new font dialog and hides the field, which is reached below only as
        // this.dialog.
        final Dialog dialog;
        ViewGroup fontPanel1;
        ViewGroup fontPanel2;
        ViewGroup fontPanel3;
        ViewGroup fontPanel4;
        ViewGroup fontPanel5;
        ViewGroup fontPanel6;
        ViewGroup fontPanel7;
        ViewGroup fontPanel8;
        ViewGroup fontPanel9;
        ViewGroup fontPanel10;
        ViewGroup fontPanel11;

        final TextView txtFontSize;
        final TextView txtSample;

        Button btnOK;
        Button btnCancel;
        final SeekBar fontSeeker;

        // Without saved values the dialog starts on LATIN1 at size 18.
        savedPrefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        owner.activity.latinFontChoice = savedPrefs.getString("LATIN_FONT_TYPE", "LATIN1");
        owner.activity.latinFontSizeChoice = savedPrefs.getInt("LATIN_FONT_SIZE", 18);
        dialog = new Dialog(BibleQuranApp.currentActivity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_font_latin);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup root = (ViewGroup) dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, root);

        fontPanel1 = (ViewGroup) dialog.findViewById(R.id.lytFont1);
        fontPanel2 = (ViewGroup) dialog.findViewById(R.id.lytFont2);
        fontPanel3 = (ViewGroup) dialog.findViewById(R.id.lytFont3);
        fontPanel4 = (ViewGroup) dialog.findViewById(R.id.lytFont4);
        fontPanel5 = (ViewGroup) dialog.findViewById(R.id.lytFont5);
        fontPanel6 = (ViewGroup) dialog.findViewById(R.id.lytFont6);
        fontPanel7 = (ViewGroup) dialog.findViewById(R.id.lytFont7);
        fontPanel8 = (ViewGroup) dialog.findViewById(R.id.lytFont8);
        fontPanel9 = (ViewGroup) dialog.findViewById(R.id.lytFont9);
        fontPanel10 = (ViewGroup) dialog.findViewById(R.id.lytFont10);
        fontPanel11 = (ViewGroup) dialog.findViewById(R.id.lytFont11);

        // The check views are stored on the activity, replacing those of any earlier dialog, so
        // code holding the activity reaches the marks of the dialog opened last.
        owner.activity.checkItem1 = (ImageView) dialog.findViewById(R.id.imgFont1);
        owner.activity.checkItem2 = (ImageView) dialog.findViewById(R.id.imgFont2);
        owner.activity.checkItem3 = (ImageView) dialog.findViewById(R.id.imgFont3);
        owner.activity.checkItem4 = (ImageView) dialog.findViewById(R.id.imgFont4);
        owner.activity.checkItem5 = (ImageView) dialog.findViewById(R.id.imgFont5);
        owner.activity.checkItem6 = (ImageView) dialog.findViewById(R.id.imgFont6);
        owner.activity.checkItem7 = (ImageView) dialog.findViewById(R.id.imgFont7);
        owner.activity.checkItem8 = (ImageView) dialog.findViewById(R.id.imgFont8);
        owner.activity.checkItem9 = (ImageView) dialog.findViewById(R.id.imgFont9);
        owner.activity.checkItem10 = (ImageView) dialog.findViewById(R.id.imgFont10);
        owner.activity.checkItem11 = (ImageView) dialog.findViewById(R.id.imgFont11);

        txtFontSize = (TextView) dialog.findViewById(R.id.txtFontSize);
        txtSample = (TextView) dialog.findViewById(R.id.txtSample);

        btnOK = (Button) dialog.findViewById(R.id.btnOK);
        btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        fontSeeker = (SeekBar) dialog.findViewById(R.id.seekFontLatin);

        dialog.show();

        // The bar holds the size minus 10. Size 18 sets progress 8 on the 0 to 50 bar, and sizes
        // under 10 clamp at 0.
        fontSeeker.setMax(50);
        fontSeeker.setProgress(owner.activity.latinFontSizeChoice - 10);
        txtFontSize.setText("" + owner.activity.latinFontSizeChoice);
        // The int size becomes a float through its string form, which setTextSize reads in scaled
        // pixels.
        txtSample.setTextSize(Float.valueOf("" + owner.activity.latinFontSizeChoice));
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txtSample, owner.activity.latinFontChoice);

        // mark the current font as checked
        {
            // This stays null when the saved name matches no branch; then no mark is lit and
            // clearItemChecks is skipped as well.
            ImageView checked = null;

            // Names do not map to marks in numeric order. LATIN1 to LATIN4 use marks 1 to 4,
            // UTHMAN and MUSHAF use 5 and 6, LATIN5 and LATIN6 use 7 and 8, and LATIN7 to LATIN9
            // use 9 to 11. For example, a saved LATIN6 lights the eighth mark.
            if (owner.activity.latinFontChoice.equals("LATIN1")) {
                owner.activity.clearItemChecks();
                checked = owner.activity.checkItem1;
            } else if (owner.activity.latinFontChoice.equals("LATIN2")) {
                owner.activity.clearItemChecks();
                checked = owner.activity.checkItem2;
            } else if (owner.activity.latinFontChoice.equals("LATIN3")) {
                owner.activity.clearItemChecks();
                checked = owner.activity.checkItem3;
            } else if (owner.activity.latinFontChoice.equals("LATIN4")) {
                owner.activity.clearItemChecks();
                checked = owner.activity.checkItem4;
            } else if (owner.activity.latinFontChoice.equals("LATIN5")) {
                owner.activity.clearItemChecks();
                checked = owner.activity.checkItem7;
            } else if (owner.activity.latinFontChoice.equals("LATIN6")) {
                owner.activity.clearItemChecks();
                checked = owner.activity.checkItem8;
            } else if (owner.activity.latinFontChoice.equals("UTHMAN")) {
                owner.activity.clearItemChecks();
                checked = owner.activity.checkItem5;
            } else if (owner.activity.latinFontChoice.equals("MUSHAF")) {
                owner.activity.clearItemChecks();
                checked = owner.activity.checkItem6;
            } else if (owner.activity.latinFontChoice.equals("LATIN7")) {
                owner.activity.clearItemChecks();
                checked = owner.activity.checkItem9;
            } else if (owner.activity.latinFontChoice.equals("LATIN8")) {
                owner.activity.clearItemChecks();
                checked = owner.activity.checkItem10;
            } else if (owner.activity.latinFontChoice.equals("LATIN9")) {
                owner.activity.clearItemChecks();
                checked = owner.activity.checkItem11;
            }

            if (checked != null) checked.setImageResource(R.drawable.checkon);
        }

        // The rows follow the same layout as the marks: panel 5 is Uthmani, panel 6 is MUSHAF,
        // panels 7 and 8 are LATIN5 and LATIN6, and panels 9 to 11 are LATIN7 to LATIN9. Each row
        // listener gets the preview so a tap can restyle the sample at once.
        fontSeeker.setOnSeekBarChangeListener(new FontSizeSeekBarListener(this, txtFontSize, txtSample));

        // 1. LATIN1 font

        fontPanel1.setOnClickListener(new Latin1FontClickListener(this, txtSample));

        // 2. LATIN2 font

        fontPanel2.setOnClickListener(new Latin2FontClickListener(this, txtSample));

        // 3. LATIN3 font

        fontPanel3.setOnClickListener(new Latin3FontClickListener(this, txtSample));

        // 4. LATIN4 font

        fontPanel4.setOnClickListener(new Latin4FontClickListener(this, txtSample));

        // 5. LATIN5 font

        fontPanel7.setOnClickListener(new Latin5ClickListener(this, txtSample));

        // 6. LATIN6 font

        fontPanel8.setOnClickListener(new Latin6ClickListener(this, txtSample));

        // 7. LATIN7 font

        fontPanel9.setOnClickListener(new Latin7ClickListener(this, txtSample));

        // 8. LATIN8 font

        fontPanel10.setOnClickListener(new Latin8FontClickListener2(this, txtSample));

        // 9. LATIN9 font

        fontPanel11.setOnClickListener(new Latin9FontClickListener2(this, txtSample));

        // 10. MUSHAF font

        fontPanel6.setOnClickListener(new MushafSelectListener(this, txtSample));

        // 11. Uthmani font

        fontPanel5.setOnClickListener(new SelectUthmanListener(this, txtSample));

        // OK receives the size label and the font dialog; Cancel below receives only the font
        // dialog.
        btnOK.setOnClickListener(new LatinFontSaveListener2(this, txtFontSize, dialog));

        btnCancel.setOnClickListener(new CancelDialogClickListener3(this, dialog));
        // Closes the menu that opened this dialog, after the font dialog is already showing.
        this.dialog.dismiss();
    }
}
