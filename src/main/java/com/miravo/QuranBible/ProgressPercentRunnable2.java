package com.miravo.QuranBible;

import android.widget.TextView;

final class ProgressPercentRunnable2 implements Runnable {
    ProgressPercentRunnable2() {
    }

    /**
     * Shows the raw progress value with " % " appended, so 42 shows "42 % ". It touches views, so
     * it must run on the UI thread.
     */
    public void run() {
        TextView textView = ActivityMain.downloadingText;
        StringBuilder builder = new StringBuilder();
        builder.append("");
        builder.append(ActivityMain.downloadProgressBar.getProgress());
        builder.append(" % ");
        textView.setText(builder.toString());
    }
}
