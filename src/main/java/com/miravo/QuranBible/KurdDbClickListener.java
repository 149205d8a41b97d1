/*
 * Handles the Kurdish Quran entry in settings. It clears the Quran checks and ticks kurdCheck. If
 * dbQuran_KURD.sqlite exists under dataPath it selects KURD; otherwise it asks databaseManager to
 * offer a download. The chooser closes either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class KurdDbClickListener
        implements View.OnClickListener
{

    final TranslationDialogClickListener owner;
    final Dialog dialog1;

    KurdDbClickListener(TranslationDialogClickListener owner, Dialog dialog)
    {
        this.owner = owner;
        this.dialog1 = dialog;
    }

    @Override
    public void onClick(View view)
    {
        owner.settingActivity.clearQuranChecks();
        owner.settingActivity.kurdCheck.setImageResource(R.drawable.checkon);
        // Only the presence of the file is tested here, not whether its contents can be used.
        if(new File(BibleQuranApp.dataPath + "dbQuran_KURD.sqlite").exists())
            BibleQuranApp.databaseManager.selectQuranTranslation("KURD");
        else
            BibleQuranApp.databaseManager.offerQuranDownload("KURD");
        dialog1.dismiss();
    }
}
