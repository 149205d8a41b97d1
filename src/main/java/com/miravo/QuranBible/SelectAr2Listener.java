/*
 * In the settings translation dialog, resets the Bible check marks so only AR2 is checked. It
 * selects AR2 through databaseManager when dbBible_AR2.sqlite exists, otherwise calls
 * offerBibleDownload, and dismisses the dialog in both cases.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

//Selects the AR2 Bible translation, downloading it when it is not present.
class  SelectAr2Listener implements View.OnClickListener{

    final Dialog dialog;
    final TranslationDialogListener owner;
    SelectAr2Listener(TranslationDialogListener owner, final Dialog d){
        super();
        this.owner=owner;this.dialog=d;
    }
    @Override
    public void onClick(View v) {

        owner.setting.clearTranslationChecks();
        owner.setting.ar2Check.setImageResource(R.drawable.checkon);
        // The path is dataPath concatenated directly with the file name, with no separator added
        // here.
        File file = new File(BibleQuranApp.dataPath +  "dbBible_AR2.sqlite");
        if (file.exists()) {
            BibleQuranApp.databaseManager.selectBibleTranslation("AR2");
        } else BibleQuranApp.databaseManager.offerBibleDownload("AR2");
        dialog.dismiss();
    }
}
