/*
 * Handles a tap on a Quran verse row's similar-verses control. In link-picking mode it toggles the
 * verse's selection. Otherwise it opens the Bible similar-verses screen, but for verse numbers
 * above 5 only when ACCESS is true in "Prefs"; without access it shows the purchase dialog.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;

/** Toggles selection of the verse, or opens the similar Bible verses screen for it. */
class SimilarVerseClickListener2 implements View.OnClickListener {

    final VerseViewHolder2 owner;
    final VerseRecord2 verse;

    SimilarVerseClickListener2(final VerseViewHolder2 owner,
            final VerseRecord2 verse) {
        this.owner = owner;
        this.verse = verse;
    }

    @Override
    public void onClick(View v) {
        int verseNoAr;
        // Rows with bookId 0 ignore the tap before any state changes.
        if (verse.bookId == 0) return;
        // Mode 0 is MODE_PRIVATE and ACCESS defaults to false. With it false, verseNo 6 leads to
        // the purchase dialog while verseNo 5 still opens the screen.
        boolean access = BibleQuranApp.appContext.getSharedPreferences("Prefs", 0).getBoolean("ACCESS", false);

        verseNoAr = verse.verseNo;

        // The static selected verse is set even when the tap ends in the purchase dialog or a
        // selection toggle.
        ActivitySure.selectedVerseNo = verse.bookId;

        // select or unselect the current verse
        if (QuranVerseAdapter.pickingForLink)
            owner.owner.toggleSelection(verse, owner.link2SimilarIcon);
        else if (verseNoAr > 5 && !access)
            BibleQuranApp.mainActivity.showPurchaseDialog();
        else {
            // Both "id" and "verseNo" carry bookId. The English text comes from what the row
            // currently shows, not from the record.
            Intent intent = new Intent(BibleQuranApp.currentActivity, ActivitySimilarVerseBible.class);
            intent.putExtra("id", verse.bookId);
            intent.putExtra("verseAr", verse.arabicText);
            intent.putExtra("verseEn", owner.englishText.getText().toString());
            intent.putExtra("verseNo", verse.bookId);
            intent.putExtra("bibleAddress", verse.bibleRefs);
            intent.putExtra("bibleAddressUserDef", verse.customBibleRefs);
            BibleQuranApp.currentActivity.startActivity(intent);
        }
    }
}
