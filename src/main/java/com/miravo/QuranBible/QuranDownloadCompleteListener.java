/*
 * Completion callback for a translation download started by ConfirmDownloadListener. It reads that
 * listener's progress row, dialog, activity and database suffix.
 */
package com.miravo.QuranBible;

import android.view.View;

/**
 * Runs when a Quran translation download finishes. It hides the progress row, shows a toast,
 * closes the dialog and loads the downloaded translation into the sure screen.
 */
class QuranDownloadCompleteListener implements StringPairCallback {
    final ConfirmDownloadListener parent;

    QuranDownloadCompleteListener(ConfirmDownloadListener confirmDownloadListener) {
        parent = confirmDownloadListener;
    }

    @Override
    public void onResult(String url, String path) {
        parent.progressLayout.setVisibility(View.GONE);
        BibleQuranApp.showToast(BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_download_complete));
        // The dialog is closed before the load, so the translation opens with the download UI
        // already gone.
        parent.dialog.dismiss();
        // Both callback arguments are ignored, and the suffix comes from parent.
        parent.activity.loadTranslation(parent.dbSuffix);
    }
}
