/*
 * On click, builds and shows a dialog with the verse that was passed in the current activity's
 * intent extras. Font size, Latin font type and Bible translation type are read from the "Prefs"
 * preferences and applied to the translation text view. Its alignment is set from the translation
 * type. The title comes from `ActivityChapter`'s static book name and chapter fields and the
 * "verseNo" extra. The Arabic text view and line image are hidden, so only the translation text is
 * shown.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShowMainVerseClickListener2 implements View.OnClickListener {
    ShowMainVerseClickListener2(ActivitySimilarVerseQuran activity) {}
    @Override public void onClick(View v) {
        // The dialog is tied to `BibleQuranApp.currentActivity`, which must be set to a live
        // activity.
        final Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        // Android requires window features to be requested before `setContentView`.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_main_verse);
        // A transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ViewGroup parent = (ViewGroup) dialog.findViewById(R.id.Root);
        TextView txtArabic = (TextView) dialog.findViewById(R.id.txtVerseAr);
        TextView txtEnglish = (TextView) dialog.findViewById(R.id.txtVerseEn);
        ImageView headerIcon = (ImageView) dialog.findViewById(R.id.imgHeader);
        ImageView lineImg = (ImageView) dialog.findViewById(R.id.imgLine1);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtVerseMainDesc);

        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // This default applies only when no size is saved: with nothing stored and "fa", the size
        // is 18.
        int translationSize = BibleQuranApp.language.equals("fa") ? 18 : 16;
        translationSize = prefs.getInt("LATIN_FONT_SIZE", translationSize);
        String fontType = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
        // With no saved type, "fa" defaults to FA1 and any other language to KJV; this choice
        // drives the alignment below.
        String type = prefs.getString("BIBLE_TRANSLATE_TYPE", BibleQuranApp.language.equals("fa") ? "FA1" : "KJV");

        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, parent);
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txtEnglish, fontType);
        // `TextView.setTextSize(float)` takes the value in scaled pixels.
        txtEnglish.setTextSize(Float.valueOf(translationSize + ""));

        // Persian and Arabic translations are laid out right-to-left
        if (type.equals("FA1") || type.equals("FA2") || type.equals("AR1") || type.equals("AR2")) {
            txtEnglish.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            Params.gravity = Gravity.RIGHT;
            txtEnglish.setLayoutParams(Params);
        } else {
            txtEnglish.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            Params.gravity = Gravity.LEFT;
            txtEnglish.setLayoutParams(Params);
        }

        lineImg.setVisibility(View.GONE);
        headerIcon.setImageResource(R.drawable.ic_bible);

        // `bookNameFa`, `bookNameEn` and `chapterId` are static fields of `ActivityChapter`, so
        // they hold whatever that activity last stored.
        if (BibleQuranApp.language.equals("fa"))
            txtTitle.setText(ActivityChapter.bookNameFa + " | فصل " + BibleQuranApp.toArabicDigits(ActivityChapter.chapterId + "") + " | آیه " + BibleQuranApp.toArabicDigits(BibleQuranApp.currentActivity.getIntent().getExtras().getInt("verseNo") + ""));
        else
            txtTitle.setText(ActivityChapter.bookNameEn + " | Chapter " + ActivityChapter.chapterId + " | verse " + BibleQuranApp.currentActivity.getIntent().getExtras().getInt("verseNo"));

        // The "verse" string extra supplies the text; the intent must carry extras.
        txtEnglish.setText(BibleQuranApp.currentActivity.getIntent().getExtras().getString("verse"));
        txtArabic.setVisibility(View.GONE);
        dialog.show();
    }
}
