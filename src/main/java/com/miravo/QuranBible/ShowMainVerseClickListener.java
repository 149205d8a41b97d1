package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShowMainVerseClickListener
        implements View.OnClickListener
{

    /**
     * The activity argument is not kept. All data comes from BibleQuranApp.currentActivity and its
     * intent extras.
     */
    ShowMainVerseClickListener(ActivitySimilarVerseBible activity)
    {
    }

    @Override
    public void onClick(View view)
    {
        Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or Android
        // throws. ColorDrawable(0) makes the window background transparent.
        dialog.getWindow().requestFeature(1);
        dialog.setContentView(R.layout.dialog_show_main_verse);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ViewGroup viewgroup = (ViewGroup)dialog.findViewById(R.id.Root);
        TextView textview = (TextView)dialog.findViewById(R.id.txtVerseAr);
        TextView textview1 = (TextView)dialog.findViewById(R.id.txtVerseEn);
        ImageView imageview = (ImageView)dialog.findViewById(R.id.imgHeader);
        TextView textview2 = (TextView)dialog.findViewById(R.id.txtVerseMainDesc);
        // Mode 0 is MODE_PRIVATE. The defaults depend on the language: "fa" uses size 18 and FA1,
        // and every other language uses 16 and KJV.
        SharedPreferences sharedpreferences = BibleQuranApp.appContext.getSharedPreferences("Prefs", 0);
        String s = sharedpreferences.getString("QURAN_FONT_TYPE", "UTHMAN");
        String s1 = sharedpreferences.getString("LATIN_FONT_TYPE", "LATIN1");
        String s2;
        int i;
        int j;
        if(BibleQuranApp.language.equals("fa"))
        {
            s2 = sharedpreferences.getString("BIBLE_TRANSLATE_TYPE", "FA1");
            // The labels in Persian script carry numbers converted by toArabicDigits. If the
            // "verseNo" extra is absent, getInt returns 0, so verse 0 is shown.
            textview2.setText((new StringBuilder()).append(" \u0633\u0648\u0631\u0647 ").append(BibleQuranApp.toArabicDigits((new StringBuilder()).append("").append(ActivitySure.sureNo).toString())).append(" ( ").append(ActivitySure.sureName).append(" ) | \u0622\u06CC\u0647 ").append(BibleQuranApp.toArabicDigits((new StringBuilder()).append("").append(BibleQuranApp.currentActivity.getIntent().getExtras().getInt("verseNo")).toString())).toString());
            i = sharedpreferences.getInt("QURAN_FONT_SIZE", 18);
            j = sharedpreferences.getInt("LATIN_FONT_SIZE", 18);
        } else
        {
            s2 = sharedpreferences.getString("BIBLE_TRANSLATE_TYPE", "KJV");
            textview2.setText((new StringBuilder()).append("Chapter ").append(ActivitySure.sureNo).append(" ( ").append(ActivitySure.sureName).append(" ) | verse ").append(BibleQuranApp.currentActivity.getIntent().getExtras().getInt("verseNo")).toString());
            i = sharedpreferences.getInt("QURAN_FONT_SIZE", 16);
            j = sharedpreferences.getInt("LATIN_FONT_SIZE", 16);
        }
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, viewgroup);
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textview, s);
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textview1, s1);
        // The int size is turned into a float through a string, so 18 becomes 18.0f. setTextSize
        // applies the value in sp.
        textview.setTextSize(Float.valueOf((new StringBuilder()).append("").append(i).toString()).floatValue());
        textview1.setTextSize(Float.valueOf((new StringBuilder()).append("").append(j).toString()).floatValue());
        textview.setText(BibleQuranApp.currentActivity.getIntent().getExtras().getString("verseAr"));
        textview1.setText(BibleQuranApp.currentActivity.getIntent().getExtras().getString("verseEn"));
        // For FA1, FA2, AR1 and AR2, 21 is Gravity.RIGHT|CENTER_VERTICAL and layout gravity 5 is
        // RIGHT. -2 and -1 mean WRAP_CONTENT width and MATCH_PARENT height.
        if(s2.equals("FA1") || s2.equals("FA2") || s2.equals("AR1") || s2.equals("AR2"))
        {
            textview1.setGravity(21);
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(-2, -1);
            layoutparams.gravity = 5;
            textview1.setLayoutParams(layoutparams);
        } else
        {
            // For every other type, 19 is Gravity.LEFT|CENTER_VERTICAL and layout gravity 3 is
            // LEFT, with the same wrap and match sizing.
            textview1.setGravity(19);
            LinearLayout.LayoutParams layoutparams1 = new LinearLayout.LayoutParams(-2, -1);
            layoutparams1.gravity = 3;
            textview1.setLayoutParams(layoutparams1);
        }
        imageview.setImageResource(R.drawable.ic_quran);
        dialog.show();
    }
}
