/*
 * TextView that sets its own typeface from the app language when it is constructed:
 * fonts-fa/main.ttf when BibleQuranApp.language is "fa", fonts-en/main.ttf otherwise. Every
 * constructor calls applyFont, so the font reflects the language at inflation time. A later
 * language change does not update existing views. setBold and setNormal reload the same asset and
 * switch between bold and regular style.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
        applyFont();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    private void applyFont() {
        // Skipped in the layout editor preview, so rendering there loads no asset fonts.
        if(!isInEditMode()) {
            Typeface tf;
            if(BibleQuranApp.language.equals("fa")) {
                tf = Typeface.createFromAsset(getContext().getAssets(), "fonts-fa/main.ttf");
            }else {
                tf = Typeface.createFromAsset(getContext().getAssets(), "fonts-en/main.ttf");
            }
            setTypeface(tf);
        }
        }

    public void setBold() {
        Typeface tf;
        if(BibleQuranApp.language.equals("fa")) {
             tf = Typeface.createFromAsset(getContext().getAssets(), "fonts-fa/main.ttf");
        }else {
             tf = Typeface.createFromAsset(getContext().getAssets(), "fonts-en/main.ttf");
        }
        // The BOLD style is applied on top of the regular asset face, so bold comes from the style
        // flag rather than from a separate font file.
        setTypeface(tf, Typeface.BOLD);
    }

    public void setNormal() {
        Typeface tf;
        if(BibleQuranApp.language.equals("fa")) {
             tf = Typeface.createFromAsset(getContext().getAssets(), "fonts-fa/main.ttf");
        }else {
             tf = Typeface.createFromAsset(getContext().getAssets(), "fonts-en/main.ttf");
        }
            setTypeface(tf);
    }
}
