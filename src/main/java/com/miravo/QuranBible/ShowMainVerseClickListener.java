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
        // The no-title feature must be requested before setContentView, or Android throws. The
        // transparent ColorDrawable clears the window background.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_main_verse);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup viewgroup = (ViewGroup)dialog.findViewById(R.id.Root);
        TextView textview = (TextView)dialog.findViewById(R.id.txtVerseAr);
        TextView textview1 = (TextView)dialog.findViewById(R.id.txtVerseEn);
        ImageView imageview = (ImageView)dialog.findViewById(R.id.imgHeader);
        TextView textview2 = (TextView)dialog.findViewById(R.id.txtVerseMainDesc);
        // The defaults depend on the language: "fa" uses size 18 and FA1, and every other language
        // uses 16 and KJV.
        SharedPreferences sharedpreferences = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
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
        // FA1, FA2, AR1 and AR2 are set to the right, in a view that wraps its width and fills
        // the height.
        if(s2.equals("FA1") || s2.equals("FA2") || s2.equals("AR1") || s2.equals("AR2"))
        {
            textview1.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutparams.gravity = Gravity.RIGHT;
            textview1.setLayoutParams(layoutparams);
        } else
        {
            // Every other type is set to the left, with the same sizing.
            textview1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams layoutparams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutparams1.gravity = Gravity.LEFT;
            textview1.setLayoutParams(layoutparams1);
        }
        imageview.setImageResource(R.drawable.ic_quran);
        dialog.show();
    }
}
