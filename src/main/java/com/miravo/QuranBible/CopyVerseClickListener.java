/*
 * Copies the chosen verse to the clipboard under a localized reference header, then dismisses the
 * verse menu dialog and shows a confirmation toast. The book name and chapter come from
 * ActivityChapter's static fields and the verse number from host.item. The verse body is read from
 * host.owner.verseText at click time.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class CopyVerseClickListener implements View.OnClickListener {
    final VerseMenuOpener host;
    final Dialog dialog;

    CopyVerseClickListener(VerseMenuOpener verseMenu, Dialog dialog) {
        host = verseMenu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) BibleQuranApp.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        String notes;
        // host.item.verseNo is the verse number. In English the text looks like "<book> - Chapter 3
        // - Verse 16:" followed by a newline and the verse text.
        if (BibleQuranApp.language.equals("fa")) {
            // In Persian, both the chapter and verse numbers go through toArabicDigits and the
            // labels are Persian words.
            notes = ActivityChapter.bookNameFa + " - فصل " + BibleQuranApp.toArabicDigits(ActivityChapter.chapterId + "") + " - آیه " + BibleQuranApp.toArabicDigits(host.item.verseNo + "");
        } else {
            notes = ActivityChapter.bookNameEn + " - Chapter " + ActivityChapter.chapterId + " - Verse " + host.item.verseNo;
        }
        // The header and body are joined by a colon and a newline. "WordKeeper" is only the clip's
        // label and is not part of the copied text.
        ClipData clip = ClipData.newPlainText("WordKeeper", notes + ":\n" + host.owner.verseText.getText().toString());
        clipboard.setPrimaryClip(clip);
        dialog.dismiss();
        // The toast repeats only the verse number, in the same language branch as the header.
        if (BibleQuranApp.language.equals("fa"))
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, " آیه شماره " + BibleQuranApp.toArabicDigits("" + host.item.verseNo) + " در حافظه با موفقیت کپی شد ");
        else
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, " Verse number " + host.item.verseNo + " Copy to Clipboard Successfully ");
    }
}
