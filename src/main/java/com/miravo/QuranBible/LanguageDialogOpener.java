/*
 * Opens the app-language picker. A title-less dialog with a transparent background gets the main
 * font, is shown, and has its English and Persian checks set from BibleQuranApp.language. Each row
 * is then wired to its own listener, which receives both check images and the dialog so it can
 * flip the checks and close it.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

class LanguageDialogOpener implements View.OnClickListener {

    final ActivitySetting setting;

    LanguageDialogOpener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View p1) {
        final Dialog dialog1 = new Dialog(BibleQuranApp.currentActivity);
        // Window features must be requested before setContentView, or Android throws.
        dialog1.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.dialog_language_app);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup lytRoot = (ViewGroup) dialog1.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, lytRoot);
        final ViewGroup lytEnglish = (ViewGroup) dialog1.findViewById(R.id.lytEnglish);
        final ViewGroup lytPersian = (ViewGroup) dialog1.findViewById(R.id.lytPersian);
        final ImageView imgEnglish = (ImageView) dialog1.findViewById(R.id.imgEnglish);
        final ImageView imgPersian = (ImageView) dialog1.findViewById(R.id.imgPersian);
        dialog1.show();
        // Only "fa" marks Persian; any other language value, including an unexpected one, marks
        // English.
        if (BibleQuranApp.language.equals("fa")) {
            imgEnglish.setImageResource(R.drawable.checkoff);
            imgPersian.setImageResource(R.drawable.checkon);
        } else {
            imgEnglish.setImageResource(R.drawable.checkon);
            imgPersian.setImageResource(R.drawable.checkoff);
        }
        // The two listeners share the same check images and dialog, so a choice in either row can
        // update both checks.
        lytEnglish.setOnClickListener(new LanguageSelectClickListener(this, imgEnglish, imgPersian, dialog1));
        lytPersian.setOnClickListener(new PersianClickListener(this, imgEnglish, imgPersian, dialog1));
    }

}
