package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class CloseChapterMenuListener implements View.OnClickListener {
    final ActivityChapter chapter;
    final Dialog dialog;
    CloseChapterMenuListener(ActivityChapter chapter, Dialog dialog) {
        this.chapter = chapter;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Re-marks the saved translation on the chapter, then dismisses the menu dialog that held this button.
        chapter.showSelectedTranslation();
        dialog.dismiss();
    }
}
