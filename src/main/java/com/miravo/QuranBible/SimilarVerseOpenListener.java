package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class SimilarVerseOpenListener implements View.OnClickListener {
    final VerseMenuClickListener owner;

    final Dialog dialog;
    SimilarVerseOpenListener(VerseMenuClickListener ownerRef, Dialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        if(owner.verse.id == 0) {
            return;
        }

        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", 0);
        boolean access = prefs.getBoolean("ACCESS", false);
        boolean locked = owner.verse.lockFlag != 0;

        Intent intent = new Intent(BibleQuranApp.currentActivity, ActivitySimilarVerseBible.class);

        intent.putExtra("id", owner.verse.id);
        intent.putExtra("verseAr", owner.verse.textAr);
        intent.putExtra("verseEn", owner.owner.txtVerseEn.getText().toString());
        intent.putExtra("verseNo", owner.verse.id);
        intent.putExtra("bibleAddress", owner.verse.bibleAddress);
        intent.putExtra("bibleAddressUserDef", owner.verse.bibleAddressUserDef);

        BibleQuranApp.currentActivity.startActivity(intent);
        dialog.dismiss();
    }
}
