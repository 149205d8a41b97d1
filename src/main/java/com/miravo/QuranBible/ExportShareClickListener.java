/*
 * Hands startExport the waiting layout and share button captured at construction. The true
 * argument is the only thing that sets it apart from the plain export button.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Share button of the export screen: the same export as ExportClickListener, with share on, so
 * exportData hands the written files to the share chooser.
 */
class ExportShareClickListener implements View.OnClickListener {
    final ActivityExport activity;
    final ViewGroup waitingLayout;
    final Button shareButton;

    ExportShareClickListener(ActivityExport activity, ViewGroup waitingLayout, Button shareButton) {
        this.activity = activity;
        this.waitingLayout = waitingLayout;
        this.shareButton = shareButton;
    }

    @Override
    public void onClick(View v) {
        // The first argument is the share flag; the two views are passed through unchanged.
        this.activity.startExport(true, this.waitingLayout, this.shareButton);
    }
}
