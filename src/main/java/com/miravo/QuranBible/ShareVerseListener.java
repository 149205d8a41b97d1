/*
 * Shares the verse shown in the verse menu as plain text through the system chooser, then
 * dismisses the menu dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ShareVerseListener implements View.OnClickListener {
    final Dialog dialog;
    final VerseMenuOpener menuOpener;

    ShareVerseListener(VerseMenuOpener menuOpener, Dialog dialog) {
        this.menuOpener = menuOpener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        String subject;
        String body;
        // For language fa the subject uses bookNameFa, Persian labels and toArabicDigits on both
        // numbers. Otherwise it uses bookNameEn and plain digits, so chapter 1, verse 3 ends in "-
        // Chapter 1 - Verse 3".
        if (BibleQuranApp.language.equals("fa")) {
            subject = ActivityChapter.bookNameFa + " - فصل " + BibleQuranApp.toArabicDigits("" + ActivityChapter.chapterId) + " - آیه " + BibleQuranApp.toArabicDigits("" + this.menuOpener.item.verseNo);
            // The body repeats the subject, then a colon and newline, then the verse text
            // currently shown in the menu owner's verseText.
            body = subject + ":\n" + this.menuOpener.owner.verseText.getText().toString();
        } else {
            subject = ActivityChapter.bookNameEn + " - Chapter " + ActivityChapter.chapterId + " - Verse " + this.menuOpener.item.verseNo;
            body = subject + ":\n" + this.menuOpener.owner.verseText.getText().toString();
        }
        shareIntent.putExtra("android.intent.extra.SUBJECT", subject);
        shareIntent.putExtra("android.intent.extra.TEXT", body);
        // createChooser makes the user pick the receiving app on every share rather than reusing a
        // default.
        BibleQuranApp.currentActivity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        this.dialog.dismiss();
    }
}
