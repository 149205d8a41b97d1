/*
 * Confirm button of a backup delete prompt. It deletes the backup file named by the list item's
 * body, and only on success removes that row and refreshes the list.
 */
package com.miravo.QuranBible;

import android.content.DialogInterface;
import android.util.Log;

class DeleteBackupListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    DeleteBackupListener(DeleteClickListener outerInstance) {
        this.owner = outerInstance;
    }

    public void onClick(DialogInterface dialog, int which) {
        // A false result and any exception both end in the same error toast, and the row stays in
        // place.
        Boolean res = false;
        try{
            res = BibleQuranApp.databaseManager.deleteFile(((ItemData) owner.owner.owner.items.get(owner.position)).body);
            if(res) {
                // The row is removed only after the deletion succeeds, so the list never drops a
                // backup whose file still exists.
                owner.owner.owner.items.remove(owner.position);
                owner.owner.owner.notifyDataSetChanged();
                BibleQuranApp.showToast(BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_alarm_SuccessDeleteBackUp));
            }else{
                BibleQuranApp.showToast(BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_alarm_ErrorDeleteBackUp));
            }
        }catch(Exception e){
            BibleQuranApp.showToast(BibleQuranApp.currentActivity,BibleQuranApp.currentActivity.getString(R.string.msg_alarm_ErrorDeleteBackUp));
            Log.e("error delete",e.toString());
        }
    }
}
