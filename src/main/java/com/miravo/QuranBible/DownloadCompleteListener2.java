/*
 * Completion callback for a Bible translation download. It hides the parent's progress area, shows
 * the download-complete toast, closes the parent's alert and then switches to the translation held
 * by the parent.
 */
package com.miravo.QuranBible;

import android.view.View;

class DownloadCompleteListener2 implements StringPairCallback{

    final DownloadBibleClickListener parent;

    DownloadCompleteListener2(DownloadBibleClickListener downloadBibleClickListener) {
        parent = downloadBibleClickListener;
    }




    @Override
    public void onResult(String dbSuffix, String file) {


        parent.progressContainer.setVisibility(View.GONE);
        BibleQuranApp.showToast(BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_download_complete));
        parent.alert.dismiss();
        // Both callback arguments are ignored, and the translation id comes from parent.
        parent.syncService.selectBibleTranslation(parent.translationId);

    }
}
