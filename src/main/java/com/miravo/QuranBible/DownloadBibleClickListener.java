/*
 * Click handler that downloads one Bible translation database into the app's data folder. It
 * reveals the progress container, then configures a RequestBuilder with a remote URL and a local
 * path, both built from translationId (KOR gives dbBible_KOR.sqlite). It passes itself to the done
 * and progress listeners so they can reach the dialog, progress bar and status text stored in its
 * fields.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

class DownloadBibleClickListener implements View.OnClickListener {
    final CustomSyncService syncService;
    final Dialog alert;
    final ViewGroup progressContainer;
    final ProgressBar progressBar;
    final TextView statusText;
    final String translationId;



    DownloadBibleClickListener(CustomSyncService syncService, final ViewGroup progressContainer, final String translationId, Dialog alert, TextView statusText, ProgressBar progressBar) {
        this.syncService = syncService;
        this.progressContainer = progressContainer;
        this.translationId = translationId;
        this.alert = alert;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View v) {
        // Made visible before the download starts so progress callbacks have a visible bar to
        // update.
        progressContainer.setVisibility(View.VISIBLE);
        RequestBuilder fileDownloader = new RequestBuilder();
        fileDownloader.withUrl("https://www.mirror.example/files/uploads/dbBible_" + translationId + ".sqlite");
        // The local file name matches the remote one, so other code can find it under dataPath by
        // the same translation code.
        fileDownloader.withPath(BibleQuranApp.dataPath + "dbBible_" + translationId + ".sqlite");
        fileDownloader.withDoneListener(new DownloadCompleteListener2(this));
        fileDownloader.withProgressListener(new ProgressListener2(this));
        fileDownloader.execute();
    }
}
