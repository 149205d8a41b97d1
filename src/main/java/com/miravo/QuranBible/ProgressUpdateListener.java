package com.miravo.QuranBible;

/**
 * Shows the download percent of the settings Quran-translation download on its dialog.
 */
class ProgressUpdateListener implements ItemSelectListener {
    final DatabaseDownloadListener2 holder;

    ProgressUpdateListener(DatabaseDownloadListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(int position) {
        holder.statusView.setText(position + "%");
        holder.progressBar.setProgress(position);
    }
}
