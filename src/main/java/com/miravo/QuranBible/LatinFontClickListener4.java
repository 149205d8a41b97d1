package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class LatinFontClickListener4
        implements View.OnClickListener
{

    final TranslationFontDialogOpener holder;
    final TextView sampleText;

    LatinFontClickListener4(TranslationFontDialogOpener holder, TextView sampleText)
    {
        this.holder = holder;
        this.sampleText = sampleText;
    }

    @Override
    public void onClick(View view)
    {
        // Clears every font check before ticking checkFont1, so only one option shows as
        // selected. "LATIN1" is stored in translationFont and previewed on sampleText.
        holder.parent.activity.uncheckAllFonts();
        holder.parent.activity.checkFont1.setImageResource(R.drawable.checkon);
        holder.parent.activity.translationFont = "LATIN1";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, sampleText, "LATIN1");
    }
}
