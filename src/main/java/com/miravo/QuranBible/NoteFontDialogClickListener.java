/*
 * Opens the note font dialog from the chapter menu. It loads the saved font key and size into
 * fields on parent.activity, builds the dialog, sets the seek bar and sample text from them, and
 * marks the check that matches the key. Eleven row listeners, a seek-bar listener and the OK and
 * Cancel buttons are all built with this instance and share that owner state. After wiring, the
 * menu dialog that launched it is dismissed.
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

class NoteFontDialogClickListener implements View.OnClickListener{



    /**
     * Holds the chain to the activity whose fields store the chosen note font key, the size and
     * the eleven check images.
     */
    final ChapterMenuClickListener2 parent;

    /**
     * The menu dialog this click came from. It is closed once the font dialog has been shown.
     */
    final Dialog dialog;
    NoteFontDialogClickListener(ChapterMenuClickListener2 chapterHolder, Dialog  dialog) {
        parent = chapterHolder;

        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {

        // Both values come from the "Prefs" file. When nothing is stored, the defaults are LATIN1
        // and 18.
        SharedPreferences Prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);

        // noteFontChoice holds the font type key and noteFontSizeChoice the size. The row, seek-bar and OK
        // listeners read and change these owner fields through parent.
        parent.activity.noteFontChoice = Prefs.getString("NOTE_FONT_TYPE", "LATIN1");
        parent.activity.noteFontSizeChoice = Prefs.getInt("NOTE_FONT_SIZE", 18);


        // This local dialog shadows the field. Everything below wires the new font dialog, and
        // only the final dismissal uses this.dialog.
        final Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_font_latin);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ViewGroup Root = dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, Root);


        TextView txtHeader = dialog.findViewById(R.id.txtHeader);
        // The header is in Persian when language is "fa" and in English otherwise.
        txtHeader.setText(BibleQuranApp.language.equals("fa") ? "فونت یادداشت آیات" : "Note Font");

        ViewGroup lytFont1 = dialog.findViewById(R.id.lytFont1);
        ViewGroup lytFont2 = dialog.findViewById(R.id.lytFont2);
        ViewGroup lytFont3 = dialog.findViewById(R.id.lytFont3);
        ViewGroup lytFont4 = dialog.findViewById(R.id.lytFont4);
        ViewGroup lytFont5 = dialog.findViewById(R.id.lytFont5);
        ViewGroup lytFont6 = dialog.findViewById(R.id.lytFont6);
        ViewGroup lytFont7 = dialog.findViewById(R.id.lytFont7);
        ViewGroup lytFont8 = dialog.findViewById(R.id.lytFont8);
        ViewGroup lytFont9 = dialog.findViewById(R.id.lytFont9);
        ViewGroup lytFont10 = dialog.findViewById(R.id.lytFont10);
        ViewGroup lytFont11 = dialog.findViewById(R.id.lytFont11);


        // The eleven check images are kept on the owner so clearItemChecks and the row listeners
        // can flip them: imgFontN is checkItemN.
        parent.activity.checkItem1  = dialog.findViewById(R.id.imgFont1);
        parent.activity.checkItem2 = dialog.findViewById(R.id.imgFont2);
        parent.activity.checkItem3 = dialog.findViewById(R.id.imgFont3);
        parent.activity.checkItem4 = dialog.findViewById(R.id.imgFont4);
        parent.activity.checkItem5 = dialog.findViewById(R.id.imgFont5);
        parent.activity.checkItem6 = dialog.findViewById(R.id.imgFont6);
        parent.activity.checkItem7 = dialog.findViewById(R.id.imgFont7);
        parent.activity.checkItem8 = dialog.findViewById(R.id.imgFont8);
        parent.activity.checkItem9 = dialog.findViewById(R.id.imgFont9);
        parent.activity.checkItem10 = dialog.findViewById(R.id.imgFont10);
        parent.activity.checkItem11 = dialog.findViewById(R.id.imgFont11);


        TextView txtFontSize = dialog.findViewById(R.id.txtFontSize);
        TextView txtSample = dialog.findViewById(R.id.txtSample);

        Button btnOK = dialog.findViewById(R.id.btnOK);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);


        SeekBar SeekFontLatin = dialog.findViewById(R.id.seekFontLatin);


        dialog.show();

        // Progress 0 to 50 stands for sizes 10 to 60: the default 18 becomes progress 8. SeekBar
        // clamps out-of-range values, so a stored 5 shows progress 0 and a stored 70 shows 50.
        SeekFontLatin.setMax(50);
        SeekFontLatin.setProgress(parent.activity.noteFontSizeChoice - 10);
        txtFontSize.setText("" + parent.activity.noteFontSizeChoice);
        // The size passes through a string to a float. setTextSize(float) treats it as sp, so 18
        // gives 18sp.
        txtSample.setTextSize( Float.valueOf("" + parent.activity.noteFontSizeChoice)  );

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txtSample,parent.activity.noteFontChoice);

        // Keys and checks do not line up by number. LATIN1 to LATIN4 mark items 1 to 4, UTHMAN
        // marks 5, MUSHAF marks 6, LATIN5 and LATIN6 mark 7 and 8, and LATIN7 to LATIN9 mark 9 to
        // 11. An unknown key marks nothing and skips clearItemChecks.
        if (parent.activity.noteFontChoice.equals("LATIN1")) {
            parent.activity.clearItemChecks();
            parent.activity.checkItem1.setImageResource(R.drawable.checkon);
        } else if (parent.activity.noteFontChoice.equals("LATIN2")) {
            parent.activity.clearItemChecks();
            parent.activity.checkItem2.setImageResource(R.drawable.checkon);
        } else if (parent.activity.noteFontChoice.equals("LATIN3")) {
            parent.activity.clearItemChecks();
            parent.activity.checkItem3.setImageResource(R.drawable.checkon);
        }else if (parent.activity.noteFontChoice.equals("LATIN4")) {
            parent.activity.clearItemChecks();
            parent.activity.checkItem4.setImageResource(R.drawable.checkon);
        } else if (parent.activity.noteFontChoice.equals("LATIN5")) {
            parent.activity.clearItemChecks();
            parent.activity.checkItem7.setImageResource(R.drawable.checkon);
        }else if (parent.activity.noteFontChoice.equals("LATIN6")) {
            parent.activity.clearItemChecks();
            parent.activity.checkItem8.setImageResource(R.drawable.checkon);
        }else if (parent.activity.noteFontChoice.equals("UTHMAN")) {
            parent.activity.clearItemChecks();
            parent.activity.checkItem5.setImageResource(R.drawable.checkon);
        }else if (parent.activity.noteFontChoice.equals("MUSHAF")) {
            parent.activity.clearItemChecks();
            parent.activity.checkItem6.setImageResource(R.drawable.checkon);
        }else if (parent.activity.noteFontChoice.equals("LATIN7")) {
            parent.activity.clearItemChecks();
            parent.activity.checkItem9.setImageResource(R.drawable.checkon);
        }else if (parent.activity.noteFontChoice.equals("LATIN8")) {
            parent.activity.clearItemChecks();
            parent.activity.checkItem10.setImageResource(R.drawable.checkon);
        }else if (parent.activity.noteFontChoice.equals("LATIN9")) {
            parent.activity.clearItemChecks();
            parent.activity.checkItem11.setImageResource(R.drawable.checkon);
        }

        // The seek-bar listener gets the size label and the sample, so it can show the size while
        // the bar moves.
        SeekFontLatin.setOnSeekBarChangeListener(new TextSizeSeekBarListener2(this,txtFontSize, txtSample));


        // Each row listener receives txtSample for previewing its font. Row N pairs with check
        // item N, following the key order shown above.
        lytFont1.setOnClickListener(new LatinTranslationClickListener(this,txtSample));


        lytFont2.setOnClickListener(new Latin2FontPickListener(this,txtSample));


        lytFont3.setOnClickListener(new Latin3FontBibleClickListener(this,txtSample));


        lytFont4.setOnClickListener(new Latin4FontBibleClickListener(this,txtSample));


        lytFont5.setOnClickListener(new UthmanChoiceClickListener(this,txtSample));

        lytFont6.setOnClickListener(new MushafTranslateClickListener(this,txtSample));

        lytFont7.setOnClickListener(new QuranLatin5FontClickListener(this,txtSample));

        lytFont8.setOnClickListener(new Latin6FontListener(this,txtSample));

        lytFont9.setOnClickListener(new Font9ClickListener(this,txtSample));

        lytFont10.setOnClickListener(new SelectLatin8SecondListener(this,txtSample));

        lytFont11.setOnClickListener( new LatinScriptClickListener( this,txtSample));







        // OK and Cancel receive the new font dialog, not the field, so they act on the dialog
        // opened here.
        btnOK.setOnClickListener(new NoteFontSaveListener(this,txtFontSize, dialog));


        btnCancel.setOnClickListener(new CloseDialogListener2(this,dialog));


        // The launching menu closes only after the font dialog is shown and wired, and the font
        // dialog stays open.
        this.dialog.dismiss();

    }



}
