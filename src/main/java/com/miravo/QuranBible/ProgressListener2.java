/*
 * Shows download progress on the holder's views: the value sets the progress bar and appears as
 * text, so 42 reads 42%.
 */
package com.miravo.QuranBible;

class ProgressListener2 implements DownloadProgressListener {
    final DownloadBibleClickListener holder;

    ProgressListener2(DownloadBibleClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onProgress(int position) {
        holder.statusText.setText(position + "%");
        holder.progressBar.setProgress(position);
    }
}
