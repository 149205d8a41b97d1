/*
 * Starts a Quran translation database download when the confirm view is tapped. It shows the
 * progress layout, then builds a request whose remote file and local file both use the dbQuran_
 * prefix plus the given suffix. Completion and progress go to helper listeners that receive this
 * object, which is why the dialog, status text and progress bar are kept as fields.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

class ConfirmDownloadListener implements View.OnClickListener {
    final ActivitySure activity;
    final ViewGroup progressLayout;
    final String dbSuffix;
    final Dialog dialog;
    final TextView statusText;
    final ProgressBar progressBar;

    ConfirmDownloadListener(ActivitySure activity, ViewGroup progressLayout, String dbSuffix, Dialog dialog, TextView statusText, ProgressBar progressBar) {
        this.activity = activity;
        this.progressLayout = progressLayout;
        this.dbSuffix = dbSuffix;
        this.dialog = dialog;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View view) {
        this.progressLayout.setVisibility(android.view.View.VISIBLE);

        RequestBuilder request = new RequestBuilder();
        request.withUrl("https://www.app-downloads.example/files/uploads/QuranBible/dbQuran_" + this.dbSuffix + ".sqlite");
        // The local name matches what the selection listeners check for. For example, suffix EN3
        // gives dataPath plus dbQuran_EN3.sqlite.
        request.withPath(BibleQuranApp.dataPath + "dbQuran_" + this.dbSuffix + ".sqlite");
        request.withDoneListener(new QuranDownloadCompleteListener(this));
        request.withProgressListener(new ProgressUpdater(this));
        request.execute();
    }
}
