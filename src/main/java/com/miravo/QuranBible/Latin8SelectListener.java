package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class Latin8SelectListener implements View.OnClickListener {
    final TextView txtNoteFont;
    final FontOptionsHolder holder;

    Latin8SelectListener(FontOptionsHolder holder, TextView txtNoteFont) {
        this.holder = holder;
        this.txtNoteFont = txtNoteFont;
    }

    public void onClick(View v) {
        this.holder.owner.activity.resetExtraChecks();
        this.holder.owner.activity.checkExtra10.setImageResource(R.drawable.checkon);
        // Unlike the other font options, this one writes translation instead of translationTemp,
        // then previews LATIN8 on the sample text.
        this.holder.owner.activity.translation = "LATIN8";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.txtNoteFont, "LATIN8");
    }
}
