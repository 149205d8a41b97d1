package com.miravo.QuranBible;

import android.view.View;

class ExportDoneRunnable implements Runnable {
    final ExportTask task;

    ExportDoneRunnable(ExportTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Hides the progress container, re-enables the button, and shows a toast only when the
        // export was not shared and every file was written.
        task.progressContainer.setVisibility(View.GONE);
        task.exportButton.setEnabled(true);
        if (!task.share && task.exported) {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, task.activity.getString(R.string.msg_alarm_export_success));
        }

    }
}
