/*
 * Rate row of the main menu: runs InternetCheckClickListener's click directly with the same view,
 * then closes the menu dialog.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;

class MenuRateClickListener implements View.OnClickListener {
    final MainMenuClickListener owner;
    final Dialog dialog;

    MenuRateClickListener(MainMenuClickListener outerInstance,
                               Dialog dialog) {
        this.owner = outerInstance;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The menu's Rate row is the user's own request: the review flow after the network check,
        // whatever the start prompt's preferences hold.
        new InternetCheckClickListener(owner.activity, dialog).onClick(v);
        // The menu is dismissed only after the network check has been started.
        dialog.dismiss();
    }
}
