/*
 * Base class for the app's activities that wraps each activity's base context with
 * BibleQuranApp.createLocalizedContext for BibleQuranApp.language.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        // Only API levels above N_MR1, that is 26 and up, take the localized context.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            newBase = BibleQuranApp.createLocalizedContext(newBase, BibleQuranApp.language);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
