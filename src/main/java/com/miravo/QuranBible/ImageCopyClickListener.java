/*
 * Copies the clicked ImageView's drawable and tag onto a target ImageView, so the target shows and
 * carries the same pick; both constructors keep only the target.
 */
package com.miravo.QuranBible;

import android.view.View;
import android.widget.ImageView;

class ImageCopyClickListener implements View.OnClickListener {
    final ImageView imageView;

    ImageCopyClickListener(BookMarkLongClickListener listener, ImageView imageView) {
        this.imageView = imageView;
    }

    ImageCopyClickListener(AddBookmarkClickListener listener, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // The clicked view must be an ImageView, or the cast throws.
        imageView.setImageDrawable(((ImageView)view).getDrawable());
        imageView.setTag(((ImageView)view).getTag());
    }
}
