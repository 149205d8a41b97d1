/*
 * Opens the Quran font settings dialog, starting from the "Prefs" store. The Arabic font name, its
 * size and the hidden-Arabic flag are copied into fields of the settings activity. They are then
 * drawn into the dialog's check marks, size label, seek bar and preview text. Each row, the seek
 * bar and both buttons get their own listener built with this object, so all of them share the
 * settings activity's fields as working state until OK or Cancel ends the dialog.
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
 * Opens the Quran font dialog "dialog_font_quran".
 */
class FontSettingsClickListener implements View.OnClickListener {

    final ActivitySetting settingActivity;

    FontSettingsClickListener(final ActivitySetting activity) {
        this.settingActivity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences fontPrefs;
        final Dialog dialog;
        ViewGroup lytUthman;
        final ViewGroup lytMushaf;
        ViewGroup lytTrad;
        final ViewGroup lytShowArabic;
        final TextView txtFontSize;
        final TextView txtSample;
        final ImageView imgFontMushaf;
        final ImageView imgCheckTrad;
        final ImageView imgCheckUthman;
        final ImageView imgHiddenArabic;
        Button btnOK;
        Button btnCancel;
        final SeekBar fontSeeker;

        // These defaults apply when a key was never saved: UTHMAN, size 18, and Arabic hidden.
        fontPrefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        settingActivity.arabicFontName = fontPrefs.getString("QURAN_FONT_TYPE", "UTHMAN");
        settingActivity.arabicFontSize = fontPrefs.getInt("QURAN_FONT_SIZE", 18);
        settingActivity.hideArabicVerses = fontPrefs.getBoolean("HIDDEN_ARABIC", true);

        // A new dialog is built on every tap, over whichever activity is current at that moment.
        dialog = new Dialog(BibleQuranApp.currentActivity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_font_quran);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup root = (ViewGroup) dialog.findViewById(R.id.Root);
        // Applies the app's main font across the whole dialog view tree before single views are
        // tuned below.
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, root);

        lytUthman = (ViewGroup) dialog.findViewById(R.id.lytFont_Uthmani);
        lytMushaf = (ViewGroup) dialog.findViewById(R.id.lytFont_Mushaf);
        lytTrad = (ViewGroup) dialog.findViewById(R.id.lytFont_Trad);
        lytShowArabic = (ViewGroup) dialog.findViewById(R.id.lytShowArabicVerse);

        txtFontSize = (TextView) dialog.findViewById(R.id.txtFontSize);
        txtSample = (TextView) dialog.findViewById(R.id.txtSample);
        imgFontMushaf = (ImageView) dialog.findViewById(R.id.imgFontMushaf);
        imgCheckTrad = (ImageView) dialog.findViewById(R.id.imgFontTrad);
        imgCheckUthman = (ImageView) dialog.findViewById(R.id.imgFontUthman);
        imgHiddenArabic = (ImageView) dialog.findViewById(R.id.imgShowArabicVerse);

        btnOK = (Button) dialog.findViewById(R.id.btnOK);
        btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        fontSeeker = (SeekBar) dialog.findViewById(R.id.seekFontArabic);

        dialog.show();

        // The row means "show Arabic verses", so its mark is the inverse of the flag:
        // hideArabicVerses true draws the empty box.
        if (settingActivity.hideArabicVerses)
            imgHiddenArabic.setImageResource(R.drawable.checkoff);
        else
            imgHiddenArabic.setImageResource(R.drawable.checkon);

        // The bar holds the size minus 10. The default 18 puts the thumb at 8 of 50, and a stored
        // size below 10 clamps the thumb at 0.
        fontSeeker.setMax(50);
        fontSeeker.setProgress(settingActivity.arabicFontSize - 10);
        txtFontSize.setText("" + settingActivity.arabicFontSize);
        // The int goes through a string to a float, so 18 becomes 18.0, which setTextSize reads in
        // scaled pixels.
        txtSample.setTextSize(Float.valueOf("" + settingActivity.arabicFontSize));
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txtSample, settingActivity.arabicFontName);

        // Exactly one of the three font marks is turned on. A stored name other than UTHMAN,
        // MUSHAF or TRAD leaves all three marks as the layout draws them.
        if (settingActivity.arabicFontName.equals("UTHMAN")) {
            imgFontMushaf.setImageResource(R.drawable.checkoff);
            imgCheckTrad.setImageResource(R.drawable.checkoff);
            imgCheckUthman.setImageResource(R.drawable.checkon);
        }
        else if (settingActivity.arabicFontName.equals("MUSHAF")) {
            imgCheckUthman.setImageResource(R.drawable.checkoff);
            imgCheckTrad.setImageResource(R.drawable.checkoff);
            imgFontMushaf.setImageResource(R.drawable.checkon);
        }
        else if (settingActivity.arabicFontName.equals("TRAD")) {
            imgFontMushaf.setImageResource(R.drawable.checkoff);
            imgCheckUthman.setImageResource(R.drawable.checkoff);
            imgCheckTrad.setImageResource(R.drawable.checkon);
        }

        // The seek listener receives the size label and the preview, so it can keep both in step
        // with the bar.
        fontSeeker.setOnSeekBarChangeListener(new QuranFontSeekListener(this, txtFontSize, txtSample));

        lytShowArabic.setOnClickListener(new ToggleCheckClickListener(this, imgHiddenArabic));

        // Each font row's listener receives all three marks plus the preview, and the mark passed
        // third is always that row's own.
        lytUthman.setOnClickListener(new UthmanScriptClickListener(this, imgCheckTrad, imgFontMushaf, imgCheckUthman,
                txtSample));

        lytMushaf.setOnClickListener(new SelectMushafListener(this, imgCheckTrad, imgCheckUthman, imgFontMushaf,
                txtSample));

        lytTrad.setOnClickListener(new TradFontClickListener(this, imgFontMushaf, imgCheckUthman, imgCheckTrad,
                txtSample));

        // OK receives the size label and the dialog; Cancel below receives only the dialog.
        btnOK.setOnClickListener(new FontSaveClickListener(this, txtFontSize, dialog));

        btnCancel.setOnClickListener(new DismissClickListener2(this, dialog));
    }
}
