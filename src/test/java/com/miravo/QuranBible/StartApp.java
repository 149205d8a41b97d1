/*
 * Renders the main screen without a device: after startMain it prints every visible text in the
 * decor view and draws that same view into an ARGB_8888 bitmap. NATIVE graphics mode gives the PNG
 * real drawn pixels.
 */
package com.miravo.QuranBible;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): launches the app under Robolectric as a user who allows the storage
 * permissions, lets the splash hand over to the main screen, prints the visible texts of the screen
 * and writes a PNG of it to target/main-screen.png. Not part of the test run (surefire's name
 * patterns leave it out); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ActivityMain main = AppTestSupport.startMain();
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        printTexts(root);
        // The decor view must be laid out already; a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The "screenshot" system property replaces the default output path.
        File png = new File(System.getProperty("screenshot", "target/main-screen.png"));
        // A bare file name has no parent, and getParentFile then returns null, so this line would
        // throw.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped together with all its children, and empty
        // texts are never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
