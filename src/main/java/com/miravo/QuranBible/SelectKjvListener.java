/*
 * Resets the chapter's translation checks so only KJV is checked. It loads KJV when
 * dbBible_KJV.sqlite exists under dataPath, calls downloadTranslation("KJV") when it does not, and
 * dismisses the dialog afterwards.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

//Listener for selecting a Bible translation from the menu
class  SelectKjvListener implements View.OnClickListener{

    final Dialog dialog;
    final ChapterTranslationClickListener owner;
    SelectKjvListener(ChapterTranslationClickListener owner,final Dialog d){

        this.owner=owner;this.dialog=d;

    }
    @Override
    public void onClick(View v) {


        owner.owner.chapter.resetTranslationChecks();
        owner.owner.chapter.checkKjv.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath +  "dbBible_KJV.sqlite");
        if (file.exists()) {
            owner.owner.chapter.loadTranslation("KJV");
        } else owner.owner.chapter.downloadTranslation("KJV");
        dialog.dismiss();

    }
}
