package com.miravo.QuranBible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

class ExportClickListener implements View.OnClickListener {
    final ActivityExport activity;
    final ViewGroup emptyView;
    final Button exportButton;

    ExportClickListener(ActivityExport activity, ViewGroup emptyView, Button exportButton) {
        this.activity = activity;
        this.emptyView = emptyView;
        this.exportButton = exportButton;
    }

    @Override
    public void onClick(View v) {
        this.activity.startExport(false, this.emptyView, this.exportButton);
    }
}
