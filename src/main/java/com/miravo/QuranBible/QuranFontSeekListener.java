/*
 * Keeps a font-size label and a sample text in step with a seek bar whose progress is offset by
 * 10.
 */
package com.miravo.QuranBible;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Size seek bar of the settings Quran-font dialog: shows progress + 10 and resizes the sample.
 */
class QuranFontSeekListener implements SeekBar.OnSeekBarChangeListener {

    final TextView sizeView;
    final TextView sampleView;

    /**
     * owner is not kept; only the two text views are.
     */
    QuranFontSeekListener(FontSettingsClickListener owner, TextView sizeView, TextView sampleView) {
        this.sizeView = sizeView;
        this.sampleView = sampleView;
    }

    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // font sizes start at 10
        sizeView.setText((progress + 10) + "");
        // The size is read back from the label just written, so progress 8 shows "18" and sets the
        // sample to 18 sp.
        sampleView.setTextSize(Float.valueOf(sizeView.getText().toString()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek) {
    }
}
