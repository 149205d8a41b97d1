/*
 * Copies the shared downloadProgressBar's progress into downloadingText, so 42 becomes "42 % ".
 */
package com.miravo.QuranBible;

final class ProgressPercentRunnable2 implements Runnable {
    ProgressPercentRunnable2() {
    }

    public void run() {
        ActivityMain.downloadingText.setText(ActivityMain.downloadProgressBar.getProgress() + " % ");
    }
}
