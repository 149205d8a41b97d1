/*
 * Forwards download progress to the owner's views: e.g. 42 sets the status text to "42%" and the
 * progress bar to 42.
 */
package com.miravo.QuranBible;

class ProgressUpdater implements DownloadProgressListener {
    final ConfirmDownloadListener holder;

    ProgressUpdater(ConfirmDownloadListener holder) {
        this.holder = holder;
    }

    @Override
    public void onProgress(int position) {
        holder.statusText.setText(position + "%");
        holder.progressBar.setProgress(position);
    }
}
