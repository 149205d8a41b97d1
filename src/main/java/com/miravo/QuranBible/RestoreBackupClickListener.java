package com.miravo.QuranBible;

import android.app.Activity;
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
        Activity target;

        {
            try {
                if (BibleQuranApp.databaseManager.restoreQuranBibleDb(((ItemData) holder.owner.owner.items.get(holder.index)).body)) {
                    target = BibleQuranApp.currentActivity;
                    BibleQuranApp.showToast(
                            target, BibleQuranApp.currentActivity.getString(R.string.msg_alarm_SuccessRestore));
                } else {
                    target = BibleQuranApp.currentActivity;
                    BibleQuranApp.showToast(
                            target, BibleQuranApp.currentActivity.getString(R.string.msg_alarm_ErrorRestore));
                }
            } catch (Exception e) {
                target = BibleQuranApp.currentActivity;
                BibleQuranApp.showToast(
                        target, BibleQuranApp.currentActivity.getString(R.string.msg_alarm_ErrorRestore));
                Log.e("error restore", e.toString());
            }
        }
    }
}
