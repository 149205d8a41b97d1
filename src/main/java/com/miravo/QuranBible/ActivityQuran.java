package com.miravo.QuranBible;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Sura list. Rows are loaded from databaseManager.getSures() once in onCreate, and later
 * resumes only redraw them.
 */
public class ActivityQuran extends BaseActivity {

    private ArrayAdapter suraAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran);
        ViewGroup layout = (ViewGroup)findViewById(R.id.Root);

        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, layout);
        ListView suraList= (ListView)findViewById(R.id.lstSure);

        ArrayList results=new ArrayList();

        results = BibleQuranApp.databaseManager.getSures();
        suraAdapter = new SurahListAdapter(results);
        suraList.setAdapter(suraAdapter);
        suraAdapter.notifyDataSetChanged();


    }
    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        Log.d("GooglePlay", "onActivityResult_quran(" + requestCode + "," + resultCode + "," + data);
        // Only request code 1101 goes to the billing helper on mainActivity, so mainActivity must
        // exist by then. Every other code goes to the base class.
        if (requestCode == 1101) {
            BibleQuranApp.mainActivity.billingHelper.handleActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onResume(){
        BibleQuranApp.currentActivity=this;
        super.onResume();
        suraAdapter.notifyDataSetChanged();
        // Once a pick for a link has finished, this screen closes itself. Clearing the flag
        // afterwards keeps that from repeating.
        if(QuranVerseAdapter.pickFinished && QuranVerseAdapter.pickingForLink){
            Log.i("custom3", BibleQuranApp.currentActivity.getLocalClassName());
            BibleQuranApp.currentActivity.finish();
            QuranVerseAdapter.pickingForLink=false;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving with back ends any pick for a link, so it does not carry over.
        if(QuranVerseAdapter.pickingForLink) QuranVerseAdapter.pickingForLink=false;
    }

}
