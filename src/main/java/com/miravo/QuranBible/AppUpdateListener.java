/*
 * Handles the result of a Play Core app-update info request and, when an update is available and
 * update type 0 is allowed, starts the update flow from ActivityMain with request code 2101. After
 * starting it, the listener registers the activity's install-state listener. onSuccess is the
 * entry point: it casts the task result to AppUpdateInfo and passes it to onUpdateInfo.
 */
package com.miravo.QuranBible;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;

class AppUpdateListener implements com.google.android.play.core.tasks.OnSuccessListener {
    final ActivityMain activity;

    AppUpdateListener(ActivityMain activity) {
        this.activity = activity;
    }

    public void onUpdateInfo(AppUpdateInfo updateInfo) {
        // Availability values other than 1 and 2 match neither branch, so nothing is done for
        // them.
        if (updateInfo.updateAvailability() == 1) {
            Log.i("update", "isUpdate Not Available");
        } else if (updateInfo.updateAvailability() == 2) {
            Log.i("update", "isUpdate Available");
            if (!updateInfo.isUpdateTypeAllowed(0)) {
                return;
            }

            Log.i("update", "isUpdateTypeAllowed");

            try {
                Log.i("update", "3");
                activity.appUpdateManager.startUpdateFlowForResult(updateInfo, 0, activity, 2101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }

            // This still runs when startUpdateFlowForResult threw SendIntentException, because the
            // catch only prints the trace.
            activity.appUpdateManager.registerListener(activity.installStateListener);
            Log.i("update", "4");
        }
    }

    @Override
    public void onSuccess(Object result) {
        onUpdateInfo((AppUpdateInfo) result);
    }
}
