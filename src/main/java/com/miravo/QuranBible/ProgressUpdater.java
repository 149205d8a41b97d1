package com.miravo.QuranBible;

class ProgressUpdater implements ItemSelectListener {
    final ProgressHolder holder;

    ProgressUpdater(ProgressHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(int position) {
        // position is used as a percentage for the label and the bar alike; 40 shows "40%".
        holder.percentText.setText(position + "%");
        holder.progressBar.setProgress(position);
    }
}
