package com.miravo.QuranBible;

class ProgressListener2 implements ItemSelectListener {
    final DownloadBibleClickListener holder;

    ProgressListener2(DownloadBibleClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(int position) {
        holder.statusText.setText(position + "%");
        holder.progressBar.setProgress(position);
    }
}
