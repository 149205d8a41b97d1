package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin8SelectListener implements View.OnClickListener {
    final TextView sampleText;
    final TranslationFontDialogOpener holder;

    Latin8SelectListener(TranslationFontDialogOpener holder, TextView sampleText) {
        this.holder = holder;
        this.sampleText = sampleText;
    }

    public void onClick(View v) {
        this.holder.owner.activity.uncheckAllFonts();
        this.holder.owner.activity.checkFont10.setImageResource(R.drawable.checkon);
        // As the other rows of the translation font dialog, this one writes translationFont, not noteFont,
        // then previews LATIN8 on the sample text.
        this.holder.owner.activity.translationFont = "LATIN8";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.sampleText, "LATIN8");
    }
}
