/*
 * Toggles an ActivityChapter between showing every verse of the current chapter and showing only
 * the verses whose hasQuran flag is set. It then updates the count label and the list, shows a
 * toast for the new mode and closes the menu dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

class RelatedToggleClickListener implements View.OnClickListener {
    final ChapterMenuClickListener owner;
    final Dialog dialog;

    RelatedToggleClickListener(ChapterMenuClickListener owner, Dialog dialog) {

        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActivityChapter a = owner.chapter;
        // The onlyRelatedVerses flag works as the toggle. true keeps only verses with hasQuran; false
        // reloads the whole chapter from the database.
        a.onlyRelatedVerses = !a.onlyRelatedVerses;
        ArrayList verses = a.verses;
        if (a.onlyRelatedVerses) {
            // Iterating from the end keeps the remaining indexes valid while items are removed.
            // The filter works in place on the list the current adapter already shows, so
            // notifying that adapter is enough.
            for (int i = verses.size() - 1; i >= 0; i--) {
                if (!a.verses.get(i).hasQuran) {
                    a.verses.remove(i);
                }
            }

            a.txtVerseCount.setText(" ( " + BibleQuranApp.toArabicDigits(a.verses.size() + "") + " )");
            a.adapter.notifyDataSetChanged();
            a.adapter.notifyDataSetInvalidated();
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, a.getString(R.string.lbl_show_related_verse_quran));
        }
        else {
            // The old list is emptied, and then the field is pointed at a freshly loaded chapter.
            // A new VerseListAdapter is built around the reloaded list and set on lstVerse, so the
            // adapter shows the new list.
            verses.clear();
            a.verses = BibleQuranApp.databaseManager.getBibleVerses(ActivityChapter.bookNameEn, ActivityChapter.bookId, ActivityChapter.chapterId);
            a.adapter = new VerseListAdapter(a.verses);
            a.lstVerse.setAdapter(a.adapter);
            a.txtVerseCount.setText(" ( " + BibleQuranApp.toArabicDigits(a.verses.size()  + "") + " )");
            a.adapter.notifyDataSetChanged();
            a.adapter.notifyDataSetInvalidated();
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, a.getString(R.string.lbl_show_all_verse));
        }
        dialog.dismiss();
    }
}
