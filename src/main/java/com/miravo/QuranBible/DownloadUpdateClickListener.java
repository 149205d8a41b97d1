/*
 * Starts downloading the app's new version from the update prompt and puts the download progress
 * layout where the prompt was; the activity argument is not kept.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.view.ViewGroup;

class DownloadUpdateClickListener implements View.OnClickListener {
    final ViewGroup updateGroup;

    DownloadUpdateClickListener(ActivityMain activity, ViewGroup updateGroup) {
        this.updateGroup = updateGroup;
    }

    public void onClick(View view) {
        new UpdateChecker().downloadNewVersion();
        // Hides the update prompt once the download starts and shows the shared download layout in
        // its place.
        this.updateGroup.setVisibility(View.GONE);
        ActivityMain.downloadLayout.setVisibility(View.VISIBLE);
    }
}
