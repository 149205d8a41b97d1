/*
 * Toggles whether custom links are included in an export, and keeps the check image in step with
 * the owner's customLinksSelected flag.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;

class ExportToggleListener implements View.OnClickListener {
    final ActivityExport owner;
    final ImageView checkView;

    ExportToggleListener(ActivityExport ownerRef, ImageView checkImageView) {
        owner = ownerRef;
        checkView = checkImageView;
    }

    @Override
    public void onClick(View v) {
        // The image is chosen from the value before the flip: when the flag is true, checkoff is
        // shown and the flag then becomes false.
        checkView.setImageResource(owner.customLinksSelected ? R.drawable.checkoff : R.drawable.checkon);
        owner.customLinksSelected = !owner.customLinksSelected;
    }
}
