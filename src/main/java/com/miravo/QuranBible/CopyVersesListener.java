/*
 * Copies every verse of the open chapter to the clipboard as plain text under a book-and-chapter
 * title. The title is in Persian or English depending on BibleQuranApp.language, and afterwards
 * the menu dialog closes and a toast is shown.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class  CopyVersesListener implements View.OnClickListener{


    final Dialog dialog;
    final ChapterMenuClickListener owner;

    CopyVersesListener(ChapterMenuClickListener owner, final Dialog dialog){
        this.dialog=dialog;
        this.owner=owner;

    }
    @Override
    public void onClick(View v) {

        String sTitle = "";
        // For Persian the chapter number goes through toArabicDigits. English keeps Western
        // digits, so chapter 3 gives bookNameEn followed by " - Chapter 3".
        if (BibleQuranApp.language.equals("fa")) sTitle = ActivityChapter.bookNameFa +" - فصل "+ BibleQuranApp.toArabicDigits(""+ActivityChapter.chapterId);
        else sTitle = ActivityChapter.bookNameEn +" - Chapter "+ ActivityChapter.chapterId;
        String sVerses=sTitle;
        // Each verse adds a line break, its label and number, a colon, another line break and the
        // verse text. An empty verse list copies only the title.
        for (int i = 0; i< owner.chapter.verses.size(); i++) {

            if (BibleQuranApp.language.equals("fa")) sVerses = sVerses+"\n "+ "آیه " + BibleQuranApp.toArabicDigits(""+ owner.chapter.verses.get(i).verseNo) +":\n"+ owner.chapter.verses.get(i).verseText;
            else
                sVerses = sVerses+"\n Verse "+ owner.chapter.verses.get(i).verseNo+":\n" + owner.chapter.verses.get(i).verseText ;
        }

        ClipboardManager clipboard = (ClipboardManager) BibleQuranApp.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData aClip = android.content.ClipData.newPlainText("WordKeeper", sVerses);
        clipboard.setPrimaryClip(aClip);
        dialog.dismiss();
        BibleQuranApp.showToast( BibleQuranApp.currentActivity, owner.chapter.getString(R.string.msg_all_verse_copy));

    }
}
