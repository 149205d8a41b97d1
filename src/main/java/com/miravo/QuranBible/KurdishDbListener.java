/*
 * Picks the KURD translation from a dialog row. Translation checks are cleared through
 * owner.parent.activity and checkKurd is set. An existing dbQuran_KURD file is loaded, or a
 * download dialog is shown if it is missing, and the picker dialog then closes.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class KurdishDbListener implements View.OnClickListener {

    final TranslationTypeClickListener owner;
    final Dialog dialog;

    KurdishDbListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkKurd.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbQuran_KURD.sqlite");
        if (file.exists()) {
            owner.parent.activity.loadTranslation("KURD");
        } else {
            owner.parent.activity.showDownloadDialog("KURD");
        }
        dialog.dismiss();
    }
}
