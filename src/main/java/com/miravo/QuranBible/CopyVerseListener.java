/*
 * Copies one verse to the clipboard as plain text and confirms with a toast. The text is a header
 * with the surah name and verse number, then the Arabic text unless hideArabic is set, then the
 * translation.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class CopyVerseListener implements View.OnClickListener {
    final VerseMenuClickListener owner;
    final Dialog dialog;

    CopyVerseListener(VerseMenuClickListener outerInstance, Dialog dialog) {
        this.owner = outerInstance;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) BibleQuranApp.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuilder sb = new StringBuilder();
        // With hideArabic on, the Arabic line is left out. For sureName X, verse 12 and an English
        // UI, the text is "X - Verse 12:\n" followed by the translation.
        if(this.owner.owner.owner.hideArabic){
            // A Persian UI uses a Persian label and runs the number through toArabicDigits; other
            // languages use "Verse" with the number as is.
            if(BibleQuranApp.language.equals("fa")){
                sb.append(ActivitySure.sureName).append(" - آیه ").append(BibleQuranApp.toArabicDigits(this.owner.verse.bookId + "")).append(":\n");
            }else{
                sb.append(ActivitySure.sureName).append(" - Verse ").append(this.owner.verse.bookId + "").append(":\n");
            }
        }else{
            if(BibleQuranApp.language.equals("fa")){

                sb.append(ActivitySure.sureName).append(" - آیه ").append(BibleQuranApp.toArabicDigits(this.owner.verse.bookId+"")).append(":\n"
                ).append(this.owner.owner.arabicText.getText().toString()).append("\n");
            }else{

                sb.append(ActivitySure.sureName).append(" - Verse ").append(this.owner.verse.bookId + "").append(":\n").append(this.owner.owner.arabicText.getText().toString()).append("\n");
            }
        }

        // Both text parts are read from the row's TextViews, so the copy matches what is shown on
        // screen.
        sb.append(this.owner.owner.englishText.getText().toString());
        ClipData clip = ClipData.newPlainText("WordKeeper",sb.toString());
        clipboard.setPrimaryClip(clip);
        dialog.dismiss();
        if(BibleQuranApp.language.equals("fa")) {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity," آیه شماره " + BibleQuranApp.toArabicDigits(this.owner.verse.bookId+"") + " در حافظه با موفقیت کپی شد ");
        }else {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity," Verse number " + this.owner.verse.bookId + " Copy to Clipboard successfully ");
        }

    }
}
