package com.miravo.QuranBible;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

class ToggleClickListener implements View.OnClickListener {
    final ActivitySearch activity;
    final ImageView imgCheck;
    final ViewGroup layoutCheck, layoutCheck2;
    final TextView txtCheck, txtCheck2;
    final ImageView imgLine, imgLine2;
    ToggleClickListener(ActivitySearch activity, ImageView imgCheck, ViewGroup layoutCheck,
                        ViewGroup layoutCheck2, TextView txtCheck, TextView txtCheck2,
                        ImageView imgLine, ImageView imgLine2) {
        this.activity=activity; this.imgCheck=imgCheck; this.layoutCheck=layoutCheck;
        this.layoutCheck2=layoutCheck2; this.txtCheck=txtCheck; this.txtCheck2=txtCheck2;
        this.imgLine=imgLine; this.imgLine2=imgLine2;
    }
    /**
     * Branches on the old searchQuranArabic value and flips it only at the end, so each branch sets up the
     * state being entered. Turning it off re-enables the two other options but leaves their checks
     * off.
     */
    @Override public void onClick(View v) {
        if (activity.searchQuranArabic) {
            imgCheck.setImageResource(R.drawable.checkoff);
            layoutCheck.setEnabled(true); layoutCheck2.setEnabled(true);
            txtCheck.setTextColor(Color.BLACK); txtCheck2.setTextColor(Color.BLACK);
        } else {
            // Turning this option on clears and disables the two other options
            imgCheck.setImageResource(R.drawable.checkon);
            activity.matchWholeWord = false; ActivitySearch.matchCase = false;
            imgLine.setImageResource(R.drawable.checkoff); imgLine2.setImageResource(R.drawable.checkoff);
            layoutCheck.setEnabled(false); layoutCheck2.setEnabled(false);
            // 0xff999999 is opaque grey, marking the disabled labels.
            txtCheck.setTextColor(0xff999999); txtCheck2.setTextColor(0xff999999);
        }
        activity.searchQuranArabic = !activity.searchQuranArabic;
    }
}
