/*
 * Dialog button handler for the read-storage rationale that calls the activity's
 * requestReadStorage, whichever button index it receives.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;

class ReloadClickListener implements DialogInterface.OnClickListener {
    final ReadStorageRationaleCallback owner;

    ReloadClickListener(ReadStorageRationaleCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        owner.activity.requestReadStorage();
    }
}
