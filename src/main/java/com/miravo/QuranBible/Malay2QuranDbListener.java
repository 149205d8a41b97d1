/*
 * Picks the MAL2 translation: other checks are cleared and MAL2 is marked, then "dbQuran_MAL" +
 * "2" gives dbQuran_MAL2.sqlite under dataPath, which is loaded if present; otherwise
 * showDownloadDialog gets "MAL2". The picker closes either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class Malay2QuranDbListener implements View.OnClickListener {
    final TranslationTypeClickListener owner;
    final Dialog dialog;
    Malay2QuranDbListener(TranslationTypeClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkMal2.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbQuran_MAL" + "2" + ".sqlite");
        if (file.exists())
            owner.parent.activity.loadTranslation("MAL2");
        else
            owner.parent.activity.showDownloadDialog("MAL2");
        dialog.dismiss();
    }
}
