/*
 * Shares a verse as plain text through the system chooser. The header is the sura name, a verse
 * label and the verse's bookId, using a Persian label and Arabic-script digits when the language
 * is "fa" and "Verse" otherwise. The Arabic text follows only when hideArabic is false, and the
 * translation text always comes last. The header without its colon becomes the subject, and the
 * menu dialog is then closed.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ShareVerseClickListener implements View.OnClickListener {
    final VerseMenuClickListener owner;
    final Dialog dialog;

    ShareVerseClickListener(VerseMenuClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // ACTION_SEND with text/plain lets any app that accepts text receive the SUBJECT and TEXT
        // extras.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");

        String textToShare;
        if (this.owner.owner.owner.hideArabic) {
            textToShare = BibleQuranApp.language.equals("fa")
                    ? ActivitySure.sureName + " - \u0622\u06cc\u0647 " + BibleQuranApp.toArabicDigits(String.valueOf(this.owner.verse.bookId)) + ":\n"
                    : ActivitySure.sureName + " - Verse " + this.owner.verse.bookId + ":\n";
        } else {
            // The Arabic text is included only when it is shown
            textToShare = (BibleQuranApp.language.equals("fa")
                    ? ActivitySure.sureName + " - \u0622\u06cc\u0647 " + BibleQuranApp.toArabicDigits(String.valueOf(this.owner.verse.bookId)) + ":\n"
                    : ActivitySure.sureName + " - Verse " + this.owner.verse.bookId + ":\n")
                    + this.owner.owner.arabicText.getText().toString() + "\n";
        }

        // For example, with English and hideArabic false, the text is the name, " - Verse 7:", a
        // newline, the Arabic text, a newline, then the translation.
        textToShare = textToShare + this.owner.owner.englishText.getText().toString();
        String subject = BibleQuranApp.language.equals("fa")
                ? ActivitySure.sureName + " - \u0622\u06cc\u0647 " + BibleQuranApp.toArabicDigits(String.valueOf(this.owner.verse.bookId))
                : ActivitySure.sureName + " - Verse " + this.owner.verse.bookId;
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", textToShare);
        // Wrapping the intent in a chooser asks the user each time instead of using a default app.
        BibleQuranApp.currentActivity.startActivity(Intent.createChooser(intent, "Share via"));
        this.dialog.dismiss();
    }
}
