/*
 * Previews a font size while a seek bar moves: the size is 10 plus the progress, shown in the
 * label and applied in sp to the preview text.
 */
package com.miravo.QuranBible;

import android.widget.SeekBar;
import android.widget.TextView;

class FontSizeSeekListener3 implements SeekBar.OnSeekBarChangeListener {
    final TextView sizeLabel;
    final TextView targetView;
    FontSizeSeekListener3(TranslationFontDialogOpener dialogOpener, TextView sizeLabel, TextView targetView) {
        this.sizeLabel = sizeLabel;
        this.targetView = targetView;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // For example, progress 8 writes "18" and sets an 18 sp size.
        sizeLabel.setText("" + (10 + i));
        targetView.setTextSize(Float.valueOf(sizeLabel.getText().toString()));
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
