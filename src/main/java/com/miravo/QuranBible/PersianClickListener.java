/*
 * Switches the app to Persian from the language dialog. It flips the two check images, restarts
 * the settings activity if the language was English, then stores "fa" in memory and under the
 * language preference, shows a toast and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

class PersianClickListener implements View.OnClickListener {
    final ImageView imgEnglish;
    final ImageView imgPersian;
    final Dialog langDialog;
    final LanguageDialogOpener parent;

    PersianClickListener(LanguageDialogOpener parent, ImageView imgEnglish, ImageView imgPersian, Dialog langDialog) {
        this.parent = parent;
        this.imgEnglish = imgEnglish;
        this.imgPersian = imgPersian;
        this.langDialog = langDialog;
    }

    @Override
    public void onClick(View v) {
        imgEnglish.setImageResource(R.drawable.checkoff);
        imgPersian.setImageResource(R.drawable.checkon);
        // Only a change from en to fa restarts the screen and sets
        // ActivitySetting.languageChanged. Picking Persian while already in fa just saves the
        // value again.
        if (BibleQuranApp.language.equals("en")) {
            BibleQuranApp.setAppLanguage("fa");
            ActivitySetting.languageChanged = true;
            // restart the activity
            Intent intent = parent.setting.getIntent();
            // Finishing and then starting the same intent reopens the settings screen with its
            // original extras.
            parent.setting.finish();
            parent.setting.startActivity(intent);
        }

        // These lines still run after finish(), because finish only schedules the activity's end,
        // so the preference is saved either way.
        BibleQuranApp.language = "fa";
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("language", "fa");
        editor.apply();
        BibleQuranApp.showToast(BibleQuranApp.currentActivity, parent.setting.getString(R.string.msg_language_change));
        langDialog.dismiss();
    }
}
