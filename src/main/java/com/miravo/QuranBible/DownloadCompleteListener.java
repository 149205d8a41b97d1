package com.miravo.QuranBible;

import android.view.View;

class DownloadCompleteListener
        implements StringPairCallback
{

    final DatabaseDownloadListener owner;

    DownloadCompleteListener(DatabaseDownloadListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResult(String s, String s1)
    {
        // GONE hides the progress area. Both callback strings are ignored, and
        // owner.translation is loaded only after the dialog closes.
        owner.progressContainer.setVisibility(View.GONE);
        BibleQuranApp.showToast(BibleQuranApp.currentActivity, owner.chapter.getString(R.string.msg_download_complete));
        owner.dialog.dismiss();
        owner.chapter.loadTranslation(owner.translation);
    }
}
