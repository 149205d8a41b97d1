/*
 * Opens the Bible translation picker from the settings screen. On click it loads the saved
 * translation code into the activity and builds a dialog from dialog_translation_bible. It then
 * stores the 24 row check-mark ImageViews in the activity's per-translation fields, shows the
 * dialog and lets the activity mark the current choice. Last, each row gets a listener built from
 * this object and the dialog. Because the check fields live on the activity, each opening replaces
 * them with the newest dialog's views.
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

class TranslationDialogListener implements View.OnClickListener {
    /**
     * Settings activity whose translationCode and check-mark fields this listener fills; it is the
     * same object as setting.
     */
    final ActivitySetting activity;
    // The row listeners reach the activity under this name.
    final ActivitySetting setting;

    /**
     * Both fields receive the same activity, so reads and writes through either name hit the same
     * state.
     */
    TranslationDialogListener(ActivitySetting activity) {
        this.activity = activity;
        this.setting = activity;
    }

    public void onClick(View view) {
        // Context.MODE_PRIVATE is 0, the same mode BookOpenListener passes for the "Prefs" file,
        // so both read one preference store.
        SharedPreferences sharedPref = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // With no saved BIBLE_TRANSLATE_TYPE, language fa falls back to FA1 and every other
        // language to KJV; BookOpenListener uses the same defaults, so they must change together.
        if (BibleQuranApp.language.equals("fa")) {
            this.activity.translationCode = sharedPref.getString("BIBLE_TRANSLATE_TYPE", "FA1");
        } else {
            this.activity.translationCode = sharedPref.getString("BIBLE_TRANSLATE_TYPE", "KJV");
        }
        Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        // FEATURE_NO_TITLE has to be requested before setContentView,
        // because Android refuses feature requests once content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_translation_bible);
        // The window is transparent, so only the rounded or shaped background from the layout
        // is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup group = (ViewGroup) dialog.findViewById(R.id.Root);
        // The app font is applied to the Root group of the dialog layout before any row is looked
        // up or wired.
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, group);
        // The row numbers are a fixed mapping: lytTranslationN, txtTransN and imgTransN must all
        // refer to the same translation. Reordering the layout means changing both lists here and
        // the listener list below.
        ViewGroup lytTranslation1 = (ViewGroup) dialog.findViewById(R.id.lytTranslation1);
        ViewGroup lytTranslation2 = (ViewGroup) dialog.findViewById(R.id.lytTranslation2);
        ViewGroup lytTranslation3 = (ViewGroup) dialog.findViewById(R.id.lytTranslation3);
        ViewGroup lytTranslation4 = (ViewGroup) dialog.findViewById(R.id.lytTranslation4);
        ViewGroup lytTranslation5 = (ViewGroup) dialog.findViewById(R.id.lytTranslation5);
        ViewGroup lytTranslation6 = (ViewGroup) dialog.findViewById(R.id.lytTranslation6);
        ViewGroup lytTranslation7 = (ViewGroup) dialog.findViewById(R.id.lytTranslation7);
        ViewGroup lytTranslation8 = (ViewGroup) dialog.findViewById(R.id.lytTranslation8);
        ViewGroup lytTranslation9 = (ViewGroup) dialog.findViewById(R.id.lytTranslation9);
        ViewGroup lytTranslation10 = (ViewGroup) dialog.findViewById(R.id.lytTranslation10);
        ViewGroup lytTranslation11 = (ViewGroup) dialog.findViewById(R.id.lytTranslation11);
        ViewGroup lytTranslation12 = (ViewGroup) dialog.findViewById(R.id.lytTranslation12);
        ViewGroup lytTranslation13 = (ViewGroup) dialog.findViewById(R.id.lytTranslation13);
        ViewGroup lytTranslation14 = (ViewGroup) dialog.findViewById(R.id.lytTranslation14);
        ViewGroup lytTranslation15 = (ViewGroup) dialog.findViewById(R.id.lytTranslation15);
        ViewGroup lytTranslation16 = (ViewGroup) dialog.findViewById(R.id.lytTranslation16);
        ViewGroup lytTranslation17 = (ViewGroup) dialog.findViewById(R.id.lytTranslation17);
        ViewGroup lytTranslation18 = (ViewGroup) dialog.findViewById(R.id.lytTranslation18);
        ViewGroup lytTranslation19 = (ViewGroup) dialog.findViewById(R.id.lytTranslation19);
        ViewGroup lytTranslation20 = (ViewGroup) dialog.findViewById(R.id.lytTranslation20);
        ViewGroup lytTranslation21 = (ViewGroup) dialog.findViewById(R.id.lytTranslation21);
        ViewGroup lytTranslation22 = (ViewGroup) dialog.findViewById(R.id.lytTranslation22);
        ViewGroup lytTranslation23 = (ViewGroup) dialog.findViewById(R.id.lytTranslation23);
        ViewGroup lytTranslation24 = (ViewGroup) dialog.findViewById(R.id.lytTranslation24);

        // activity checks
        this.activity.asvCheck = (ImageView) dialog.findViewById(R.id.imgTrans1);
        this.activity.nivCheck = (ImageView) dialog.findViewById(R.id.imgTrans2);
        this.activity.esvCheck = (ImageView) dialog.findViewById(R.id.imgTrans3);
        this.activity.rsvCheck = (ImageView) dialog.findViewById(R.id.imgTrans4);
        // imgTrans5 goes to kjvCheck, the mark for the default used when the language is not fa.
        this.activity.kjvCheck = (ImageView) dialog.findViewById(R.id.imgTrans5);
        this.activity.ar1Check = (ImageView) dialog.findViewById(R.id.imgTrans6);
        this.activity.ar2Check = (ImageView) dialog.findViewById(R.id.imgTrans7);
        // imgTrans8 goes to fa1Check, the mark for the default used when the language is fa;
        // imgTrans9 next holds fa2Check.
        this.activity.fa1Check = (ImageView) dialog.findViewById(R.id.imgTrans8);
        this.activity.fa2Check = (ImageView) dialog.findViewById(R.id.imgTrans9);
        this.activity.fr1Check = (ImageView) dialog.findViewById(R.id.imgTrans10);
        this.activity.fr2Check = (ImageView) dialog.findViewById(R.id.imgTrans11);
        this.activity.gerCheck = (ImageView) dialog.findViewById(R.id.imgTrans12);
        this.activity.itaCheck = (ImageView) dialog.findViewById(R.id.imgTrans13);
        this.activity.rusCheck = (ImageView) dialog.findViewById(R.id.imgTrans14);
        this.activity.espCheck = (ImageView) dialog.findViewById(R.id.imgTrans15);
        this.activity.chnCheck = (ImageView) dialog.findViewById(R.id.imgTrans16);
        this.activity.hinCheck = (ImageView) dialog.findViewById(R.id.imgTrans17);
        this.activity.indCheck = (ImageView) dialog.findViewById(R.id.imgTrans18);
        this.activity.korCheck = (ImageView) dialog.findViewById(R.id.imgTrans19);
        this.activity.malCheck = (ImageView) dialog.findViewById(R.id.imgTrans20);
        this.activity.turCheck = (ImageView) dialog.findViewById(R.id.imgTrans21);
        this.activity.urdCheck = (ImageView) dialog.findViewById(R.id.imgTrans22);
        this.activity.hebCheck = (ImageView) dialog.findViewById(R.id.imgTrans23);
        // imgTrans24 goes to grkCheck; GRK is the code that BookOpenListener gives the wider free
        // range of 45 books.
        this.activity.grkCheck = (ImageView) dialog.findViewById(R.id.imgTrans24);

        dialog.show();
        // selectTranslation runs only after translationCode and all 24 check fields are set on the
        // activity, so it works on this dialog's views.
        this.activity.selectTranslation();
        // Rows 1 to 24 get listeners in the same order as the check fields above, and each
        // receives this object and the dialog.
        lytTranslation1.setOnClickListener(new AsvDownloadClickListener(this, dialog));
        lytTranslation2.setOnClickListener(new NivSelectListener(this, dialog));
        lytTranslation3.setOnClickListener(new EsvClickListener(this, dialog));
        lytTranslation4.setOnClickListener(new RsvClickListener(this, dialog));
        lytTranslation5.setOnClickListener(new KjvSelectClickListener(this, dialog));
        lytTranslation6.setOnClickListener(new Ar1SelectClickListener(this, dialog));
        lytTranslation7.setOnClickListener(new SelectAr2Listener(this, dialog));
        lytTranslation8.setOnClickListener(new SelectFa1Listener(this, dialog));
        // Row 9 pairs with imgTrans9, the fa2Check mark, just as row 8 pairs with fa1Check.
        lytTranslation9.setOnClickListener(new PersianDbSelectListener(this, dialog));
        lytTranslation10.setOnClickListener(new FrenchClickListener(this, dialog));
        lytTranslation11.setOnClickListener(new French2DbListener(this, dialog));
        lytTranslation12.setOnClickListener(new GermanBibleDbListener(this, dialog));
        lytTranslation13.setOnClickListener(new ItalianBibleDbListener(this, dialog));
        lytTranslation14.setOnClickListener(new RussianDbClickListener(this, dialog));
        lytTranslation15.setOnClickListener(new EspDbClickListener(this, dialog));
        lytTranslation16.setOnClickListener(new ChineseBibleDialogListener(this, dialog));
        lytTranslation17.setOnClickListener(new HindiBibleSelectListener(this, dialog));
        lytTranslation18.setOnClickListener(new IndonesianBibleSelectListener(this, dialog));
        lytTranslation19.setOnClickListener(new KorDbClickListener(this, dialog));
        lytTranslation20.setOnClickListener(new MalDatabaseClickListener(this, dialog));
        lytTranslation21.setOnClickListener(new TurkishDbClickListener(this, dialog));
        lytTranslation22.setOnClickListener(new UrduTranslationClickListener(this, dialog));
        lytTranslation23.setOnClickListener(new HebrewTranslationClickListener(this, dialog));
        // Row 24 is the last wired row; a row added to the layout needs its own lytTranslation
        // lookup, check field and listener line here, or tapping it does nothing.
        lytTranslation24.setOnClickListener(new SelectGrkListener(this, dialog));
    }
}
