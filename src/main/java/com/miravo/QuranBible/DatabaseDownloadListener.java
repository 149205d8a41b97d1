/*
 * Starts the download of a Bible translation database when the user accepts the chapter's download
 * dialog. The fields are captured at construction so that the DownloadCompleteListener and
 * ProgressListener built here can reach the dialog, the percent label and the progress bar through
 * this listener when their callbacks arrive on the main thread.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Yes button of the chapter's download dialog: shows the progress area and downloads
 * dbBible_<translation>.sqlite into dataPath; DownloadCompleteListener then loads it into the
 * chapter. Twin of DownloadBibleClickListener (the settings path).
 */
class DatabaseDownloadListener implements View.OnClickListener {
    final ActivityChapter chapter;
    final ViewGroup progressContainer;
    final String translation;
    final Dialog dialog;
    final TextView tvPercent;
    final ProgressBar progressBar;

    DatabaseDownloadListener(ActivityChapter chapter, ViewGroup progressContainer, String translation, Dialog dialog, TextView tvPercent, ProgressBar progressBar) {
        this.chapter = chapter;
        this.progressContainer = progressContainer;
        this.translation = translation;
        this.dialog = dialog;
        this.tvPercent = tvPercent;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View v) {
        // The progress area is shown before the download starts, so the first percent update has a
        // visible place to appear.
        progressContainer.setVisibility(View.VISIBLE);
        RequestBuilder fileDownloader = new RequestBuilder();
        fileDownloader.withUrl("https://www.mirror.example/files/uploads/dbBible_" + translation + ".sqlite");
        // The saved file carries the same dbBible_<translation>.sqlite name as the remote file, so
        // one translation code names both.
        fileDownloader.withPath(BibleQuranApp.dataPath + "dbBible_" + translation + ".sqlite");
        fileDownloader.withDoneListener(new DownloadCompleteListener(this));
        // The progress callback is attached before execute() starts the download thread.
        fileDownloader.withProgressListener(new ProgressListener(this));
        fileDownloader.execute();
    }
}
