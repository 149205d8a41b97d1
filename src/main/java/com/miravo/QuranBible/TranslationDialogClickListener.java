/*
 * Opens the Quran translation picker from the settings screen. It first reloads the saved choice
 * under QURAN_TRANSLATE_TYPE in the Prefs file into quranTranslationCode. It then builds a
 * title-less dialog with a transparent window, finds its 27 option rows, and stores each of the 27
 * check images in a field of the ActivitySetting. It shows the dialog and calls selectQuranCheck.
 * Last, it gives each row its own listener, built from this object and the dialog, so the listener
 * can reach the activity through settingActivity and dismiss the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

class TranslationDialogClickListener implements View.OnClickListener {
    /**
     * The settings activity that receives the reloaded code and all 27 check image references.
     */
    final ActivitySetting settingActivity;

    TranslationDialogClickListener(ActivitySetting setting) {
        settingActivity = setting;
    }

    @Override
    public void onClick(View v) {
        // Read on every click, so the last saved choice is picked up each time the dialog opens.
        // With nothing saved, language "fa" gives FA1 and any other language gives EN4.
        settingActivity.quranTranslationCode = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getString("QURAN_TRANSLATE_TYPE", (BibleQuranApp.language.equals("fa")) ? "FA1" : "EN4");
        final Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        // requestFeature must come before setContentView; Android throws if a window feature is
        // requested after content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_translation_quran);
        // The transparent background removes the default dialog window frame, leaving only what
        // the layout itself draws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final ViewGroup Root = dialog.findViewById(R.id.Root);
        // The main font is applied to the whole Root tree once, before any check state is set.
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, Root);
        // Row lytTranslationN pairs with image imgTranslationN below and with the Nth listener
        // further down. All three lists must stay in the same order when a row is added or moved,
        // or a tap would mark and select a different entry.
        final ViewGroup LayoutTranslation1 = dialog.findViewById(R.id.lytTranslation1);
        final ViewGroup LayoutTranslation2 = dialog.findViewById(R.id.lytTranslation2);
        final ViewGroup LayoutTranslation3 = dialog.findViewById(R.id.lytTranslation3);
        final ViewGroup LayoutTranslation4 = dialog.findViewById(R.id.lytTranslation4);
        final ViewGroup LayoutTranslation5 = dialog.findViewById(R.id.lytTranslation5);
        final ViewGroup LayoutTranslation6 = dialog.findViewById(R.id.lytTranslation6);
        final ViewGroup LayoutTranslation7 = dialog.findViewById(R.id.lytTranslation7);
        final ViewGroup LayoutTranslation8 = dialog.findViewById(R.id.lytTranslation8);
        final ViewGroup LayoutTranslation9 = dialog.findViewById(R.id.lytTranslation9);
        final ViewGroup LayoutTranslation10 = dialog.findViewById(R.id.lytTranslation10);
        final ViewGroup LayoutTranslation11 = dialog.findViewById(R.id.lytTranslation11);
        final ViewGroup LayoutTranslation12 = dialog.findViewById(R.id.lytTranslation12);
        final ViewGroup LayoutTranslation13 = dialog.findViewById(R.id.lytTranslation13);
        final ViewGroup LayoutTranslation14 = dialog.findViewById(R.id.lytTranslation14);
        final ViewGroup LayoutTranslation15 = dialog.findViewById(R.id.lytTranslation15);
        final ViewGroup LayoutTranslation16 = dialog.findViewById(R.id.lytTranslation16);
        final ViewGroup LayoutTranslation17 = dialog.findViewById(R.id.lytTranslation17);
        final ViewGroup LayoutTranslation18 = dialog.findViewById(R.id.lytTranslation18);
        final ViewGroup LayoutTranslation19 = dialog.findViewById(R.id.lytTranslation19);
        final ViewGroup LayoutTranslation20 = dialog.findViewById(R.id.lytTranslation20);
        final ViewGroup LayoutTranslation21 = dialog.findViewById(R.id.lytTranslation21);
        final ViewGroup LayoutTranslation22 = dialog.findViewById(R.id.lytTranslation22);
        final ViewGroup LayoutTranslation23 = dialog.findViewById(R.id.lytTranslation23);
        final ViewGroup LayoutTranslation24 = dialog.findViewById(R.id.lytTranslation24);
        final ViewGroup LayoutTranslation25 = dialog.findViewById(R.id.lytTranslation25);
        final ViewGroup LayoutTranslation26 = dialog.findViewById(R.id.lytTranslation26);
        final ViewGroup LayoutTranslation27 = dialog.findViewById(R.id.lytTranslation27);
        // These are fields on the activity, not locals, so code that holds the activity can change
        // the marks after this method returns.
        settingActivity.en1Check = dialog.findViewById(R.id.imgTranslation1);
        settingActivity.en2Check = dialog.findViewById(R.id.imgTranslation2);
        settingActivity.en3Check = dialog.findViewById(R.id.imgTranslation3);
        settingActivity.en4Check = dialog.findViewById(R.id.imgTranslation4);
        settingActivity.fa1QuranCheck = dialog.findViewById(R.id.imgTranslation5);
        settingActivity.fa2QuranCheck = dialog.findViewById(R.id.imgTranslation6);
        settingActivity.azrCheck = dialog.findViewById(R.id.imgTranslation7);
        settingActivity.chnQuranCheck = dialog.findViewById(R.id.imgTranslation8);
        settingActivity.espQuranCheck = dialog.findViewById(R.id.imgTranslation9);
        settingActivity.fraCheck = dialog.findViewById(R.id.imgTranslation10);
        settingActivity.gerQuranCheck = dialog.findViewById(R.id.imgTranslation11);
        settingActivity.hinQuranCheck = dialog.findViewById(R.id.imgTranslation12);
        settingActivity.indQuranCheck = dialog.findViewById(R.id.imgTranslation13);
        settingActivity.itaQuranCheck = dialog.findViewById(R.id.imgTranslation14);
        settingActivity.korQuranCheck = dialog.findViewById(R.id.imgTranslation15);
        settingActivity.kurdCheck = dialog.findViewById(R.id.imgTranslation16);
        settingActivity.mal1Check = dialog.findViewById(R.id.imgTranslation17);
        settingActivity.mal2Check = dialog.findViewById(R.id.imgTranslation18);
        settingActivity.rus1Check = dialog.findViewById(R.id.imgTranslation19);
        settingActivity.rus2Check = dialog.findViewById(R.id.imgTranslation20);
        settingActivity.somCheck = dialog.findViewById(R.id.imgTranslation21);
        settingActivity.turQuranCheck = dialog.findViewById(R.id.imgTranslation22);
        settingActivity.urdQuranCheck = dialog.findViewById(R.id.imgTranslation23);
        settingActivity.uzbCheck = dialog.findViewById(R.id.imgTranslation24);
        // The numbering follows the layout: imgTranslation25 to 27 go to en5Check, en6Check and
        // en7Check, after all the others, not next to en1Check to en4Check.
        settingActivity.en5Check = dialog.findViewById(R.id.imgTranslation25);
        settingActivity.en6Check = dialog.findViewById(R.id.imgTranslation26);
        settingActivity.en7Check = dialog.findViewById(R.id.imgTranslation27);
        // The dialog is shown before selectQuranCheck runs, and every check field above has already
        // been assigned by then.
        dialog.show();
        // quranTranslationCode was refreshed at the top of this method before this call.
        settingActivity.selectQuranCheck();

        // The listeners are attached after show. All of this runs in one click callback on the UI
        // thread, so no row tap can be handled before they are set.
        LayoutTranslation1.setOnClickListener(new EnglishQuranSelectListener(this, dialog));
        LayoutTranslation2.setOnClickListener(new EnglishVersion2ClickListener(this, dialog));
        LayoutTranslation3.setOnClickListener(new EnglishVersion3ClickListener(this, dialog));
        LayoutTranslation4.setOnClickListener(new En4SelectClickListener(this, dialog));
        LayoutTranslation5.setOnClickListener(new TranslationOption5Listener(this, dialog));
        LayoutTranslation6.setOnClickListener(new SelectFa2Listener(this, dialog));
        LayoutTranslation7.setOnClickListener(new SelectAzrListener(this, dialog));
        LayoutTranslation8.setOnClickListener(new ChineseDbSelectListener(this, dialog));
        LayoutTranslation9.setOnClickListener(new EspTranslationListener(this, dialog));
        LayoutTranslation10.setOnClickListener(new FraTranslationListener(this, dialog));
        LayoutTranslation11.setOnClickListener(new GerTranslationListener(this, dialog));
        LayoutTranslation12.setOnClickListener(new HindiClickListener(this, dialog));
        LayoutTranslation13.setOnClickListener(new IndonesianDbListener(this, dialog));
        LayoutTranslation14.setOnClickListener(new ItalianQuranDbListener(this, dialog));
        LayoutTranslation15.setOnClickListener(new KoreanQuranDbListener(this, dialog));
        LayoutTranslation16.setOnClickListener(new KurdDbClickListener(this, dialog));
        LayoutTranslation17.setOnClickListener(new Mal1DbClickListener(this, dialog));
        LayoutTranslation18.setOnClickListener(new MalayQuranDialogListener(this, dialog));
        LayoutTranslation19.setOnClickListener(new RussianQuranSelectListener(this, dialog));
        LayoutTranslation20.setOnClickListener(new Rus2DbClickListener(this, dialog));
        LayoutTranslation21.setOnClickListener(new SomDownloadClickListener(this, dialog));
        LayoutTranslation22.setOnClickListener(new TurDatabaseClickListener(this, dialog));
        LayoutTranslation23.setOnClickListener(new TranslationOption23Listener(this, dialog));
        LayoutTranslation24.setOnClickListener(new UzbekTranslationClickListener(this, dialog));
        LayoutTranslation25.setOnClickListener(new English5TranslationClickListener(this, dialog));
        LayoutTranslation26.setOnClickListener(new TranslationOption26Listener(this, dialog));
        LayoutTranslation27.setOnClickListener(new Quran7SelectListener(this, dialog));
    }
}
