/*
 * Click handler that builds the new-folder dialog on the screen in front: a name field, a preview
 * icon and eight colour swatches. Every swatch tap goes to one shared ImageCopyClickListener,
 * which is given the preview icon. The add button hands the name field, the preview icon and the
 * dialog to SaveBookmarkClickListener. The preview's tag is the Integer colour id read on save, so
 * the tag, not the image, carries the choice.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * The folder dialog's "new folder" button: asks for a name and a colour, and SaveBookmarkClickListener
 * creates the folder and files the verse into it.
 */
class AddBookmarkClickListener implements View.OnClickListener {
    final BookmarkDialog bookmarkDialog;

    AddBookmarkClickListener(BookmarkDialog bookmarkDialog) {
        this.bookmarkDialog = bookmarkDialog;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on each click, on currentActivity, so it shows over the screen in
        // front.
        final Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        dialog.getWindow().requestFeature(dialog.getWindow().FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_new_bookmark);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ViewGroup myLayout = dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, myLayout);

        Button btnAdd = dialog.findViewById(R.id.btnAddBookMark);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        EditText edtName = dialog.findViewById(R.id.edtBookMarkName);
        ImageView currentIcon = dialog.findViewById(R.id.imgBMC_Current);

        // SaveBookmarkClickListener parses this tag as the colour id; a new folder starts with bm1.
        currentIcon.setTag(1);
        currentIcon.setImageResource(R.drawable.bm1);

        // Swatch tags 1 to 8 follow the bm1 to bm8 icons, as in BookMarkLongClickListener.
        int[] swatches = {R.id.imgBMC1, R.id.imgBMC2, R.id.imgBMC3, R.id.imgBMC4,
                R.id.imgBMC5, R.id.imgBMC6, R.id.imgBMC7, R.id.imgBMC8};
        ImageCopyClickListener colorListener = new ImageCopyClickListener(this, currentIcon);
        // Example: the swatch at index 2 is imgBMC3 and gets tag 3, matching bm3.
        for (int i = 0; i < swatches.length; i++) {
            ImageView swatch = dialog.findViewById(swatches[i]);
            swatch.setTag(i + 1);
            swatch.setOnClickListener(colorListener);
        }

        btnAdd.setOnClickListener(new SaveBookmarkClickListener(this, edtName, currentIcon, dialog));
        // Cancel goes to DismissClickListener with the dialog; this listener creates no folder
        // itself.
        btnCancel.setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }
}
