package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin2ClickListener implements View.OnClickListener {
    final TranslationFontDialogOpener holder;
    final TextView txt;
    Latin2ClickListener(TranslationFontDialogOpener holder, TextView txt) { this.holder=holder; this.txt=txt; }
    /**
     * Clears every font check first so only this option shows as on. It then records LATIN2 and
     * previews that font on txt.
     */
    @Override public void onClick(View v) {
        holder.parent.activity.uncheckAllFonts();
        holder.parent.activity.checkFont2.setImageResource(R.drawable.checkon); holder.parent.activity.translationFont = "LATIN2";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, txt, "LATIN2");
    }
}
