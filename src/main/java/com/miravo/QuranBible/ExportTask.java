package com.miravo.QuranBible;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;

class ExportTask implements Runnable {
    final boolean share;
    final ActivityExport activity;
    final ViewGroup progressContainer;
    final Button exportButton;
    // Set only when every chosen file was written.
    boolean exported;

    ExportTask(ActivityExport activity, boolean share, ViewGroup progressContainer, Button exportButton) {
        this.activity = activity;
        this.share = share;
        this.progressContainer = progressContainer;
        this.exportButton = exportButton;
    }

    @Override
    public void run() {
        // Any exception from exportData is logged and swallowed, leaving exported false. The
        // finally block always posts ExportDoneRunnable, so the button is re-enabled even after a
        // failure.
        try {
            Log.i("export", "export note is " + activity.notesSelected);
            exported = BibleQuranApp.databaseManager.exportData(activity.notesSelected, activity.bookMarksSelected, activity.customLinksSelected, share);
            Log.i("export", "exported");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error", e.toString());
        } finally {
            BibleQuranApp.handler.post(new ExportDoneRunnable(this));
        }

    }
}
