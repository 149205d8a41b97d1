/*
 * The intent is explicit and carries no extras; currentActivity must be set when the click
 * arrives, since it is both the intent's context and the caller.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.view.View;

/**
 * Starts the export screen from whichever activity BibleQuranApp.currentActivity holds.
 */
class ExportClickListener2 implements View.OnClickListener {
    ExportClickListener2(ActivitySetting owner) {}
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(BibleQuranApp.currentActivity, ActivityExport.class);
        BibleQuranApp.currentActivity.startActivity(intent);
    }
}
