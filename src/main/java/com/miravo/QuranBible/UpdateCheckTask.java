/*
 * Runnable that checks for an app update in one of two ways, chosen by bazaarBuild. One is the
 * app's own UpdateChecker, whose result goes to the main handler as a ShowNewBadgeTask. The other
 * is the Play Core update manager, which is created, given an install-state listener and asked to
 * check through the activity.
 */
package com.miravo.QuranBible;

import android.view.ViewGroup;

class UpdateCheckTask implements Runnable {
    final ActivityMain activity;
    final ViewGroup container;

    UpdateCheckTask(ActivityMain activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void run() {
        // With bazaarBuild the app's own checker is used; otherwise the update manager
        // path runs.
        if (BibleQuranApp.bazaarBuild) {
            boolean result = new UpdateChecker().isUpdateAvailable();
            // The result goes to BibleQuranApp.handler rather than touching views from this task.
            BibleQuranApp.handler.post(new ShowNewBadgeTask(this, result));

        } else {

            // Creates instance of the manager.
            activity.appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(activity.getApplicationContext());
            activity.installStateListener = new UpdateListener(this);
            // The listener is registered before checkForUpdate, so install-state changes caused by
            // that check reach it.
            activity.appUpdateManager.registerListener(activity.installStateListener);
            activity.checkForUpdate();


        }
    }
}
