package com.miravo.QuranBible;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one adapter_quran row's views so a recycled row is rebound without new lookups. The main
 * font is applied once, when the row is created.
 */
class
SurahViewHolder {
    public TextView sureNameText;
    public TextView sureNumberText;
    public ImageView sureArabicImage;
    public ViewGroup rootLayout;


    public SurahViewHolder(SurahListAdapter surahListAdapter, View view) {
        rootLayout = (ViewGroup) view.findViewById(R.id.layoutRoot);
        sureNameText = (TextView) view.findViewById(R.id.txtSureEn);
        sureArabicImage = (ImageView) view.findViewById(R.id.imgSureAr);
        sureNumberText = (TextView) view.findViewById(R.id.txtSureNo);

        ViewGroup rowRoot = view.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, rowRoot);
    }

    public void bindView(ArrayAdapter arrayAdapter, SimpleRecord sure, final int position) {

        // With language "fa", textFa (the Arabic name) is shown and the number is converted to
        // Arabic-script digits. Otherwise textEn and plain digits are shown.
        if (BibleQuranApp.language.equals("fa")) {

            sureNameText.setText(sure.textFa);
            sureNumberText.setText(BibleQuranApp.toArabicDigits("" + sure.number));

        } else {

            sureNameText.setText(sure.textEn);
            sureNumberText.setText("" + sure.number);

        }


        // Sure 2 loads the drawable named sname_2 through an android.resource URI for package
        // com.miravo.QuranBible.
        String resName = "sname_" + sure.number;
        Uri uri = Uri.parse("android.resource://com.miravo.QuranBible/drawable/" + resName);
        sureArabicImage.setImageURI(uri);

        // A new listener is set on each bind, so a recycled row opens the sure it now shows.
        rootLayout.setOnClickListener(new SureOpenListener(this,sure));
    }
}
