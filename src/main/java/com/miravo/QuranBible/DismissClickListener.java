/*
 * Click listener that dismisses its dialog. The two constructors let both bookmark listeners
 * create it, and their owner arguments are discarded.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener(BookMarkLongClickListener outerInstance, Dialog dialog) {
        this.dialog = dialog;
    }

    DismissClickListener(AddBookmarkClickListener outerInstance, Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
