/*
 * Switches the app to English from the language dialog. It flips the two check images, saves "en"
 * under "language" in the Prefs file, shows a confirmation toast and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

class LanguageSelectClickListener implements View.OnClickListener {
    final LanguageDialogOpener host;
    final ImageView englishCheck;
    final ImageView persianCheck;
    final Dialog dialog;

    LanguageSelectClickListener(LanguageDialogOpener host, ImageView englishCheck, ImageView persianCheck, Dialog dialog) {
        this.host = host;
        this.englishCheck = englishCheck;
        this.persianCheck = persianCheck;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        englishCheck.setImageResource(R.drawable.checkon);
        persianCheck.setImageResource(R.drawable.checkoff);
        // A restart is needed only when coming from Persian. The setting activity is finished and
        // relaunched with its own intent so its views are rebuilt in English, and languageChanged
        // records that this happened.
        if (BibleQuranApp.language.equals("fa")) {
            BibleQuranApp.setAppLanguage("en");
            ActivitySetting.languageChanged = true;
            Intent intent = host.setting.getIntent();
            host.setting.finish();
            host.setting.startActivity(intent);
        }
        // Set on every click, even when English is already active, so the static field and the
        // saved value agree.
        BibleQuranApp.language = "en";
        // This is the same Prefs file, opened in MODE_PRIVATE, that TranslationDialogClickListener
        // reads its saved choice from.
        SharedPreferences preferences = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("language", "en");
        editor.apply();
        // The message is read from host.setting even when that activity has just been told to
        // finish.
        BibleQuranApp.showToast(BibleQuranApp.currentActivity, host.setting.getString(R.string.msg_language_change));
        dialog.dismiss();
    }
}
