package com.miravo.QuranBible;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

class ToggleClickListener implements View.OnClickListener {
    final ActivitySearch activity;
    final ImageView arabicCheck;
    final ViewGroup wholeWordRow, matchCaseRow;
    final TextView wholeWordLabel, matchCaseLabel;
    final ImageView wholeWordCheck, matchCaseCheck;
    ToggleClickListener(ActivitySearch activity, ImageView arabicCheck, ViewGroup wholeWordRow,
                        ViewGroup matchCaseRow, TextView wholeWordLabel, TextView matchCaseLabel,
                        ImageView wholeWordCheck, ImageView matchCaseCheck) {
        this.activity=activity; this.arabicCheck=arabicCheck; this.wholeWordRow=wholeWordRow;
        this.matchCaseRow=matchCaseRow; this.wholeWordLabel=wholeWordLabel; this.matchCaseLabel=matchCaseLabel;
        this.wholeWordCheck=wholeWordCheck; this.matchCaseCheck=matchCaseCheck;
    }
    /**
     * Branches on the old searchQuranArabic value and flips it only at the end, so each branch sets up the
     * state being entered. Turning it off re-enables the two other options but leaves their checks
     * off.
     */
    @Override public void onClick(View v) {
        if (activity.searchQuranArabic) {
            arabicCheck.setImageResource(R.drawable.checkoff);
            wholeWordRow.setEnabled(true); matchCaseRow.setEnabled(true);
            wholeWordLabel.setTextColor(Color.BLACK); matchCaseLabel.setTextColor(Color.BLACK);
        } else {
            // Turning this option on clears and disables the two other options
            arabicCheck.setImageResource(R.drawable.checkon);
            activity.matchWholeWord = false; ActivitySearch.matchCase = false;
            wholeWordCheck.setImageResource(R.drawable.checkoff); matchCaseCheck.setImageResource(R.drawable.checkoff);
            wholeWordRow.setEnabled(false); matchCaseRow.setEnabled(false);
            // 0xff999999 is opaque grey, marking the disabled labels.
            wholeWordLabel.setTextColor(0xff999999); matchCaseLabel.setTextColor(0xff999999);
        }
        activity.searchQuranArabic = !activity.searchQuranArabic;
    }
}
