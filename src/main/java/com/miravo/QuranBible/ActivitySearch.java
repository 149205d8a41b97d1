/*
 * Builds the search screen. onCreate inflates the layout, looks up the header, the option rows
 * with their tick images, the buttons, the progress views and the expandable result list, and
 * hands these views to separate click listeners. Each source or option row has a listener that
 * receives this activity and the row's tick image. The search button's listener receives the input
 * field, the progress views and the layouts it switches between. Billing results with request code
 * 1101 go to the main activity's billingHelper, and all other results go to the superclass.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

public class ActivitySearch extends BaseActivity {

    /**
     * Static, so one value is shared by every instance of this screen and can be read without one.
     * onCreate turns it off again each time a screen is created.
     */
    public static boolean matchCase=false;
    /**
     * Per-screen search state. Every source flag and whole-word matching start false, and the
     * match count starts at zero.
     */
    ArrayList<ItemState> results=new ArrayList<>();
    boolean searchQuranTranslation=false;
    boolean searchQuranArabic=false;
    boolean searchBible=false;
    boolean matchWholeWord=false;
    int matchCount=0;
    /**
     * Assigned in onCreate, so it is only usable after the layout has been inflated.
     */
    ExpandableListView resultList;
    Map resultMap;

    /**
     * Only request code 1101 is passed to the main activity's billingHelper, and such a result
     * never reaches the superclass. Every other code goes to super.onActivityResult.
     */
    @Override

    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        Log.d("GooglePlay", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        if (requestCode == 1101) {
            BibleQuranApp.mainActivity.billingHelper.handleActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search);
        // The case tick starts off on every new screen, so the static flag starts off with it.
        matchCase=false;
        ViewGroup layout=(ViewGroup)findViewById(R.id.Root);
        final TextView txtHeader=(TextView)findViewById(R.id.txtHeaderResult);
        final TextView txtBible=(TextView)findViewById(R.id.txtLabelSearchBible);
        final TextView txtQuran=(TextView)findViewById(R.id.txtLabelSearchQuran);
        final TextView txtQuranAr=(TextView)findViewById(R.id.txtLabelSearchQuranArabic);
        final TextView txtProgress=(TextView)findViewById(R.id.txtProgress);
        final TextView txtWholeWord=(TextView)findViewById(R.id.txtWholeWord);
        final TextView txtCs=(TextView)findViewById(R.id.txtCaseSen);
        final Button btnBack=(Button)findViewById(R.id.btnBack);
        final EditText edtSearch=(EditText)findViewById(R.id.edtSearch);
        final Button btnSearch=(Button)findViewById(R.id.btnSearch);
        final Button btnCancel=(Button)findViewById(R.id.btnCancel);
        final ImageView imgQuran=(ImageView)findViewById(R.id.imgQuran);
        final ImageView imgQuranArabic=(ImageView)findViewById(R.id.imgQuranArabic);
        final ImageView imgBible=(ImageView)findViewById(R.id.imgBible);
        final ImageView imgCs=(ImageView)findViewById(R.id.imgCaseSensitive);
        final ImageView imgWholeWord=(ImageView)findViewById(R.id.imgWholeWord);
        final ViewGroup lytSearchQuran=(ViewGroup) findViewById(R.id.lytQuran);
        final ViewGroup lytSearchQuranArabic=(ViewGroup) findViewById(R.id.lytQuranArabic);
        final ViewGroup lytSearchBible=(ViewGroup)findViewById(R.id.lytBible);
        final ViewGroup lytSearchCs=(ViewGroup)findViewById(R.id.lytCaseSensitive);
        final ViewGroup lytSearchWholeWord=(ViewGroup)findViewById(R.id.lytWholeWord);
        final ViewGroup lytBackUpRestore=(ViewGroup)findViewById(R.id.lytBackUpRestore);
        final ViewGroup lytResult=(ViewGroup)findViewById(R.id.lytResult);
        final ViewGroup lytWaiting=(ViewGroup)findViewById(R.id.lytWaiting);
        final ViewGroup lytNewBackUp=(ViewGroup)findViewById(R.id.lytNewBackUp);
        final ProgressBar progressBar=(ProgressBar)findViewById(R.id.prgWaiting);
        resultList = (ExpandableListView) findViewById(R.id.expandLstBookMark);
        SharedPreferences preferences = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // Each option row gets its own listener object, built with this activity and the tick
        // image it changes. A tap anywhere in the row goes to that listener, not only a tap on the
        // image.
        lytSearchWholeWord.setOnClickListener(new SearchCheckToggleListener(this, imgWholeWord));
        lytSearchCs.setOnClickListener(new SearchCheckListener(this, imgCs));
        lytSearchBible.setOnClickListener(new SearchToggleListener(this, imgBible));
        lytSearchQuran.setOnClickListener(new ToggleCheckListener(this, imgQuran));
        // The Quran Arabic row's listener also receives the whole-word and case rows, their labels
        // and their ticks, so picking this source can change those two options as well as its own
        // tick.
        lytSearchQuranArabic.setOnClickListener(new ToggleClickListener(this, imgQuranArabic, lytSearchWholeWord, lytSearchCs, txtWholeWord, txtCs, imgWholeWord, imgCs));
        // The back button's listener is given the header and the three layouts that the search
        // listener also switches between.
        btnBack.setOnClickListener(new SearchResetListener(this, txtHeader, lytBackUpRestore, lytNewBackUp, lytResult));
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, layout);
        // The search listener receives the button, the query field, both progress views, the
        // header and four layouts. Switching between waiting, result and backup views is done
        // inside that listener.
        btnSearch.setOnClickListener(new SearchClickListener(this, btnSearch,edtSearch,progressBar,txtProgress,txtHeader,lytBackUpRestore,lytNewBackUp,lytResult,lytWaiting));
        // Cancel only closes the screen, through a listener built with this activity.
        btnCancel.setOnClickListener(new FinishActivityClickListener(this));
    }

    @Override
    public void onResume(){
        // Set before super.onResume() so that code reached from the superclass resume already sees
        // this screen as current.
        BibleQuranApp.currentActivity=this;
        super.onResume();
    }

}
