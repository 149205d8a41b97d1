/*
 * Runnable that writes the progress bar's completion as a rounded percentage into the text view;
 * the service argument is not stored.
 */
package com.miravo.QuranBible;

import android.widget.ProgressBar;
import android.widget.TextView;

class ProgressTextRunnable implements Runnable {
    final TextView progressText;
    final ProgressBar progressBar;

    ProgressTextRunnable(CustomSyncService service, TextView progressText, ProgressBar progressBar) {
        this.progressText = progressText;
        this.progressBar = progressBar;
    }

    public void run() {
        TextView textView = this.progressText;
        StringBuilder sb = new StringBuilder();
        double progress = this.progressBar.getProgress();
        double max = Double.valueOf("" + this.progressBar.getMax());
        // Both operands are doubles, so nothing truncates: progress 37 of max 120 gives 30.83,
        // which Math.round turns into 31, shown as "31%".
        sb.append(Math.round(progress / max * 100.0));
        sb.append("%");
        textView.setText(sb.toString());
    }
}
