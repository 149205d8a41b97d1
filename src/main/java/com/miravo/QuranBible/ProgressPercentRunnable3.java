/*
 * Shows the progress bar's current share of its maximum as a rounded whole percent; the
 * CustomSyncService argument is not stored.
 */
package com.miravo.QuranBible;

import android.widget.ProgressBar;
import android.widget.TextView;

class ProgressPercentRunnable3 implements Runnable {
    final TextView percentText;
    final ProgressBar progressBar;

    ProgressPercentRunnable3(CustomSyncService service, TextView text, ProgressBar bar) {
        percentText = text;
        progressBar = bar;
    }

    @Override
    public void run() {
        // Progress 37 of max 120 gives 37 / 120 * 100 = 30.83, which rounds to 31 and is shown as
        // "31%".
        percentText.setText(Math.round((double) progressBar.getProgress() / Double.valueOf(progressBar.getMax() + "") * 100) + "%");
    }
}
