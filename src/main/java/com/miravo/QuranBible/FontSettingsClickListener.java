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
        SharedPreferences threeway;
        final Dialog dialog;
        ViewGroup UTHMAN;
        final ViewGroup MUSHAF;
        ViewGroup TRAD;
        final ViewGroup HIDDEN_ARABIC;
        final TextView txtFontSize;
        final TextView txtSample;
        final ImageView imgFontMushaf;
        final ImageView imgCheckTrad;
        final ImageView imgCheckUthman;
        final ImageView imgHiddenArabic;
        Button btnOK;
        Button btnCancel;
        final SeekBar fontSeeker;

        threeway = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        settingActivity.arabicFontName = threeway.getString("QURAN_FONT_TYPE", "UTHMAN");
        settingActivity.arabicFontSize = threeway.getInt("QURAN_FONT_SIZE", 18);
        settingActivity.hideArabicVerses = threeway.getBoolean("HIDDEN_ARABIC", true);

        dialog = new Dialog(BibleQuranApp.currentActivity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_font_quran);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup root = (ViewGroup) dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, root);

        UTHMAN = (ViewGroup) dialog.findViewById(R.id.lytFont_Uthmani);
        MUSHAF = (ViewGroup) dialog.findViewById(R.id.lytFont_Mushaf);
        TRAD = (ViewGroup) dialog.findViewById(R.id.lytFont_Trad);
        HIDDEN_ARABIC = (ViewGroup) dialog.findViewById(R.id.lytShowArabicVerse);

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

        if (settingActivity.hideArabicVerses)
            imgHiddenArabic.setImageResource(R.drawable.checkoff);
        else
            imgHiddenArabic.setImageResource(R.drawable.checkon);

        fontSeeker.setMax(50);
        fontSeeker.setProgress(settingActivity.arabicFontSize - 10);
        txtFontSize.setText("" + settingActivity.arabicFontSize);
        txtSample.setTextSize(Float.valueOf("" + settingActivity.arabicFontSize));
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txtSample, settingActivity.arabicFontName);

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

        fontSeeker.setOnSeekBarChangeListener(new QuranFontSeekListener(this, txtFontSize, txtSample));

        HIDDEN_ARABIC.setOnClickListener(new ToggleCheckClickListener(this, imgHiddenArabic));

        UTHMAN.setOnClickListener(new UthmanScriptClickListener(this, imgCheckTrad, imgFontMushaf, imgCheckUthman,
                txtSample));

        MUSHAF.setOnClickListener(new SelectMushafListener(this, imgCheckTrad, imgCheckUthman, imgFontMushaf,
                txtSample));

        TRAD.setOnClickListener(new TradFontClickListener(this, imgFontMushaf, imgCheckUthman, imgCheckTrad,
                txtSample));

        btnOK.setOnClickListener(new FontSaveClickListener(this, txtFontSize, dialog));

        btnCancel.setOnClickListener(new DismissClickListener2(this, dialog));
    }
}
