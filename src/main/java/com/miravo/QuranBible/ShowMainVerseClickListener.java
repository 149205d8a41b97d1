/*
 * Shows a dialog with one main verse. Its Arabic text and translation come from the current
 * activity's intent extras, and its chapter-and-verse label uses ActivitySure's static sureNo and
 * sureName. Fonts, sizes and the translation's alignment are read from Prefs. All styling is
 * applied before show, so the dialog first appears in its final form.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShowMainVerseClickListener
        implements View.OnClickListener
{

    ShowMainVerseClickListener(ActivitySimilarVerseBible activity)
    {
    }

    @Override
    public void onClick(View view)
    {
        Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        // The no-title feature must be requested before setContentView, or Android throws. The
        // transparent ColorDrawable clears the window background.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_main_verse);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup root = (ViewGroup)dialog.findViewById(R.id.Root);
        TextView txtVerseAr = (TextView)dialog.findViewById(R.id.txtVerseAr);
        TextView txtVerseEn = (TextView)dialog.findViewById(R.id.txtVerseEn);
        ImageView imgHeader = (ImageView)dialog.findViewById(R.id.imgHeader);
        TextView txtVerseDesc = (TextView)dialog.findViewById(R.id.txtVerseMainDesc);
        // The defaults depend on the language: "fa" uses size 18 and FA1, and every other language
        // uses 16 and KJV.
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // The two font types use the same keys and defaults in every language. Only the sizes and
        // translateType take language-specific defaults.
        String quranFontType = prefs.getString("QURAN_FONT_TYPE", "UTHMAN");
        String latinFontType = prefs.getString("LATIN_FONT_TYPE", "LATIN1");
        String translateType;
        int quranFontSize;
        int latinFontSize;
        if(BibleQuranApp.language.equals("fa"))
        {
            translateType = prefs.getString("BIBLE_TRANSLATE_TYPE", "FA1");
            // Both numbers are turned into strings by appending them to an empty string, then
            // passed through toArabicDigits. getExtras() must not be null, and a missing verseNo
            // reads as 0.
            txtVerseDesc.setText((new StringBuilder()).append(" \u0633\u0648\u0631\u0647 ").append(BibleQuranApp.toArabicDigits((new StringBuilder()).append("").append(ActivitySure.sureNo).toString())).append(" ( ").append(ActivitySure.sureName).append(" ) | \u0622\u06CC\u0647 ").append(BibleQuranApp.toArabicDigits((new StringBuilder()).append("").append(BibleQuranApp.currentActivity.getIntent().getExtras().getInt("verseNo")).toString())).toString());
            quranFontSize = prefs.getInt("QURAN_FONT_SIZE", 18);
            latinFontSize = prefs.getInt("LATIN_FONT_SIZE", 18);
        } else
        {
            translateType = prefs.getString("BIBLE_TRANSLATE_TYPE", "KJV");
            // Other languages use Western digits. For example, sureNo 2 with verseNo 255 gives
            // "Chapter 2 ( sureName ) | verse 255".
            txtVerseDesc.setText((new StringBuilder()).append("Chapter ").append(ActivitySure.sureNo).append(" ( ").append(ActivitySure.sureName).append(" ) | verse ").append(BibleQuranApp.currentActivity.getIntent().getExtras().getInt("verseNo")).toString());
            quranFontSize = prefs.getInt("QURAN_FONT_SIZE", 16);
            latinFontSize = prefs.getInt("LATIN_FONT_SIZE", 16);
        }
        // This call runs before the two per-view font calls, so each verse view's own family is
        // applied after the main-font pass.
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, root);
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txtVerseAr, quranFontType);
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txtVerseEn, latinFontType);
        // Each int size goes through a string to become a float for setTextSize, which treats it
        // as sp. For example, 16 becomes 16.0f.
        txtVerseAr.setTextSize(Float.valueOf((new StringBuilder()).append("").append(quranFontSize).toString()).floatValue());
        txtVerseEn.setTextSize(Float.valueOf((new StringBuilder()).append("").append(latinFontSize).toString()).floatValue());
        // A missing verseAr or verseEn extra gives null, which the TextView shows as empty text.
        txtVerseAr.setText(BibleQuranApp.currentActivity.getIntent().getExtras().getString("verseAr"));
        txtVerseEn.setText(BibleQuranApp.currentActivity.getIntent().getExtras().getString("verseEn"));
        // FA1, FA2, AR1 and AR2 are set to the right, in a view that wraps its width and fills
        // the height.
        if(translateType.equals("FA1") || translateType.equals("FA2") || translateType.equals("AR1") || translateType.equals("AR2"))
        {
            txtVerseEn.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
            txtVerseEn.setLayoutParams(params);
        } else
        {
            // Every other type is set to the left, with the same sizing.
            txtVerseEn.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.LEFT;
            txtVerseEn.setLayoutParams(params);
        }
        // The header is always the Quran icon, whatever the language or translation.
        imgHeader.setImageResource(R.drawable.ic_quran);
        dialog.show();
    }
}
