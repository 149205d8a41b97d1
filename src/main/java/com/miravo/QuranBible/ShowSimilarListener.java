/*
 * Toggles the sure screen between all verses and only the Bible-linked ones, working directly on
 * ActivitySure's verses list, adapter and list view. Filtering shrinks the list in place.
 * Unfiltering reloads from the database and binds a new adapter. Both paths rewrite the verse
 * count label and close the menu dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

/**
 * Sure menu item: shows only the verses linked to the Bible, or all verses again.
 */
class ShowSimilarListener implements View.OnClickListener {
    final ChapterMenuClickListener2 owner;
    final Dialog dialog;

    ShowSimilarListener(ChapterMenuClickListener2 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActivitySure a = owner.activity;
        // The showLinkedOnly flag works as the toggle. true keeps only verses with hasBibleRefs
        // (links to the Bible); false reloads the whole sure from the database.
        a.showLinkedOnly = !a.showLinkedOnly;
        if (a.showLinkedOnly) {
            // The loop runs backwards so removing index i never shifts entries not yet visited.
            for (int i = a.verses.size() - 1; i >= 0; i--) {
                if (!a.verses.get(i).hasBibleRefs) {
                    a.verses.remove(i);
                }
            }
            // The label shows the filtered count. In Persian mode the count goes through
            // toArabicDigits and gets a fixed suffix; otherwise seven remaining verses show "
            // Verse 7".
            owner.view.setText(BibleQuranApp.language.equals("fa")
                    ? BibleQuranApp.toArabicDigits(a.verses.size() + "") + " \u0622\u06cc\u0647 "
                    : " Verse " + a.verses.size());
            a.adapter.notifyDataSetChanged();
            a.adapter.notifyDataSetInvalidated();
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, a.getString(R.string.lbl_show_related_verse_bible));
        } else {
            // A filtered list cannot be restored in place, so the whole sure is reloaded, with the
            // bismillah row as in ActivitySure.onCreate, and bound to a new adapter.
            a.verses = BibleQuranApp.databaseManager.getQuranVerses(ActivitySure.sureNo);
            // Sures 1 and 9 get no extra row. Every other sure gets a leading row with bookId 0,
            // the fixed Arabic phrase, and getFirstVerseText as its translation.
            if (ActivitySure.sureNo != 1 && ActivitySure.sureNo != 9) {
                VerseRecord2 v1 = new VerseRecord2();
                v1.bookId = 0;
                v1.arabicText = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
                v1.verseText = BibleQuranApp.databaseManager.getFirstVerseText();
                // The phrase is cut from the first loaded verse, if present, before the row is
                // inserted at index 0, so it is not shown twice. The real first verse moves to
                // index 1.
                a.verses.get(0).arabicText = a.verses.get(0).arabicText.replace(v1.arabicText, "");
                a.verses.add(0, v1);
            }
            // a.verses now points to a new list, so a new adapter is built on it and attached.
            a.adapter = new QuranVerseAdapter(a.verses);
            a.vList.setAdapter(a.adapter);
            // The full count comes from the verseCount extra, not the list size, so the added
            // leading row is not counted.
            owner.view.setText(BibleQuranApp.language.equals("fa")
                    ? BibleQuranApp.toArabicDigits(a.getIntent().getExtras().getInt("verseCount") + "") + " \u0622\u06cc\u0647 "
                    : " Verse " + a.getIntent().getExtras().getInt("verseCount"));
            a.adapter.notifyDataSetChanged();
            a.adapter.notifyDataSetInvalidated();
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, a.getString(R.string.lbl_show_all_verse));
        }
        dialog.dismiss();
    }
}
