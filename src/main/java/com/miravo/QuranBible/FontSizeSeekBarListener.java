/*
 * Turns a seek bar into a live font-size preview. Each change writes the size to a value label and
 * applies that size to a sample text view.
 */
package com.miravo.QuranBible;

import android.widget.SeekBar;
import android.widget.TextView;

class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final TextView valueView;
    final TextView textView;

    FontSizeSeekBarListener(LatinFontDialogClickListener latinFontDialogClickListener, TextView valueView, TextView textView) {
        this.valueView = valueView;
        this.textView = textView;
    }

    @Override
    public void onProgressChanged(SeekBar seek, int progress,
        boolean fromUser) {
        // font sizes start at 10
        valueView.setText((progress + 10) + "");
        // The size is parsed back from the label just written, so progress 6 shows 16 and sets a
        // text size of 16.
        textView.setTextSize(Float.valueOf(valueView.getText().toString()));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek) {
    }
}
