package com.miravo.QuranBible;

class ProgressListener implements DownloadProgressListener {
    final DatabaseDownloadListener downloadListener;
    ProgressListener(DatabaseDownloadListener downloadListener) { this.downloadListener=downloadListener; }
    /**
     * pos is a percentage: 42 shows "42%" and sets progress 42.
     */
    @Override public void onProgress(int pos) {
        downloadListener.tvPercent.setText(pos + "%");
        downloadListener.progressBar.setProgress(pos);
    }
}
