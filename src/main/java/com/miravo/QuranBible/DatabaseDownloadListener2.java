/*
 * Starts downloading a Quran translation database when clicked. It reveals the progress area, then
 * builds a request that saves dbQuran_<code>.sqlite into the app data folder. Progress and
 * completion are reported to listeners built from this object.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

class DatabaseDownloadListener2 implements View.OnClickListener {
    final CustomSyncService owner;
    final ViewGroup progressContainer;
    final String dbCode;
    final Dialog dialog;
    final TextView statusView;
    final ProgressBar progressBar;

    /**
     * The dialog, status text and progress bar are stored here, and the progress and done
     * listeners receive this instance, which gives them a path to these views.
     */
    DatabaseDownloadListener2(CustomSyncService ownerRef, ViewGroup container, String code, Dialog dialogRef, TextView statusTextView, ProgressBar progress) {
        owner = ownerRef;
        progressContainer = container;
        dbCode = code;
        dialog = dialogRef;
        statusView = statusTextView;
        progressBar = progress;
    }

    @Override
    public void onClick(View v) {
        progressContainer.setVisibility(View.VISIBLE);

        RequestBuilder request = new RequestBuilder();
        request.withUrl("https://www.downloads.example/files/uploads/QuranBible/dbQuran_" + dbCode + ".sqlite");
        // The target path has the same name that the translation select listeners test with
        // File.exists, so a finished download is found on the next selection.
        request.withPath(BibleQuranApp.dataPath + "dbQuran_" + dbCode + ".sqlite");
        request.withDoneListener(new SettingsQuranDownloadListener(this));
        request.withProgressListener(new ProgressUpdateListener(this));
        request.execute();
    }
}
