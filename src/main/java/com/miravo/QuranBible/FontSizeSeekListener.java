/*
 * Keeps a size label and a sample text in step with a seek bar. The NoteFontDialogOpener passed in
 * is not kept, and the start and stop touch callbacks do nothing.
 */
package com.miravo.QuranBible;

import android.widget.SeekBar;
import android.widget.TextView;

class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TextView valueView;
    final TextView sampleView;

    FontSizeSeekListener(NoteFontDialogOpener owner, TextView valueView, TextView sampleView) {
        this.valueView = valueView;
        this.sampleView = sampleView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // The size is progress plus 10, so progress 8 shows "18". The sample then reads that label
        // back and applies it as a size in sp.
        valueView.setText("" + (progress + 10));
        sampleView.setTextSize(Float.valueOf(valueView.getText().toString()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
