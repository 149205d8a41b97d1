/*
 * Opens the similar-verse Bible screen for the verse chosen in a verse menu. Verses with bookId 0
 * are ignored, and verses past number 5 require the ACCESS preference or the purchase dialog is
 * shown. Otherwise the verse data is packed into the intent, the activity starts and the menu
 * dialog closes.
 */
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
        // With bookId 0 nothing happens and the menu dialog stays open.
        if(owner.verse.bookId == 0) {
            return;
        }

        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", 0);
        // ACCESS defaults to false, so nothing past number 5 opens until that flag has been
        // stored.
        boolean access = prefs.getBoolean("ACCESS", false);
        // Only the first five surahs open without ACCESS
        if (owner.verse.verseNo > 5 && !access) {
            BibleQuranApp.mainActivity.showPurchaseDialog();
            return;
        }

        Intent intent = new Intent(BibleQuranApp.currentActivity, ActivitySimilarVerseBible.class);

        intent.putExtra("id", owner.verse.bookId);
        intent.putExtra("verseAr", owner.verse.arabicText);
        // The English text is read from the owner's TextView as displayed, not from the verse
        // object.
        intent.putExtra("verseEn", owner.owner.englishText.getText().toString());
        // The verseNo extra is filled from bookId, the same value as the id extra.
        intent.putExtra("verseNo", owner.verse.bookId);
        intent.putExtra("bibleAddress", owner.verse.bibleRefs);
        intent.putExtra("bibleAddressUserDef", owner.verse.customBibleRefs);

        BibleQuranApp.currentActivity.startActivity(intent);
        // The dialog is dismissed after startActivity, so it closes even though the new screen
        // opens on top.
        dialog.dismiss();
    }
}
