/*
 * Builds a plain-text ACTION_SEND intent holding every verse of the current chapter, opens the
 * system chooser, then dismisses the menu dialog. The title is built twice: once at the head of
 * the message body, and once in a different layout as the subject.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

//This class lets users share all verses of the chapter as formatted text through a chooser.
class ShareVersesListener implements View.OnClickListener{


    final Dialog dialog;
    final ChapterMenuClickListener owner;
    ShareVersesListener(ChapterMenuClickListener owner,final Dialog dialog){

        this.owner=owner;
        this.dialog=dialog;

    }
    @Override
    public void onClick(View v) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String sTitle="";

        // This first title heads the message body. For Persian it puts the raw chapterId before
        // the label and book name, without toArabicDigits.
        if (BibleQuranApp.language.equals("fa")) sTitle = ActivityChapter.chapterId +" فصل  - "+ ActivityChapter.bookNameFa;
        else sTitle = ActivityChapter.bookNameEn +" - Chapter "+ ActivityChapter.chapterId;

        String sVerses=sTitle;
        for (int i = 0; i< owner.chapter.verses.size(); i++) {

            if (BibleQuranApp.language.equals("fa"))

                sVerses = sVerses +"\n "+ "آیه " +BibleQuranApp.toArabicDigits(""+ owner.chapter.verses.get(i).verseNo)+":\n" + owner.chapter.verses.get(i).verseText ;
            else
                sVerses = sVerses +"\nVerse "+ owner.chapter.verses.get(i).verseNo+":\n" + owner.chapter.verses.get(i).verseText ;
        }

        // sTitle is rebuilt here for EXTRA_SUBJECT in the same layout as the clipboard title,
        // using Persian digits when the language is Persian.
        if (BibleQuranApp.language.equals("fa")) sTitle = ActivityChapter.bookNameFa +" - فصل "+ BibleQuranApp.toArabicDigits(""+ActivityChapter.chapterId);
        else sTitle = ActivityChapter.bookNameEn +" - Chapter "+ ActivityChapter.chapterId;

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, sTitle);
        sendIntent.putExtra(Intent.EXTRA_TEXT, sVerses);
        BibleQuranApp.currentActivity.startActivity(Intent.createChooser(sendIntent, "Share via"));
        dialog.dismiss();
    }
}
