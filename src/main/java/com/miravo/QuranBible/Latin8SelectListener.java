package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin8SelectListener implements View.OnClickListener {
    final TextView txtNoteFont;
    final TranslationFontDialogOpener holder;

    Latin8SelectListener(TranslationFontDialogOpener holder, TextView txtNoteFont) {
        this.holder = holder;
        this.txtNoteFont = txtNoteFont;
    }

    public void onClick(View v) {
        this.holder.owner.activity.uncheckAllFonts();
        this.holder.owner.activity.checkFont10.setImageResource(R.drawable.checkon);
        // As the other rows of the translation font dialog, this one writes translationFont, not noteFont,
        // then previews LATIN8 on the sample text.
        this.holder.owner.activity.translationFont = "LATIN8";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.txtNoteFont, "LATIN8");
    }
}
