/*
 * Builds and shows the note font dialog from the settings screen. The current note font name and
 * size are read from Prefs (defaults LATIN1 and 18) and copied onto the activity. Then the eleven
 * font rows, their check images, a size seek bar and the save and cancel buttons are wired up.
 * Each listener receives this object, so it can reach the activity's note font fields and check
 * images while the dialog is open.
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

class FontDialogOpenListener implements View.OnClickListener {
    final ActivitySetting activity;

    FontDialogOpenListener(ActivitySetting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int fontSize;
        String fontName;
        SharedPreferences prefs = BibleQuranApp.appContext.
                getSharedPreferences("Prefs",
                        Context.MODE_PRIVATE);
        fontName = prefs.getString("NOTE_FONT_TYPE", "LATIN1");
        // From here on the method reads the font from the activity's copy, not from the local.
        activity.noteFontName = fontName;
        fontSize = prefs.getInt("NOTE_FONT_SIZE", 18);
        activity.noteFontSize = fontSize;
        final Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        // requestFeature must run before setContentView, or Android throws. Dropping the title
        // leaves the layout's txtHeader as the only heading.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_font_latin);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup container = (ViewGroup) dialog.findViewById(R.id.Root);
        TextView txtHeader = (TextView) dialog.findViewById(R.id.txtHeader);
        String title;
        // Persian gets a Persian header; every other language gets English.
        title = BibleQuranApp.language.equals("fa") ? "فونت یادداشت آیات" : "Note Font";
        txtHeader.setText(title);
        // Applies the app's main font to the whole view tree under Root.
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, container);

        ViewGroup lytFont1, lytFont2, lytFont3,
                lytFont4, lytFont5, lytFont6,
                lytFont7, lytFont8, lytFont9,
                lytFont10, lytFont11;

        lytFont1 = (ViewGroup) dialog.findViewById(R.id.lytFont1);
        lytFont2 = (ViewGroup) dialog.findViewById(R.id.lytFont2);
        lytFont3 = (ViewGroup) dialog.findViewById(R.id.lytFont3);
        lytFont4 = (ViewGroup) dialog.findViewById(R.id.lytFont4);
        lytFont5 = (ViewGroup) dialog.findViewById(R.id.lytFont5);
        lytFont6 = (ViewGroup) dialog.findViewById(R.id.lytFont6);
        lytFont7 = (ViewGroup) dialog.findViewById(R.id.lytFont7);
        lytFont8 = (ViewGroup) dialog.findViewById(R.id.lytFont8);
        lytFont9 = (ViewGroup) dialog.findViewById(R.id.lytFont9);
        lytFont10 = (ViewGroup) dialog.findViewById(R.id.lytFont10);
        lytFont11 = (ViewGroup) dialog.findViewById(R.id.lytFont11);

        // The check images are stored on the activity rather than kept as locals, so
        // clearFontChecks can reset them. They are replaced each time this dialog opens.
        activity.fontChoice1Check = (ImageView) dialog.findViewById(R.id.imgFont1);
        activity.fontChoice2Check = (ImageView) dialog.findViewById(R.id.imgFont2);
        activity.fontChoice3Check = (ImageView) dialog.findViewById(R.id.imgFont3);
        activity.fontChoice4Check = (ImageView) dialog.findViewById(R.id.imgFont4);
        activity.fontChoice5Check = (ImageView) dialog.findViewById(R.id.imgFont5);
        activity.fontChoice6Check = (ImageView) dialog.findViewById(R.id.imgFont6);
        activity.fontChoice7Check = (ImageView) dialog.findViewById(R.id.imgFont7);
        activity.fontChoice8Check = (ImageView) dialog.findViewById(R.id.imgFont8);
        activity.fontChoice9Check = (ImageView) dialog.findViewById(R.id.imgFont9);
        activity.fontChoice10Check = (ImageView) dialog.findViewById(R.id.imgFont10);
        activity.fontChoice11Check = (ImageView) dialog.findViewById(R.id.imgFont11);

        final TextView txtFontSize = (TextView) dialog.findViewById(R.id.txtFontSize);
        final TextView txtSample = (TextView) dialog.findViewById(R.id.txtSample);

        Button btnSave = (Button) dialog.findViewById(R.id.btnOK);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekFontLatin);

        dialog.show();

        // Progress holds the size minus 10, so the default 18 starts at 8 on a 0 to 50 scale. A
        // stored size under 10 would ask for a negative progress, which SeekBar clamps to 0.
        seekBar.setMax(50);
        seekBar.setProgress(activity.noteFontSize - 10);
        txtFontSize.setText("" + activity.noteFontSize); // Set progress to text view
        // setTextSize takes scaled pixels by default, so 18 becomes 18sp.
        txtSample.setTextSize(Float.valueOf("" + activity.noteFontSize));

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txtSample, activity.noteFontName);

        // Ticks the row of the saved font. The mapping is not in row order: LATIN1 to LATIN4 tick
        // rows 1 to 4, UTHMAN and MUSHAF tick rows 5 and 6, LATIN5 and LATIN6 tick rows 7 and 8,
        // and LATIN7 to LATIN9 tick rows 9 to 11. An unknown name leaves every check as it was.
        if (activity.noteFontName.equals("LATIN1")) {
            activity.clearFontChecks();
            activity.fontChoice1Check.setImageResource(R.drawable.checkon);
        } else if (activity.noteFontName.equals("LATIN2")) {
            activity.clearFontChecks();
            activity.fontChoice2Check.setImageResource(R.drawable.checkon);
        } else if (activity.noteFontName.equals("LATIN3")) {
            activity.clearFontChecks();
            activity.fontChoice3Check.setImageResource(R.drawable.checkon);
        } else if (activity.noteFontName.equals("LATIN4")) {
            activity.clearFontChecks();
            activity.fontChoice4Check.setImageResource(R.drawable.checkon);
        } else if (activity.noteFontName.equals("LATIN5")) {
            activity.clearFontChecks();
            activity.fontChoice7Check.setImageResource(R.drawable.checkon);
        } else if (activity.noteFontName.equals("LATIN6")) {
            activity.clearFontChecks();
            activity.fontChoice8Check.setImageResource(R.drawable.checkon);
        } else if (activity.noteFontName.equals("UTHMAN")) {
            activity.clearFontChecks();
            activity.fontChoice5Check.setImageResource(R.drawable.checkon);
        } else if (activity.noteFontName.equals("MUSHAF")) {
            activity.clearFontChecks();
            activity.fontChoice6Check.setImageResource(R.drawable.checkon);
        } else if (activity.noteFontName.equals("LATIN7")) {
            activity.clearFontChecks();
            activity.fontChoice9Check.setImageResource(R.drawable.checkon);
        } else if (activity.noteFontName.equals("LATIN8")) {
            activity.clearFontChecks();
            activity.fontChoice10Check.setImageResource(R.drawable.checkon);
        } else if (activity.noteFontName.equals("LATIN9")) {
            activity.clearFontChecks();
            activity.fontChoice11Check.setImageResource(R.drawable.checkon);
        }

        // The seek bar listener gets both the size label and the sample, so it can update them
        // together.
        seekBar.setOnSeekBarChangeListener(new TextSizeSeekBarListener(this, txtFontSize, txtSample));

        // Each row listener gets the sample view so that picking a font can preview it.
        lytFont1.setOnClickListener(new SelectLatin1Listener(this, txtSample));

        lytFont2.setOnClickListener(new Latin2SelectListener(this, txtSample));

        lytFont3.setOnClickListener(new LatinFontClickListener(this, txtSample));

        lytFont4.setOnClickListener(new Latin4ClickListener(this, txtSample));

        lytFont5.setOnClickListener(new UthmanFontClickListener(this, txtSample));

        lytFont6.setOnClickListener(new NoteFontOption6Listener(this, txtSample));

        lytFont7.setOnClickListener(new SelectLatin5Listener(this, txtSample));

        lytFont8.setOnClickListener(new SelectLatin6Listener(this, txtSample));

        lytFont9.setOnClickListener(new Latin7FontClickListener2(this, txtSample));

        lytFont10.setOnClickListener(new LatinFontClickListener5(this, txtSample));

        lytFont11.setOnClickListener(new Latin9FontClickListener(this, txtSample));


        // Save gets the size label, so the size it saves is whatever that label shows when tapped.
        // Cancel needs only the dialog.
        btnSave.setOnClickListener(new NoteFontApplyListener(this, txtFontSize, dialog));
        btnCancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
    }
}
