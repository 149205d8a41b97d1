/*
 * Handles a tap on the AZR choice in a translation picker dialog. It moves the check mark to AZR,
 * then loads the translation if its database file exists, or offers its download if not, and
 * closes the picker.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Select button "AZR".
 */
class AzrSelectClickListener implements View.OnClickListener {

    final TranslationTypeClickListener owner;
    final Dialog dialog;

    AzrSelectClickListener(final TranslationTypeClickListener owner, final Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Clearing every mark first keeps exactly one translation checked.
        owner.parent.activity.clearTranslationChecks();
        owner.parent.activity.checkAzr.setImageResource(R.drawable.checkon);
        // Load the chosen translation if present, else download it
        if ((new File(BibleQuranApp.dataPath + "dbQuran_AZR.sqlite")).exists())
            owner.parent.activity.loadTranslation("AZR");
        else
            owner.parent.activity.showDownloadDialog("AZR");

        // The picker closes on both paths, after the load or download has been started.
        dialog.dismiss();
    }
}
