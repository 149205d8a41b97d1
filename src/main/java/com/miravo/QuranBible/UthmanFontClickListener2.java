package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class UthmanFontClickListener2
        implements View.OnClickListener
{

    final LatinFontDialogListener owner;
    final TextView sampleText;

    UthmanFontClickListener2(LatinFontDialogListener owner, TextView sampleText)
    {
        this.owner = owner;
        this.sampleText = sampleText;
    }

    @Override
    public void onClick(View view)
    {
        // Clears every font check before ticking fontChoice5Check, so only one stays selected. "UTHMAN"
        // goes into settings.latinFontName and is previewed on sampleText.
        owner.settings.clearFontChecks();
        owner.settings.fontChoice5Check.setImageResource(R.drawable.checkon);
        owner.settings.latinFontName = "UTHMAN";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, sampleText, "UTHMAN");
    }
}
