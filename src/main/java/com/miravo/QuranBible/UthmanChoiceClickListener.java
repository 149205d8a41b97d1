package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class UthmanChoiceClickListener
        implements View.OnClickListener
{

    final NoteFontDialogClickListener owner;
    final TextView sampleText;

    UthmanChoiceClickListener(NoteFontDialogClickListener owner, TextView sampleText)
    {
        this.owner = owner;
        this.sampleText = sampleText;
    }

    @Override
    public void onClick(View view)
    {
        // Clears the extra checks before ticking checkItem5, so only one option stays selected.
        // "UTHMAN" goes into noteFontChoice and is previewed on sampleText.
        owner.parent.activity.clearItemChecks();
        owner.parent.activity.checkItem5.setImageResource(R.drawable.checkon);
        owner.parent.activity.noteFontChoice = "UTHMAN";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, sampleText, "UTHMAN");
    }
}
