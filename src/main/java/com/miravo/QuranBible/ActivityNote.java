/*
 * Note list screen. onCreate loads all notes once and makes each note a group that is also its own
 * only child, then hands that map to NoteExpandableAdapter. NoteChildClickListener handles taps on
 * a child. The screen also forwards Bazaar purchase results, because a purchase started while it
 * is in front returns here.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows each note as a group (the verse it belongs to) whose one child is the note's text.
 */
public class ActivityNote extends BaseActivity {
    ArrayList<VerseNote> notes = new ArrayList<>();
    NoteExpandableAdapter noteAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("GooglePlay", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // 1101 is the Bazaar purchase flow that BuyClickListener starts on the screen in front.
        // mainActivity.billingHelper is created only in the Bazaar build.
        if (requestCode == 1101) {
            // Pass on the activity result to the helper for handling
            BibleQuranApp.mainActivity.billingHelper.handleActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        ViewGroup Root = (ViewGroup) findViewById(R.id.Root);

        BibleQuranApp.applyMainFont(ActivityNote.this, Root);
        notes = BibleQuranApp.databaseManager.getNotes();

        // Each note is its own group and its own only child, in getNotes' order.
        Map<VerseNote, List<VerseNote>> hashmap = new LinkedHashMap<>();
        // The LinkedHashMap keeps the groups in getNotes' order; with no notes, the map and the
        // list are empty and the list shows no groups.
        for (int i = 0; i < notes.size(); i++) {
            ArrayList<VerseNote> lst = new ArrayList<VerseNote>();
            lst.add(notes.get(i));
            hashmap.put(notes.get(i), lst);
        }

        ExpandableListView expandableListView = (ExpandableListView) findViewById(R.id.expandLstNote);
        noteAdapter = new NoteExpandableAdapter(this, notes, hashmap);
        expandableListView.setAdapter(noteAdapter);
        expandableListView.setOnChildClickListener(new NoteChildClickListener(this));
    }

    @Override
    public void onResume() {
        // Set so that dialogs opened while this screen is in front are built on it.
        BibleQuranApp.currentActivity = this;
        super.onResume();
    }
}
