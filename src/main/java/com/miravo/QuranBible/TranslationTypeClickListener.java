/*
 * Opens the Quran translation picker. It reads the saved translation code into the activity,
 * builds a new dialog from dialog_translation_quran and stores its 27 check images into fields of
 * the parent's activity. It then shows the picker, dismisses the menu dialog that launched it and
 * calls selectTranslationCheck. Finally each of the 27 rows gets its own listener, which receives
 * this object and the new picker dialog.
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
import android.widget.ImageView;

class TranslationTypeClickListener implements View.OnClickListener {

    /**
     * The route back to the activity whose translationType and check image fields are written by
     * onClick.
     */
    final ChapterMenuClickListener2 parent;
    /**
     * The menu dialog this click came from, dismissed once the picker is shown. In onClick a local
     * variable also named dialog shadows this field, which is why the dismiss call uses
     * this.dialog.
     */
    final Dialog dialog;

    TranslationTypeClickListener(ChapterMenuClickListener2 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The "Prefs" file is the one read by the other listeners in this package.
        SharedPreferences settings = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // One row layout per translation, numbered to match the lytTranslationN ids in the picker
        // layout. Each row gets a listener at the end of onClick.
        ViewGroup lytTranslation1;
        ViewGroup lytTranslation2;
        ViewGroup lytTranslation3;
        ViewGroup lytTranslation4;
        ViewGroup lytTranslation5;
        ViewGroup lytTranslation6;
        ViewGroup lytTranslation7;
        ViewGroup lytTranslation8;
        ViewGroup lytTranslation9;
        ViewGroup lytTranslation10;
        ViewGroup lytTranslation11;
        ViewGroup lytTranslation12;
        ViewGroup lytTranslation13;
        ViewGroup lytTranslation14;
        ViewGroup lytTranslation15;
        ViewGroup lytTranslation16;
        ViewGroup lytTranslation17;
        ViewGroup lytTranslation18;
        ViewGroup lytTranslation19;
        ViewGroup lytTranslation20;
        ViewGroup lytTranslation21;
        ViewGroup lytTranslation22;
        ViewGroup lytTranslation23;
        ViewGroup lytTranslation24;
        ViewGroup lytTranslation25;
        ViewGroup lytTranslation26;
        ViewGroup lytTranslation27;

        // The saved value always wins. The default used when nothing is saved depends on the app
        // language: FA1 for "fa" and EN4 otherwise. A user who picked another translation keeps it
        // after switching language.
        if (BibleQuranApp.language.equals("fa")) {
            parent.activity.translationType = settings.getString("QURAN_TRANSLATE_TYPE", "FA1");
        } else {
            parent.activity.translationType = settings.getString("QURAN_TRANSLATE_TYPE", "EN4");
        }

        // A fresh Dialog is built on every click, so the activity's check fields are repointed at
        // this dialog's images each time the picker opens.
        Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        // Android requires requestFeature to be called before any content is added, so this call
        // has to stay ahead of setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_translation_quran);
        // Replaces the default window background with a transparent one, so only the views of the
        // layout are drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        ViewGroup Root = (ViewGroup) dialog.findViewById(R.id.Root);
        // The main font is applied to the whole Root subtree before the rows are looked up, so
        // every row label inside Root receives it.
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, Root);

        lytTranslation1 = (ViewGroup) dialog.findViewById(R.id.lytTranslation1);
        lytTranslation2 = (ViewGroup) dialog.findViewById(R.id.lytTranslation2);
        lytTranslation3 = (ViewGroup) dialog.findViewById(R.id.lytTranslation3);
        lytTranslation4 = (ViewGroup) dialog.findViewById(R.id.lytTranslation4);
        lytTranslation5 = (ViewGroup) dialog.findViewById(R.id.lytTranslation5);
        lytTranslation6 = (ViewGroup) dialog.findViewById(R.id.lytTranslation6);
        lytTranslation7 = (ViewGroup) dialog.findViewById(R.id.lytTranslation7);
        lytTranslation8 = (ViewGroup) dialog.findViewById(R.id.lytTranslation8);
        lytTranslation9 = (ViewGroup) dialog.findViewById(R.id.lytTranslation9);
        lytTranslation10 = (ViewGroup) dialog.findViewById(R.id.lytTranslation10);
        lytTranslation11 = (ViewGroup) dialog.findViewById(R.id.lytTranslation11);
        lytTranslation12 = (ViewGroup) dialog.findViewById(R.id.lytTranslation12);
        lytTranslation13 = (ViewGroup) dialog.findViewById(R.id.lytTranslation13);
        lytTranslation14 = (ViewGroup) dialog.findViewById(R.id.lytTranslation14);
        lytTranslation15 = (ViewGroup) dialog.findViewById(R.id.lytTranslation15);
        lytTranslation16 = (ViewGroup) dialog.findViewById(R.id.lytTranslation16);
        lytTranslation17 = (ViewGroup) dialog.findViewById(R.id.lytTranslation17);
        lytTranslation18 = (ViewGroup) dialog.findViewById(R.id.lytTranslation18);
        lytTranslation19 = (ViewGroup) dialog.findViewById(R.id.lytTranslation19);
        lytTranslation20 = (ViewGroup) dialog.findViewById(R.id.lytTranslation20);
        lytTranslation21 = (ViewGroup) dialog.findViewById(R.id.lytTranslation21);
        lytTranslation22 = (ViewGroup) dialog.findViewById(R.id.lytTranslation22);
        lytTranslation23 = (ViewGroup) dialog.findViewById(R.id.lytTranslation23);
        lytTranslation24 = (ViewGroup) dialog.findViewById(R.id.lytTranslation24);
        lytTranslation25 = (ViewGroup) dialog.findViewById(R.id.lytTranslation25);
        lytTranslation26 = (ViewGroup) dialog.findViewById(R.id.lytTranslation26);
        lytTranslation27 = (ViewGroup) dialog.findViewById(R.id.lytTranslation27);
        // Image ids 1 to 4 go to checkEn1 to checkEn4, and 5 and 6 go to checkFa1 and checkFa2.
        // Ids 7 to 24 go to the remaining fields in alphabetical order, from checkAzr to checkUzb,
        // and 25 to 27 go to checkEn5 to checkEn7. The row listeners below follow the same
        // numbering; for example, row 25 gets En5DatabaseClickListener.
        parent.activity.checkEn1 = (ImageView) dialog.findViewById(R.id.imgTranslation1);
        parent.activity.checkEn2 = (ImageView) dialog.findViewById(R.id.imgTranslation2);
        parent.activity.checkEn3 = (ImageView) dialog.findViewById(R.id.imgTranslation3);
        parent.activity.checkEn4 = (ImageView) dialog.findViewById(R.id.imgTranslation4);
        parent.activity.checkFa1 = (ImageView) dialog.findViewById(R.id.imgTranslation5);
        parent.activity.checkFa2 = (ImageView) dialog.findViewById(R.id.imgTranslation6);
        parent.activity.checkAzr = (ImageView) dialog.findViewById(R.id.imgTranslation7);
        parent.activity.checkChn = (ImageView) dialog.findViewById(R.id.imgTranslation8);
        parent.activity.checkEsp = (ImageView) dialog.findViewById(R.id.imgTranslation9);
        parent.activity.checkFra = (ImageView) dialog.findViewById(R.id.imgTranslation10);
        parent.activity.checkGer = (ImageView) dialog.findViewById(R.id.imgTranslation11);
        parent.activity.checkHin= (ImageView) dialog.findViewById(R.id.imgTranslation12);
        parent.activity.checkInd = (ImageView) dialog.findViewById(R.id.imgTranslation13);
        parent.activity.checkIta = (ImageView) dialog.findViewById(R.id.imgTranslation14);
        parent.activity.checkKor = (ImageView) dialog.findViewById(R.id.imgTranslation15);
        parent.activity.checkKurd = (ImageView) dialog.findViewById(R.id.imgTranslation16);
        parent.activity.checkMal1 = (ImageView) dialog.findViewById(R.id.imgTranslation17);
        parent.activity.checkMal2 = (ImageView) dialog.findViewById(R.id.imgTranslation18);
        parent.activity.checkRus1 = (ImageView) dialog.findViewById(R.id.imgTranslation19);
        parent.activity.checkRus2 = (ImageView) dialog.findViewById(R.id.imgTranslation20);
        parent.activity.checkSom = (ImageView) dialog.findViewById(R.id.imgTranslation21);
        parent.activity.checkTur = (ImageView) dialog.findViewById(R.id.imgTranslation22);
        parent.activity.checkUrd = (ImageView) dialog.findViewById(R.id.imgTranslation23);
        parent.activity.checkUzb = (ImageView) dialog.findViewById(R.id.imgTranslation24);
        parent.activity.checkEn5 = (ImageView) dialog.findViewById(R.id.imgTranslation25);
        parent.activity.checkEn6 = (ImageView) dialog.findViewById(R.id.imgTranslation26);
        parent.activity.checkEn7 = (ImageView) dialog.findViewById(R.id.imgTranslation27);

        // The picker is shown before the menu dialog is dismissed, so one of the two dialogs is on
        // screen throughout.
        dialog.show();
        this.dialog.dismiss();
        // Runs after the check fields are reassigned and the picker is shown, so whatever it does
        // to those fields acts on this picker's images rather than on an earlier picker.
        parent.activity.selectTranslationCheck();


        // Row N gets the listener for the translation whose check image is imgTranslationN. Each
        // listener receives this object and the new picker dialog, not the menu dialog that has
        // just been dismissed.
        lytTranslation1.setOnClickListener(new En1DbClickListener(this, dialog));
        lytTranslation2.setOnClickListener(new English2TranslationClickListener(this, dialog));
        lytTranslation3.setOnClickListener(new SelectEn3Listener(this, dialog));
        lytTranslation4.setOnClickListener(new Quran4SelectListener (this, dialog));
        lytTranslation5.setOnClickListener(new FarsiVersion1ClickListener (this, dialog));
        lytTranslation6.setOnClickListener(new FarsiVersion2ClickListener(this,dialog) );
        lytTranslation7.setOnClickListener(new AzrSelectClickListener (this, dialog));
        lytTranslation8.setOnClickListener(new ChineseTranslationClickListener(this, dialog));
        lytTranslation9.setOnClickListener(new SelectEspListener(this,dialog));
        lytTranslation10.setOnClickListener(new SelectFraListener(this,dialog));
        lytTranslation11.setOnClickListener(new SelectGerListener(this,dialog));
        lytTranslation12.setOnClickListener(new HindiDbSelectListener(this,dialog));
        lytTranslation13.setOnClickListener(new IndTranslationListener(this,dialog));
        lytTranslation14.setOnClickListener(new ItalianTranslationClickListener(this,dialog));
        lytTranslation15.setOnClickListener(new KoreanClickListener(this,dialog));
        lytTranslation16.setOnClickListener(new KurdishDbListener(this,dialog));
        lytTranslation17.setOnClickListener(new Malay1QuranDbListener(this,dialog));
        lytTranslation18.setOnClickListener(new Malay2QuranDbListener(this,dialog));
        lytTranslation19.setOnClickListener(new Russian1DbClickListener(this,dialog));
        lytTranslation20.setOnClickListener(new RussianQuranDialogListener(this,dialog));
        lytTranslation21.setOnClickListener(new SomaliQuranSelectListener(this,dialog));
        lytTranslation22.setOnClickListener(new TurkishQuranSelectListener(this,dialog));
        lytTranslation23.setOnClickListener(new UrduDbClickListener(this,dialog));
        lytTranslation24.setOnClickListener(new UzbDownloadClickListener(this,dialog));
        lytTranslation25.setOnClickListener(new En5DatabaseClickListener(this,dialog));
        lytTranslation26.setOnClickListener(new English6TranslationClickListener(this,dialog));
        lytTranslation27.setOnClickListener(new English7TranslationClickListener(this,dialog));
    }
}
