package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;

/**
 * Opens the backup and restore screen on top of BibleQuranApp.currentActivity.
 */
class BackupClickListener implements View.OnClickListener {
    BackupClickListener(ActivitySetting owner) {}
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(BibleQuranApp.currentActivity, ActivityBackUpRestore.class);
        BibleQuranApp.currentActivity.startActivity(intent);
    }
}
