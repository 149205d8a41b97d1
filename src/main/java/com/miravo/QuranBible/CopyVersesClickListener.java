/*
 * Builds one plain-text block from every verse the chapter screen currently lists and puts it on
 * the system clipboard. The text starts with the sura name. Each verse then adds a header,
 * optionally its Arabic text, and its translation. The header wording depends on the app language.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * Copy all listed verses to clipboard.
 */
class CopyVersesClickListener implements View.OnClickListener {

    final ChapterMenuClickListener2 owner;
    final Dialog dialog;

    CopyVersesClickListener(final ChapterMenuClickListener2 owner, final Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String sureCopy, translationLine;
        ClipData clip;
        ClipboardManager clipboard;

        // The static sura name is the first line, so an empty verse list copies just this name.
        sureCopy = ActivitySure.sureName;

        for (int i = 0; i < owner.activity.verses.size(); i++) {
            translationLine = owner.activity.verses.get(i).verseText;

            // prepare text to copy

            if (BibleQuranApp.language.equals("fa")) {
                // With Arabic hidden, the header is the label plus the bookId value only;
                // otherwise the Arabic text follows on its own line. The fa branch writes the
                // number through toArabicDigits.
                if (owner.activity.arabicHidden)
                    sureCopy += "\nآیه " + BibleQuranApp.toArabicDigits("" + owner.activity.verses.get(i).bookId);
                else
                    sureCopy += "\nآیه " + BibleQuranApp.toArabicDigits("" + owner.activity.verses.get(i).bookId) + ":\n" +
                            owner.activity.verses.get(i).arabicText;
            } else {
                if (owner.activity.arabicHidden)
                    sureCopy += "\nVerse " + owner.activity.verses.get(i).bookId;
                else
                    sureCopy += "\nVerse " + owner.activity.verses.get(i).bookId + ":\n" +
                            owner.activity.verses.get(i).arabicText;
            }

            // Every verse ends with its translation. In English with Arabic shown, bookId 3 yields
            // "\nVerse 3:\n<arabic>:\n<translation>".
            sureCopy += ":\n" + translationLine;
        }

        clipboard = (ClipboardManager) BibleQuranApp.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument is only the clip's label; the copied content is sureCopy.
        clip = ClipData.newPlainText("WordKeeper", sureCopy);
        clipboard.setPrimaryClip(clip);

        // close dialog
        dialog.dismiss();

        // show message
        BibleQuranApp.showToast(BibleQuranApp.currentActivity,
                owner.activity.getString(R.string.msg_all_verse_copy));
    }
}
