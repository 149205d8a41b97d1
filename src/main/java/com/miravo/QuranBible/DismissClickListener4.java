/*
 * Closes the dialog given at construction when the view is clicked.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class DismissClickListener4 implements View.OnClickListener {
    final Dialog dialog;
    DismissClickListener4(ActivityMain main, Dialog dialog) { this.dialog=dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
