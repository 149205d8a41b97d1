/*
 * Play Core install-state listener that logs download progress. Once the update is downloaded, it
 * calls completeUpdate on the owner activity's appUpdateManager.
 */
package com.miravo.QuranBible;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

class  UpdateListener implements InstallStateUpdatedListener
{

    final UpdateCheckTask owner;
    UpdateListener(UpdateCheckTask owner){this.owner=owner;}


    @Override
    public void onStateUpdate(InstallState data) {
        onUpdateState(data);
    }
    public void onUpdateState(InstallState updateState) {

        if (updateState.installStatus()==2){
            Log.e("Update","update downLoading");
        }
        if (updateState.installStatus()==11){
            Log.e("Update","update downLoaded");
            // completeUpdate asks Play Core to install the downloaded update, which restarts the
            // app.
            owner.activity.appUpdateManager.completeUpdate();
        }

    }
}
