/*
 * Inflates the verse-menu layout and applies the app's main font to its root view. On resume it
 * records itself as the current activity before the superclass resume runs.
 */
package com.miravo.QuranBible;

import android.os.Bundle;
import android.view.ViewGroup;

public class ActivityQuranVerseMenu extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_verse_menu);
        ViewGroup layout=(ViewGroup)findViewById(R.id.Root);

        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, layout);


    }

    @Override
    public void onResume(){
        // The assignment comes before super.onResume(), so anything the superclass resume reaches
        // through BibleQuranApp.currentActivity already sees this screen.
        BibleQuranApp.currentActivity=this;
        super.onResume();


    }
}
