/*
 * Mirrors a download percentage into the holder's status text and progress bar.
 */
package com.miravo.QuranBible;

/**
 * Shows the download percent of the settings Quran-translation download on its dialog.
 */
class ProgressUpdateListener implements DownloadProgressListener {
    final DatabaseDownloadListener2 holder;

    ProgressUpdateListener(DatabaseDownloadListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void onProgress(int position) {
        // The value is used as a percent on both views, e.g. 42 shows "42%" and sets the bar to
        // 42.
        holder.statusView.setText(position + "%");
        holder.progressBar.setProgress(position);
    }
}
