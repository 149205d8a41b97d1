package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;

/**
 * Opens the backup and restore screen on top of G.currentActivity.
 */
class BackupClickListener implements View.OnClickListener {
    BackupClickListener(ActivitySetting owner) {}
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(G.currentActivity, ActivityBackUpRestore.class);
        G.currentActivity.startActivity(intent);
    }
}
