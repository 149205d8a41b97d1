package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class UthmanChoiceClickListener
        implements View.OnClickListener
{

    final ScriptMenuHolder owner;
    final TextView sampleText;

    UthmanChoiceClickListener(ScriptMenuHolder owner, TextView sampleText)
    {
        this.owner = owner;
        this.sampleText = sampleText;
    }

    @Override
    public void onClick(View view)
    {
        // Clears the extra checks before ticking checkExtra8, so only one option stays selected.
        // "UTHMAN" goes into checkNiv and is previewed on sampleText.
        owner.parent.activity.resetExtraChecks();
        owner.parent.activity.checkExtra8.setImageResource(R.drawable.checkon);
        owner.parent.activity.checkNiv = "UTHMAN";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, sampleText, "UTHMAN");
    }
}
