package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class RussianDbClickListener
        implements View.OnClickListener
{

    final TranslationDialogListener owner;
    final Dialog dialog1;

    RussianDbClickListener(TranslationDialogListener owner, Dialog dialog)
    {
        this.owner = owner;
        this.dialog1 = dialog;
    }

    @Override
    public void onClick(View view)
    {
        owner.setting.clearTranslationChecks();
        owner.setting.rusCheck.setImageResource(R.drawable.checkon);
        // Selects the RUS Bible translation if dbBible_RUS.sqlite is present under dataPath, and
        // otherwise calls offerBibleDownload("RUS"). The dialog closes in both cases.
        if(new File(BibleQuranApp.dataPath + "dbBible_RUS.sqlite").exists())
            BibleQuranApp.databaseManager.selectBibleTranslation("RUS");
        else
            BibleQuranApp.databaseManager.offerBibleDownload("RUS");
        dialog1.dismiss();
    }
}
