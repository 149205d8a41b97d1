/*
 * Forwards download progress to the percentage label and progress bar of the
 * `DatabaseDownloadListener` it holds; both views must exist before progress arrives.
 */
package com.miravo.QuranBible;

class ProgressListener implements DownloadProgressListener {
    final DatabaseDownloadListener downloadListener;
    ProgressListener(DatabaseDownloadListener downloadListener) { this.downloadListener=downloadListener; }
    /**
     * The value is a percentage: 42 shows "42%" and sets progress 42.
     */
    @Override public void onProgress(int percent) {
        downloadListener.tvPercent.setText(percent + "%");
        downloadListener.progressBar.setProgress(percent);
    }
}
