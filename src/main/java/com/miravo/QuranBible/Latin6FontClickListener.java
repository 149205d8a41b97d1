/*
 * Applies LATIN6 as the chapter's translation font. It unchecks all font marks and checks
 * checkFont8, whose number differs from the font's. It records LATIN6 in translationFont and
 * restyles the preview with latin6.ttf, leaving the dialog open.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin6FontClickListener implements View.OnClickListener {
    final TranslationFontDialogOpener holder;
    final TextView textView;

    Latin6FontClickListener(TranslationFontDialogOpener holder, TextView textView) {
        this.holder = holder;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        holder.owner.chapter.uncheckAllFonts();
        this.holder.owner.chapter.checkFont8.setImageResource(R.drawable.checkon);
        this.holder.owner.chapter.translationFont = "LATIN6";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.textView, "LATIN6");
    }
}
