/*
 * Picks the AR1 Bible translation in the chapter screen: clears the other check marks and checks
 * AR1. It then loads dbBible_AR1.sqlite if it exists under dataPath, or starts its download, and
 * closes the dialog either way.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class  SelectAr1Listener implements View.OnClickListener{

    final ChapterTranslationClickListener owner;
    final Dialog dialog;
    SelectAr1Listener(ChapterTranslationClickListener owner,final Dialog d){
        this.owner=owner;this.dialog=d;
    }
    @Override
    public void onClick(View v) {

        owner.owner.chapter.resetTranslationChecks();
        owner.owner.chapter.checkAr1.setImageResource(R.drawable.checkon);
        File file = new File(BibleQuranApp.dataPath + "dbBible_AR1.sqlite");
        if (file.exists()) {
            owner.owner.chapter.loadTranslation("AR1");
        } else owner.owner.chapter.downloadTranslation("AR1");
        dialog.dismiss();

    }
}
