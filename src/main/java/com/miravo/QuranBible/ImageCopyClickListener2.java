/*
 * Copies the picture and the tag of whichever ImageView was clicked onto the target image. The tag
 * is copied too, so the target carries the chosen value and not only the drawing.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;

class ImageCopyClickListener2 implements View.OnClickListener{


    final ImageView target;
    ImageCopyClickListener2(AddBookmarkClickListener addBookmarkClickListener, ImageView colorPicker) {

        target=colorPicker;
    }

    @Override
    public void onClick(View v) {
        // The attached view must be an ImageView, or this cast throws ClassCastException.
        ImageView clickedImage = (ImageView) v;
        target.setImageDrawable(clickedImage.getDrawable());
        target.setTag(clickedImage.getTag());
    }
}
