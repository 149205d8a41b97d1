/*
 * Builds the Bible translation picker that opens from a chapter's menu. On each click it reloads
 * the chapter's translationCode from the saved BIBLE_TRANSLATE_TYPE preference, inflates
 * dialog_translation_bible with no title and a transparent background, and rebinds the 24 check
 * icons onto the chapter. It then shows the picker, closes the menu dialog, and only after that
 * calls showSelectedTranslation, so both the code and the icons it works from are current. Last,
 * it attaches one listener per translation row, each given this listener and the picker dialog.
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
import android.widget.TextView;

/**
 * Keeps no state of its own between clicks. What it sets lives on parent.chapter, and a new picker
 * dialog is built every time.
 */
class ChapterTranslationClickListener implements View.OnClickListener {
    /**
     * The menu dialog this listener was opened from. It is dismissed right after the picker is
     * shown.
     */
    final Dialog menuDialog;
    /**
     * Reaches the chapter activity as parent.chapter, whose translationCode and check fields this
     * listener overwrites.
     */
    final ChapterMenuClickListener parent;
    // The row listeners reach the menu listener under this name.
    final ChapterMenuClickListener owner;

    ChapterTranslationClickListener(ChapterMenuClickListener parent, Dialog menuDialog) {
        this.parent = parent;
        this.owner = parent;
        this.menuDialog = menuDialog;
    }

    @Override
    public void onClick(View v) {

        // The stored preference overrides any translationCode already on the chapter. With no
        // stored value the fallback depends on the app language: "fa" gives FA1 and anything else
        // gives KJV. For example, "en" with an empty Prefs store yields KJV.
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        parent.chapter.translationCode = prefs.getString("BIBLE_TRANSLATE_TYPE",
                BibleQuranApp.language.equals("fa") ? "FA1" : "KJV");

        // The picker is owned by BibleQuranApp.currentActivity. FEATURE_NO_TITLE is requested
        // before setContentView because Android accepts window features only before content is set
        // and throws otherwise.
        Dialog transDialog = new Dialog(BibleQuranApp.currentActivity);
        // Setup dialog for title, body and buttons
        transDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Every id looked up below has to exist in this layout, since findViewById searches only
        // the dialog's own content.
        transDialog.setContentView(R.layout.dialog_translation_bible);
        // A transparent window background leaves only the layout's own drawing visible, without
        // the standard dialog frame behind it.
        transDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        // Apply font
        ViewGroup container = transDialog.findViewById(R.id.Root);
        // applyMainFont starts from the Root view group, so it can only run after setContentView
        // has made the layout's views findable.
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, container);

        // Each lytTranslationN is the clickable row for one translation. A lookup returns null if
        // the layout lacks that id, and the setOnClickListener call at the end would then throw.
        ViewGroup layoutTrans1 = transDialog.findViewById(R.id.lytTranslation1);
        ViewGroup layoutTrans2 = transDialog.findViewById(R.id.lytTranslation2);
        ViewGroup layoutTrans3 = transDialog.findViewById(R.id.lytTranslation3);
        ViewGroup layoutTrans4 = transDialog.findViewById(R.id.lytTranslation4);
        ViewGroup layoutTrans5 = transDialog.findViewById(R.id.lytTranslation5);
        ViewGroup layoutTrans6 = transDialog.findViewById(R.id.lytTranslation6);
        ViewGroup layoutTrans7 = transDialog.findViewById(R.id.lytTranslation7);
        ViewGroup layoutTrans8 = transDialog.findViewById(R.id.lytTranslation8);
        ViewGroup layoutTrans9 = transDialog.findViewById(R.id.lytTranslation9);
        ViewGroup layoutTrans10 = transDialog.findViewById(R.id.lytTranslation10);
        ViewGroup layoutTrans11 = transDialog.findViewById(R.id.lytTranslation11);
        ViewGroup layoutTrans12 = transDialog.findViewById(R.id.lytTranslation12);
        ViewGroup layoutTrans13 = transDialog.findViewById(R.id.lytTranslation13);
        ViewGroup layoutTrans14 = transDialog.findViewById(R.id.lytTranslation14);
        ViewGroup layoutTrans15 = transDialog.findViewById(R.id.lytTranslation15);
        ViewGroup layoutTrans16 = transDialog.findViewById(R.id.lytTranslation16);
        ViewGroup layoutTrans17 = transDialog.findViewById(R.id.lytTranslation17);
        ViewGroup layoutTrans18 = transDialog.findViewById(R.id.lytTranslation18);
        ViewGroup layoutTrans19 = transDialog.findViewById(R.id.lytTranslation19);
        ViewGroup layoutTrans20 = transDialog.findViewById(R.id.lytTranslation20);
        ViewGroup layoutTrans21 = transDialog.findViewById(R.id.lytTranslation21);
        ViewGroup layoutTrans22 = transDialog.findViewById(R.id.lytTranslation22);
        ViewGroup layoutTrans23 = transDialog.findViewById(R.id.lytTranslation23);
        ViewGroup layoutTrans24 = transDialog.findViewById(R.id.lytTranslation24);

        TextView txtTrans1 = transDialog.findViewById(R.id.txtTrans1);
        TextView txtTrans2 = transDialog.findViewById(R.id.txtTrans2);
        TextView txtTrans3 = transDialog.findViewById(R.id.txtTrans3);
        TextView txtTrans4 = transDialog.findViewById(R.id.txtTrans4);
        TextView txtTrans5 = transDialog.findViewById(R.id.txtTrans5);
        TextView txtTrans6 = transDialog.findViewById(R.id.txtTrans6);
        TextView txtTrans7 = transDialog.findViewById(R.id.txtTrans7);
        TextView txtTrans8 = transDialog.findViewById(R.id.txtTrans8);
        TextView txtTrans9 = transDialog.findViewById(R.id.txtTrans9);

        // The check icons are stored on the chapter so that showSelectedTranslation and the row
        // listeners can update them. They are rebound each time, so they always point into the
        // newest dialog.
        parent.chapter.checkAsv = transDialog.findViewById(R.id.imgTrans1);
        parent.chapter.checkNiv = transDialog.findViewById(R.id.imgTrans2);
        parent.chapter.checkEsv = transDialog.findViewById(R.id.imgTrans3);
        parent.chapter.checkRsv = transDialog.findViewById(R.id.imgTrans4);
        parent.chapter.checkKjv = transDialog.findViewById(R.id.imgTrans5);
        parent.chapter.checkAr1 = transDialog.findViewById(R.id.imgTrans6);
        parent.chapter.checkAr2 = transDialog.findViewById(R.id.imgTrans7);
        parent.chapter.checkFa1 = transDialog.findViewById(R.id.imgTrans8);
        parent.chapter.checkFa2 = transDialog.findViewById(R.id.imgTrans9);
        parent.chapter.checkFr1 = transDialog.findViewById(R.id.imgTrans10);
        parent.chapter.checkFr2 = transDialog.findViewById(R.id.imgTrans11);
        parent.chapter.checkGer = transDialog.findViewById(R.id.imgTrans12);
        parent.chapter.checkIta = transDialog.findViewById(R.id.imgTrans13);
        parent.chapter.checkRus = transDialog.findViewById(R.id.imgTrans14);
        parent.chapter.checkEsp = transDialog.findViewById(R.id.imgTrans15);
        parent.chapter.checkChn = transDialog.findViewById(R.id.imgTrans16);
        parent.chapter.checkHin = transDialog.findViewById(R.id.imgTrans17);
        parent.chapter.checkInd = transDialog.findViewById(R.id.imgTrans18);
        parent.chapter.checkKor = transDialog.findViewById(R.id.imgTrans19);
        parent.chapter.checkMal = transDialog.findViewById(R.id.imgTrans20);
        parent.chapter.checkTur = transDialog.findViewById(R.id.imgTrans21);
        parent.chapter.checkUrd = transDialog.findViewById(R.id.imgTrans22);
        parent.chapter.checkHeb = transDialog.findViewById(R.id.imgTrans23);
        // All 24 fields are reassigned before showSelectedTranslation runs below, so it marks
        // icons in this dialog and not in one from an earlier click.
        parent.chapter.checkGrk = transDialog.findViewById(R.id.imgTrans24);

        // Now that we're going to have one active show the dialog.
        transDialog.show();

        // Dismiss the dialog in the parent window
        menuDialog.dismiss();

        // Setup item status
        parent.chapter.showSelectedTranslation();

        // Listeners go on last, after the current translation is marked. Row N pairs with check
        // icon imgTransN; for example, row 5 gets SelectKjvListener and its icon is
        // chapter.checkKjv. Every listener receives this object, through which it reaches the
        // chapter, and the picker dialog.
        layoutTrans1.setOnClickListener(new TranslationListener1(this, transDialog));
        layoutTrans2.setOnClickListener(new NivClickListener(this, transDialog));
        layoutTrans3.setOnClickListener(new EsvSelectClickListener(this, transDialog));
        layoutTrans4.setOnClickListener(new TranslationListener4(this, transDialog));
        layoutTrans5.setOnClickListener(new SelectKjvListener(this, transDialog));
        layoutTrans6.setOnClickListener(new SelectAr1Listener(this, transDialog));
        layoutTrans7.setOnClickListener(new ArabicDbSelectListener(this, transDialog));
        layoutTrans8.setOnClickListener(new Fa1TranslationListener(this, transDialog));
        layoutTrans9.setOnClickListener(new Fa2TranslationListener(this, transDialog));
        layoutTrans10.setOnClickListener(new French1DbListener(this, transDialog));
        layoutTrans11.setOnClickListener(new FrenchBibleDbListener(this, transDialog));
        layoutTrans12.setOnClickListener(new GermanDbClickListener(this, transDialog));
        layoutTrans13.setOnClickListener(new ItalianDbClickListener(this, transDialog));
        layoutTrans14.setOnClickListener(new RussianBibleDialogListener(this, transDialog));
        layoutTrans15.setOnClickListener(new SpanishBibleDialogListener(this, transDialog));
        layoutTrans16.setOnClickListener(new ChineseBibleSelectListener(this, transDialog));
        layoutTrans17.setOnClickListener(new HindiDbClickListener(this, transDialog));
        layoutTrans18.setOnClickListener(new IndianDbClickListener(this, transDialog));
        layoutTrans19.setOnClickListener(new KorDatabaseClickListener(this, transDialog));
        layoutTrans20.setOnClickListener(new MalayTranslationClickListener(this, transDialog));
        layoutTrans21.setOnClickListener(new TurkishTranslationClickListener(this, transDialog));
        layoutTrans22.setOnClickListener(new SelectUrduListener(this, transDialog));
        layoutTrans23.setOnClickListener(new HebrewBibleSelectListener(this, transDialog));
        // Adding a translation needs a matching row id, a check field on the chapter and a
        // listener line, all using the same number.
        layoutTrans24.setOnClickListener(new GreekBibleSelectListener(this, transDialog));
    }
}
