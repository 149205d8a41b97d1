/*
 * Opens the note screen. It builds an Intent for ActivityNote and passes it, together with the
 * given text and image views, to BibleQuranApp.animateAndStart.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class NoteOpenListener implements View.OnClickListener {
    final TextView mainText;
    final ImageView imageView;

    NoteOpenListener(ActivityMain activity,
                     TextView mainText, ImageView imageView) {
        this.mainText = mainText;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(BibleQuranApp.currentActivity,
                ActivityNote.class);
        BibleQuranApp.animateAndStart(mainText, imageView, intent);
    }
}
