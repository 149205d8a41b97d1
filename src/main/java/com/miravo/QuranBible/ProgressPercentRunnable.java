/*
 * Shows the progress bar's position as a rounded percentage in textView; the CustomSyncService
 * argument is not kept. For example, progress 37 of max 120 gives 30.83, shown as "31%".
 */
package com.miravo.QuranBible;

import android.widget.ProgressBar;
import android.widget.TextView;

class ProgressPercentRunnable implements Runnable {
    final TextView textView;
    final ProgressBar progressBar;

    ProgressPercentRunnable(CustomSyncService db, TextView textView, ProgressBar progressBar) {
        this.textView = textView;
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        double percentage;
        percentage = Double.valueOf(progressBar.getProgress()) /
                Double.valueOf("" + progressBar.getMax()) * 100;
        textView.setText(Math.round(percentage) + "%");
    }
}
