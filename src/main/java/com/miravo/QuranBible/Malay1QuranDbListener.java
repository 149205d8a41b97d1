/*
 * Picks the MAL1 translation: other checks are cleared and MAL1 is marked, then "dbQuran_MAL" +
 * "1" gives dbQuran_MAL1.sqlite under dataPath, which is loaded if present; otherwise
 * showDownloadDialog gets "MAL1". The picker closes either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class Malay1QuranDbListener implements View.OnClickListener {
    final TranslationTypeClickListener owner;
    final Dialog dialog;
    Malay1QuranDbListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkMal1.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbQuran_MAL" + "1" + ".sqlite");
        if (file.exists())
            owner.parent.activity.loadTranslation("MAL1");
        else
            owner.parent.activity.showDownloadDialog("MAL1");
        dialog.dismiss();
    }
}
