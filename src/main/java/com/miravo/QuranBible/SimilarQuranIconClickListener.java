/*
 * Tap handler for the similar-Quran icon on a verse row. In multi-select mode it toggles the
 * verse. Otherwise it opens the similar-verses screen for that verse, gated on chapter number.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

class SimilarQuranIconClickListener implements View.OnClickListener {
    final VerseViewHolder3 owner;
    final VerseRecord item;
    SimilarQuranIconClickListener(VerseViewHolder3 owner, VerseRecord item) {
        this.owner = owner;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        // In multi-select mode a tap toggles the verse's selection instead of opening it.
        if (VerseListAdapter.multiSelect) {
            // toggleVerse gets the item and the row's similarLink view, and the whole list is then
            // redrawn to show the new selection state.
            owner.verseAdapter.toggleVerse(item, owner.similarLink);
            owner.verseAdapter.notifyDataSetChanged();
        }
        else {
            // The gate reads the private "Prefs" file. For example, without ACCESS chapter 6 opens
            // the purchase dialog, while chapter 5 opens the screen.
            SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            boolean isAccess = prefs.getBoolean("ACCESS", false);
            // Chapters numbered up to 5 always open. Higher ones need the ACCESS flag, which
            // defaults to false, and otherwise the purchase dialog opens.
            if (item.chapterNo > 5 && !isAccess) {
                BibleQuranApp.mainActivity.showPurchaseDialog();
            } else {
                // The similar-verses screen receives the verse number, text and both address
                // fields as extras.
                Intent intent = new Intent(BibleQuranApp.currentActivity, ActivitySimilarVerseQuran.class);

                intent.putExtra("verseNo", item.verseNo);
                intent.putExtra("verse", item.verseText);
                intent.putExtra("quranAddress", item.quranRefs);
                Log.i("vvvv", item.customQuranRefs);
                intent.putExtra("quranAddressUserDef", item.customQuranRefs);

                // The screen is started from the currently tracked activity, not from the clicked
                // view's context.
                BibleQuranApp.currentActivity.startActivity(intent);
            }
        }
    }
}
