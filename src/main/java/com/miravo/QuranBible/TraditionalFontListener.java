package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class TraditionalFontListener implements View.OnClickListener {

    final QuranFontDialogClickListener owner;
    final ImageView imageView1;
    final ImageView imageView2;
    final ImageView imageView3;
    final TextView textView;

    TraditionalFontListener(QuranFontDialogClickListener owner, ImageView imageView1, ImageView imageView2, ImageView imageView3, TextView textView) {
        this.owner = owner;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // One-of-three choice: the first two checks are cleared and the third is set. The font
        // name "TRAD" is held in the activity's quranFontChoice until OK saves it.
        imageView1.setImageResource(R.drawable.checkoff);
        imageView2.setImageResource(R.drawable.checkoff);
        imageView3.setImageResource(R.drawable.checkon);
        owner.owner.activity.quranFontChoice = "TRAD";
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, textView, "TRAD");
    }
}
