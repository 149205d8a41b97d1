/*
 * Finish callback for a Quran translation download started from settings. It reads the progress
 * row, dialog, owner and database code from the DatabaseDownloadListener2 it wraps.
 */
package com.miravo.QuranBible;

import android.view.View;

class SettingsQuranDownloadListener implements StringPairCallback {
    final DatabaseDownloadListener2 downloadListener;
    SettingsQuranDownloadListener(DatabaseDownloadListener2 downloadListener) { this.downloadListener=downloadListener; }
    /**
     * Both strings are ignored. It hides the progress, closes the dialog, then loads the
     * translation whose code the download listener holds.
     */
    @Override public void onResult(String s1, String s2) {
        downloadListener.progressContainer.setVisibility(View.GONE);
        downloadListener.dialog.dismiss();
        // dbCode must already be set on the download listener by the time the download ends.
        downloadListener.owner.selectQuranTranslation(downloadListener.dbCode);
    }
}
