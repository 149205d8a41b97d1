/*
 * Applies the LATIN1 choice from a Latin font dialog. It clears the owning activity's checkmarks,
 * marks item 1, and stores LATIN1 in latinFontChoice. It then restyles the given preview TextView
 * with latin1.ttf through applyFontFamily, leaving the dialog open.
 */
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
        this.dialogListener.owner.activity.clearItemChecks();
        this.dialogListener.owner.activity.checkItem1.setImageResource(R.drawable.checkon);
        this.dialogListener.owner.activity.latinFontChoice = "LATIN1";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "LATIN1");
    }
}
