/*
 * Live preview for a font size picked on a seek bar: every progress change shows the size in
 * sizeText and applies it to fontPreview.
 */
package com.miravo.QuranBible;

import android.widget.SeekBar;
import android.widget.TextView;

class FontSizeSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final TextView sizeText;
    final TextView fontPreview;

    FontSizeSeekListener2(QuranFontDialogClickListener dialogListener, TextView sizeText, TextView fontPreview) {
        this.sizeText = sizeText;
        this.fontPreview = fontPreview;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is offset by 10, so progress 0 gives size 10 and progress 14 gives 24.
        int fontSize = progress + 10;
        this.sizeText.setText("" + fontSize);
        // The size is parsed back from the text just written, so the label and the preview always
        // show the same number.
        float size = Float.valueOf(this.sizeText.getText().toString());
        this.fontPreview.setTextSize(size);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // no-op
    }
}
