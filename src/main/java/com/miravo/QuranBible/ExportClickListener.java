/*
 * Click handler that starts an export in ActivityExport. It passes false plus the waiting layout
 * and export button it was built with, so startExport can update them.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

class ExportClickListener implements View.OnClickListener {
    final ActivityExport activity;
    final ViewGroup waitingLayout;
    final Button exportButton;

    ExportClickListener(ActivityExport activity, ViewGroup waitingLayout, Button exportButton) {
        this.activity = activity;
        this.waitingLayout = waitingLayout;
        this.exportButton = exportButton;
    }

    @Override
    public void onClick(View v) {
        this.activity.startExport(false, this.waitingLayout, this.exportButton);
    }
}
