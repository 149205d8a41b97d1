package com.miravo.QuranBible;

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
        // 8 is View.GONE, which hides the progress area. Both callback strings are ignored, and
        // owner.translation is loaded only after the dialog closes.
        owner.progressContainer.setVisibility(8);
        BibleQuranApp.showToast(BibleQuranApp.currentActivity, owner.chapter.getString(R.string.msg_download_complete));
        owner.dialog.dismiss();
        owner.chapter.loadTranslation(owner.translation);
    }
}
