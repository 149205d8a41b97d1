/*
 * Maps a seek bar position to a text size. The label shows the position plus 10, and the preview
 * uses that number as its size, so position 0 gives 10 and position 8 gives 18.
 */
package com.miravo.QuranBible;

import android.widget.SeekBar;
import android.widget.TextView;

class TextSizeSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    final TextView sizeLabel;
    final TextView previewText;

    TextSizeSeekBarListener2(NoteFontDialogClickListener holder, TextView sizeView, TextView previewView) {
        sizeLabel = sizeView;
        previewText = previewView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        sizeLabel.setText(i + 10 + "");
        // The size is parsed back from the label that was just set, so the label and the preview
        // always agree. setTextSize(float) takes the value in sp.
        previewText.setTextSize(Float.valueOf(sizeLabel.getText().toString()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
