/*
 * Shows user-made verse links as an expandable list. Each CustomVerseMapping from
 * getCustomVerseMappings is a group, and its children are the CustomLink rows parsed from its
 * stored addresses. Groups and children reach CustomLinkAdapter through a LinkedHashMap kept in
 * list order. A child click goes to SimilarVerseClickListener3, which also holds the adapter.
 */
package com.miravo.QuranBible;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityCustomLink extends BaseActivity {
    ArrayList<CustomVerseMapping> customLinks=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_link);
        ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
        TextView txtHeader=(TextView)findViewById(R.id.txtHeader);


        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, Root);
        // Replaces the empty list created when the field was set up.
        customLinks=BibleQuranApp.databaseManager.getCustomVerseMappings();

        Map<CustomVerseMapping, List<CustomLink>> hashmap = new LinkedHashMap<>();

        // Every mapping is parsed here before the list is shown, so a long list of links is all
        // built during onCreate.
        for(int i=0;i<customLinks.size();i++)
        {
            ArrayList<CustomLink> lst=new ArrayList<CustomLink>();

            // The isQuran flag (a Quran main verse) picks the parser of its links; both take the
            // main verse's address (mainVerseAddress) and its links (linkedAddresses).
            lst.addAll(customLinks.get(i).isQuran?
                    BibleQuranApp.databaseManager.parseVerseReferences(customLinks.get(i).mainVerseAddress,customLinks.get(i).linkedAddresses):
                    BibleQuranApp.databaseManager.parseVerseRanges(customLinks.get(i).mainVerseAddress,customLinks.get(i).linkedAddresses));

            Log.i("vvvvv",""+lst.size());

            hashmap.put(customLinks.get(i), lst);
        }

        ExpandableListView expandableListView=(ExpandableListView)findViewById(R.id.expandLstCustomLink);

        // The map was filled with the very objects in customLinks, so looking up a group by its
        // list entry finds its children.
        CustomLinkAdapter listAdapter = new CustomLinkAdapter(this, customLinks, hashmap);
        expandableListView.setAdapter(listAdapter);

        expandableListView.setOnChildClickListener(new SimilarVerseClickListener3(this,listAdapter));
    }

    @Override
    public void onResume() {
        // Registers this screen as the app-wide current activity; the list is not rebuilt on
        // return.
        BibleQuranApp.currentActivity = this;

        super.onResume();

    }
}
