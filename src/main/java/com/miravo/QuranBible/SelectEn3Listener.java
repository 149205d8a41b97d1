/*
 * Selects the EN3 Quran translation from a choice dialog. It clears the other translation
 * checkmarks and checks EN3. If dbQuran_EN3.sqlite already exists under dataPath it loads the
 * translation; otherwise it shows the download dialog. The choice dialog is closed in both cases.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class SelectEn3Listener implements View.OnClickListener {
    final TranslationTypeClickListener owner;
    final Dialog dialog;

    SelectEn3Listener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.parent.activity.clearTranslationChecks();
        this.owner.parent.activity.checkEn3.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbQuran_EN3.sqlite");
        if (file.exists()) {
            this.owner.parent.activity.loadTranslation("EN3");
        } else {
            this.owner.parent.activity.showDownloadDialog("EN3");
        }
        this.dialog.dismiss();
    }
}
