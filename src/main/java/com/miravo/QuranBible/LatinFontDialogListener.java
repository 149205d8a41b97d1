/*
 * Opens the Latin font settings dialog. It loads the saved font name and size from Prefs into the
 * settings activity and builds a dialog with eleven font rows, a size seek bar and a sample text.
 * It shows the saved choice as checked and wires every row, the bar and the OK and Cancel buttons
 * to listeners that receive this object. The check images are stored on the activity, so the row
 * listeners can clear them and set one through settings. Nothing is persisted here; the dialog
 * listeners act on the values loaded at this point.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

class LatinFontDialogListener implements View.OnClickListener {
    final ActivitySetting settings;

    LatinFontDialogListener(ActivitySetting settingsRef) {
        settings = settingsRef;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 is MODE_PRIVATE. When nothing has been saved yet, the font falls back to LATIN1
        // at size 18.
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", 0);

        settings.latinFontName = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
        settings.latinFontSize = prefs.getInt("LATIN_FONT_SIZE", 18);

        final Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        // Window features have to be requested before setContentView; Android throws if content
        // has already been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_font_latin);
        // The transparent window background lets the layout's own background and corners show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        final ViewGroup root = dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, root);

        // These eleven rows are the click targets; row N pairs with check image imgFontN below.
        final ViewGroup lytFont1 = dialog.findViewById(R.id.lytFont1);
        final ViewGroup lytFont2 = dialog.findViewById(R.id.lytFont2);
        final ViewGroup lytFont3 = dialog.findViewById(R.id.lytFont3);
        final ViewGroup lytFont4 = dialog.findViewById(R.id.lytFont4);
        final ViewGroup lytFont5 = dialog.findViewById(R.id.lytFont5);
        final ViewGroup lytFont6 = dialog.findViewById(R.id.lytFont6);
        final ViewGroup lytFont7 = dialog.findViewById(R.id.lytFont7);
        final ViewGroup lytFont8 = dialog.findViewById(R.id.lytFont8);
        final ViewGroup lytFont9 = dialog.findViewById(R.id.lytFont9);
        final ViewGroup lytFont10 = dialog.findViewById(R.id.lytFont10);
        final ViewGroup lytFont11 = dialog.findViewById(R.id.lytFont11);

        // The check images are kept as activity fields rather than locals because the per-font
        // listeners reach them through settings, for example fontChoice8Check in
        // Latin6FontClickListener2.
        settings.fontChoice1Check = dialog.findViewById(R.id.imgFont1);
        settings.fontChoice2Check = dialog.findViewById(R.id.imgFont2);
        settings.fontChoice3Check = dialog.findViewById(R.id.imgFont3);
        settings.fontChoice4Check = dialog.findViewById(R.id.imgFont4);
        settings.fontChoice5Check = dialog.findViewById(R.id.imgFont5);
        settings.fontChoice6Check = dialog.findViewById(R.id.imgFont6);
        settings.fontChoice7Check = dialog.findViewById(R.id.imgFont7);
        settings.fontChoice8Check = dialog.findViewById(R.id.imgFont8);
        settings.fontChoice9Check = dialog.findViewById(R.id.imgFont9);
        settings.fontChoice10Check = dialog.findViewById(R.id.imgFont10);
        settings.fontChoice11Check = dialog.findViewById(R.id.imgFont11);

        final TextView txtFontSize = dialog.findViewById(R.id.txtFontSize);
        final TextView txtSample = dialog.findViewById(R.id.txtSample);
        final Button btnOK = dialog.findViewById(R.id.btnOK);
        final Button btnCancel = dialog.findViewById(R.id.btnCancel);
        final SeekBar seekBar = dialog.findViewById(R.id.seekFontLatin);

        // setContentView has already inflated every view, so the views can still be filled in
        // after the dialog is shown.
        dialog.show();

        // The bar holds the size minus 10, so the default 18 sits at progress 8 of 50 and a size
        // of 60 fills it. A saved size below 10 gives a negative value, which the bar clamps to 0.
        seekBar.setMax(50);
        seekBar.setProgress(settings.latinFontSize - 10);
        txtFontSize.setText(settings.latinFontSize + "");
        // The int size goes through a string to become a float; setTextSize(float) reads it as
        // scaled pixels.
        txtSample.setTextSize(Float.valueOf(settings.latinFontSize + ""));
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txtSample, settings.latinFontName);

        // Row order does not follow the names: UTHMAN is the fifth row, MUSHAF the sixth, LATIN5
        // the seventh and LATIN6 the eighth, while LATIN7 to LATIN9 fill rows nine to eleven,
        // matching the listener wiring below. An unrecognised name leaves every row unchecked.
        if (settings.latinFontName.equals("LATIN1")) {
            settings.clearFontChecks();
            settings.fontChoice1Check.setImageResource(R.drawable.checkon);
        } else if (settings.latinFontName.equals("LATIN2")) {
            settings.clearFontChecks();
            settings.fontChoice2Check.setImageResource(R.drawable.checkon);
        } else if (settings.latinFontName.equals("LATIN3")) {
            settings.clearFontChecks();
            settings.fontChoice3Check.setImageResource(R.drawable.checkon);
        } else if (settings.latinFontName.equals("LATIN4")) {
            settings.clearFontChecks();
            settings.fontChoice4Check.setImageResource(R.drawable.checkon);
        } else if (settings.latinFontName.equals("LATIN5")) {
            settings.clearFontChecks();
            settings.fontChoice7Check.setImageResource(R.drawable.checkon);
        } else if (settings.latinFontName.equals("LATIN6")) {
            settings.clearFontChecks();
            settings.fontChoice8Check.setImageResource(R.drawable.checkon);
        } else if (settings.latinFontName.equals("UTHMAN")) {
            settings.clearFontChecks();
            settings.fontChoice5Check.setImageResource(R.drawable.checkon);
        } else if (settings.latinFontName.equals("MUSHAF")) {
            settings.clearFontChecks();
            settings.fontChoice6Check.setImageResource(R.drawable.checkon);
        } else if (settings.latinFontName.equals("LATIN7")) {
            settings.clearFontChecks();
            settings.fontChoice9Check.setImageResource(R.drawable.checkon);
        } else if (settings.latinFontName.equals("LATIN8")) {
            settings.clearFontChecks();
            settings.fontChoice10Check.setImageResource(R.drawable.checkon);
        } else if (settings.latinFontName.equals("LATIN9")) {
            settings.clearFontChecks();
            settings.fontChoice11Check.setImageResource(R.drawable.checkon);
        }

        // Every row listener gets this object and the sample text, so it can update the settings
        // fields and the preview together. OK also gets txtFontSize so it can read the chosen
        // size.
        seekBar.setOnSeekBarChangeListener(new VerseFontSeekListener( this, txtFontSize, txtSample));
        lytFont1.setOnClickListener(new LatinFontClickListener3(this, txtSample));
        lytFont2.setOnClickListener(new Latin2FontSelectListener(this, txtSample));
        lytFont3.setOnClickListener(new Latin3FontClickListener2(this, txtSample));
        lytFont4.setOnClickListener(new Latin4FontClickListener2(this, txtSample));
        lytFont5.setOnClickListener(new UthmanFontClickListener2(this, txtSample));
        lytFont6.setOnClickListener(new MushafClickListener2(this, txtSample));
        lytFont7.setOnClickListener(new BibleLatin5FontClickListener(this, txtSample));
        lytFont8.setOnClickListener(new Latin6FontClickListener2(this, txtSample));
        lytFont9.setOnClickListener(new Latin7FontSelectListener(this, txtSample));
        lytFont10.setOnClickListener(new SelectLatin8Listener(this, txtSample));
        lytFont11.setOnClickListener(new SelectLatin9Listener(this, txtSample));
        btnOK.setOnClickListener(new LatinFontSaveListener(this, txtFontSize, dialog));
        btnCancel.setOnClickListener(new DismissDialogListener2(this, dialog));
    }
}
