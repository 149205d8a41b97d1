/*
 * Builds and shows a fresh main menu dialog on each tap. The dialog has no title bar and a
 * transparent window background, and the app's main font is applied to every view. The Rate and
 * Share rows are wired to listeners that receive this dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Opens the main menu dialog with rate and share actions.
 */
class MainMenuClickListener implements View.OnClickListener {

    final ActivityMain activity;

    MainMenuClickListener(final ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(BibleQuranApp.currentActivity);

        // Android requires requestFeature before setContentView and throws if it comes later.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_main_menu);

        // The transparent background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup root = (ViewGroup) dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, root);

        ViewGroup layoutShare = (ViewGroup) dialog.findViewById(R.id.lyt_Share);
        ViewGroup layoutRate = (ViewGroup) dialog.findViewById(R.id.lyt_Rate);

        layoutRate.setOnClickListener(new MenuRateClickListener(this, dialog));

        layoutShare.setOnClickListener(new MenuShareClickListener(this, dialog));

        dialog.show();
    }
}
