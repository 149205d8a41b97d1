/*
 * Restores the app database from a chosen backup when the user confirms the restore dialog. The
 * backup row is looked up through the holder by its index, and its body is passed to
 * restoreQuranBibleDb.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Confirms restore for the selected backup row.
 */
class RestoreBackupClickListener implements DialogInterface.OnClickListener {

    final RestoreConfirmListener holder;

    RestoreBackupClickListener(final RestoreConfirmListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        {
            try {
                // The which argument is ignored. A false result and a thrown exception both end in
                // the error toast, and only the exception is also logged.
                if (BibleQuranApp.databaseManager.restoreQuranBibleDb(((ItemData) holder.owner.owner.items.get(holder.index)).body)) {
                    BibleQuranApp.showToast(
                            BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_alarm_SuccessRestore));
                } else {
                    BibleQuranApp.showToast(
                            BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_alarm_ErrorRestore));
                }
            } catch (Exception e) {
                BibleQuranApp.showToast(
                        BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_alarm_ErrorRestore));
                Log.e("error restore", e.toString());
            }
        }
    }
}
