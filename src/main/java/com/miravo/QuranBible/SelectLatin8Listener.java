package com.miravo.QuranBible;

import android.view.View;
import android.widget.TextView;

class SelectLatin8Listener implements View.OnClickListener{

    final TextView view;
    final LatinFontDialogListener owner;

    SelectLatin8Listener(LatinFontDialogListener owner,TextView view){
        this.owner=owner;
        this.view=view;
    }
    @Override
    public void onClick(View v) {
        owner.settings.resetLatinChecks();
        owner.settings.checkLatin8.setImageResource(R.drawable.checkon);
        owner.settings.latinFont ="LATIN8";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, this.view, "LATIN8");
    }
}
