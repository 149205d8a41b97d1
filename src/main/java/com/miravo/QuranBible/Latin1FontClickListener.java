package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin1FontClickListener implements View.OnClickListener {
    final LatinFontDialogClickListener dialogListener;
    final TextView textView;

    Latin1FontClickListener(LatinFontDialogClickListener dialogListener, TextView textView) {
        this.dialogListener = dialogListener;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        this.dialogListener.parentListener.activity.clearFontChecks();
        this.dialogListener.parentListener.activity.checkLatin1.setImageResource(R.drawable.checkon);
        this.dialogListener.parentListener.activity.latinFont = "LATIN1";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "LATIN1");
    }
}
