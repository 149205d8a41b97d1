/*
 * Shares the whole sura as plain text. The body starts with ActivitySure.sureName and gets one
 * block per entry of owner.activity.verses, holding the verse number (bookId), optionally
 * arabicText, and then verseText. The sura name is also the subject, the system chooser opens from
 * currentActivity, and the menu dialog is closed.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final ChapterMenuClickListener2 owner;
    final Dialog dialog;

    ShareClickListener(ChapterMenuClickListener2 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");

        String shareBody = ActivitySure.sureName;

        // Verses are added in list order; if the list is empty, the body is just the sura name.
        for (int i = 0; i < (owner.activity.verses.size()); i++) {

            String str = owner.activity.verses.get(i).verseText;

            // For Farsi, the verse number is written in Arabic-script digits. With arabicHidden
            // set, the arabicText line is left out; otherwise it follows the number in both
            // languages.
            if (BibleQuranApp.language.equals(
                    "fa"))
                if (owner.activity.arabicHidden)
                    shareBody = shareBody + "\n" + "آیه " +
                            BibleQuranApp.toArabicDigits("" + owner.activity.verses.get(i).bookId) +
                            ":\n" + str;
                else
                    shareBody = shareBody + "\n" + "آیه " +
                            BibleQuranApp.toArabicDigits("" + owner.activity.verses.get(i).bookId) +
                            ":\n" + owner.activity.verses.get(i).arabicText +
                            ":\n" + str;
            else {
                // English example: with bookId 3 and Arabic shown, this adds "\nVerse 3:\n", then
                // the Arabic, then ":\n" and the translation. Hiding the Arabic drops that line
                // and its colon.
                if (owner.activity.arabicHidden)
                    shareBody = shareBody + "\n" + "Verse " +
                            owner.activity.verses.get(i).bookId + ":\n" + str;
                else
                    shareBody = shareBody + "\n" + "Verse " + owner.activity.verses.get(i).bookId +
                            ":\n" + owner.activity.verses.get(i).arabicText + ":\n" + str;
            }
        }

        share.putExtra(Intent.EXTRA_SUBJECT, ActivitySure.sureName);
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser asks the user to pick the target app each time instead of using a default
        // one.
        BibleQuranApp.currentActivity.startActivity(Intent.createChooser(share, "Share via"));

        dialog.dismiss();

    }
}
