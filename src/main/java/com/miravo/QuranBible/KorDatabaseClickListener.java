/*
 * Handles picking the KOR Bible translation. It resets translation checkmarks on the chapter
 * translation dialog's parent activity and checks KOR. It then loads dbBible_KOR.sqlite from
 * dataPath when the file exists or calls downloadTranslation otherwise, and closes the dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class KorDatabaseClickListener implements View.OnClickListener {
    final ChapterTranslationClickListener dialogListener;
    final Dialog alert;

    KorDatabaseClickListener(ChapterTranslationClickListener dialogListener, Dialog alert) {
        this.dialogListener = dialogListener;
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        this.dialogListener.parent.activity.resetTranslationChecks();
        this.dialogListener.parent.activity.checkKor.setImageResource(R.drawable.checkon);
        File databaseFile = new File(BibleQuranApp.dataPath + "dbBible_KOR.sqlite");
        if (databaseFile.exists()) {
            this.dialogListener.parent.activity.loadTranslation("KOR");
        } else {
            this.dialogListener.parent.activity.downloadTranslation("KOR");
        }

        alert.dismiss();
    }
}
