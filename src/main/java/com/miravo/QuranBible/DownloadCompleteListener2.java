package com.miravo.QuranBible;

import android.view.View;

/**
 * Runs when a download finishes. It hides the progress container, shows a toast, closes the dialog
 * and loads the downloaded file.
 */
class DownloadCompleteListener2 implements StringPairCallback{

    final DownloadBibleClickListener parent;

    DownloadCompleteListener2(DownloadBibleClickListener downloadBibleClickListener) {
        parent = downloadBibleClickListener;
    }




    @Override
    public void onResult(String dbSuffix, String file) {


        parent.container.setVisibility(View.GONE);
        BibleQuranApp.showToast(BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_download_complete));
        parent.dialog.dismiss();
        // Both callback arguments are ignored, and the suffix comes from parent.
        parent.downloader.loadDownloaded(parent.dbSuffix);

    }
}
