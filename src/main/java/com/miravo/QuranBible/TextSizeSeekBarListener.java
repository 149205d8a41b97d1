/*
 * Live text-size preview: every progress change writes progress plus 10 into the value label and
 * sizes the sample label to that number.
 */
package com.miravo.QuranBible;

import android.widget.SeekBar;
import android.widget.TextView;

class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final TextView valueLabel;
  final TextView sampleLabel;

  TextSizeSeekBarListener(FontDialogOpenListener parent, TextView valueLabel, TextView sampleLabel) {
     this.valueLabel = valueLabel;
     this.sampleLabel = sampleLabel;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
     // The offset of 10 makes progress 0 show 10 and progress 8 show 18.
     valueLabel.setText("" + (progress + 10));
     // The size is parsed back from the label just written, so the label and the sample always
     // agree.
     sampleLabel.setTextSize(Float.valueOf(valueLabel.getText().toString()).floatValue());
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
