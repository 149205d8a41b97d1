/*
 * Click listener for the About screen's website line: it starts an ACTION_VIEW intent on
 * CustomSyncService.siteUrl from the About activity, and the system picks the app that opens it.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The About screen's website line: opens the app's site in the browser.
 */
class AboutWebsiteClickListener implements View.OnClickListener {
    final ActivityAbout activity;

    AboutWebsiteClickListener(ActivityAbout activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CustomSyncService.siteUrl)));
    }
}
