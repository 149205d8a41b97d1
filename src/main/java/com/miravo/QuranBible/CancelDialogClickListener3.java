/*
 * Click listener that dismisses the dialog handed to its constructor, whichever view it is
 * attached to, and does nothing else.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener3 implements View.OnClickListener{

    final Dialog dialog;
    CancelDialogClickListener3(LatinFontDialogClickListener fontDialogClickListener, Dialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();


    }
}
