/*
 * Applies LATIN9 as the note font. It clears font checks on the activity reached through the
 * stored listener, checks fontChoice11Check, and stores LATIN9 in noteFontName. It then restyles
 * the preview TextView with latin9.ttf.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin9FontClickListener implements View.OnClickListener {
    final FontDialogOpenListener activity;
    final TextView textView;

    Latin9FontClickListener(FontDialogOpenListener activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        activity.activity.clearFontChecks();
        activity.activity.fontChoice11Check.setImageResource(R.drawable.checkon);
        activity.activity.noteFontName = "LATIN9";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "LATIN9");
    }
}
