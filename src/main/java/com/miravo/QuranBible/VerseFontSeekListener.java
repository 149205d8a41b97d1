/*
 * Live preview for the verse font size on a seek bar: each progress change shows the size in
 * txtVerseNum and applies it to txtVerseFont.
 */
package com.miravo.QuranBible;

import android.widget.SeekBar;
import android.widget.TextView;

class VerseFontSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TextView txtVerseNum;
    final TextView txtVerseFont;

    VerseFontSeekListener(LatinFontDialogListener dialogListener, TextView txtVerseNum, TextView txtVerseFont) {
        this.txtVerseNum = txtVerseNum;
        this.txtVerseFont = txtVerseFont;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is offset by 10, so progress 0 yields size 10 and progress 20 yields 30.
        int fontSize = progress + 10;
        this.txtVerseNum.setText("" + fontSize);
        // The size is parsed back from the label just written, so the number shown and the preview
        // size never differ.
        float size = Float.valueOf(this.txtVerseNum.getText().toString());
        this.txtVerseFont.setTextSize(size);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // no-op
    }
}
