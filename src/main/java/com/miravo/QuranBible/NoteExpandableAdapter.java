/*
 * Feeds an expandable list of verse notes. Each group is a VerseNote shown as a numbered title,
 * and its children are the VerseNote entries stored in childrenMap under that group object, each
 * shown as note text. Group rows take Persian or English wording and digits from
 * BibleQuranApp.language. Child rows take their font and size from the saved note preferences.
 * Each group row wires a delete button, which is hidden on the search screen.
 */
package com.miravo.QuranBible;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class NoteExpandableAdapter extends BaseExpandableListAdapter {

    Activity activity;
    /**
     * The map is keyed by the group objects themselves, so every entry in groups must map to a
     * List here, or getChild and getChildrenCount fail.
     */
    private Map childrenMap;
    List groups;

    public NoteExpandableAdapter(Activity activity, List groups,Map childrenMap) {
        this.activity = activity;
        this.childrenMap = childrenMap;
        this.groups = groups;
    }

    public Object getChild(int groupPosition, int childPosition) {
        return ((List)this.childrenMap.get(this.groups.get(groupPosition))).get(childPosition);
    }

    /**
     * Ids are plain positions, which is why hasStableIds returns false.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View childView, ViewGroup parent) {
        View v = childView;
        VerseNote child = (VerseNote)getChild(groupPosition, childPosition);
        LayoutInflater inflater = activity.getLayoutInflater();



        // Recycled child rows are reused. A new row is inflated only when none is given, and it is
        // inflated with no parent, so the root's layout params are not resolved against the list.
        if (v == null) {
            v = inflater.inflate(R.layout.adapter_note_child,null);
        }
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity,v);
        TextView childItem = (TextView) v.findViewById(R.id.txtNoteDesc);
        // Preferences are read on every bind, so a font saved by FontSizeSaveListener appears as
        // soon as the list redraws. The defaults are LATIN1 and 18.
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences(
                "Prefs",Context.MODE_PRIVATE);
        String noteStyle = prefs.getString("NOTE_FONT_TYPE", "LATIN1");
        int noteSize = prefs.getInt("NOTE_FONT_SIZE", 18);
        childItem.setTextSize(Float.valueOf(noteSize + ""));
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,childItem,noteStyle);

        String txt = "";
        // In Persian, toArabicDigits runs over the whole note text, so any digits inside the note
        // are converted the same way as in the titles.
        if(BibleQuranApp.language.equals("fa")) {
            txt = BibleQuranApp.toArabicDigits(child.note);
        }else{
            txt = child.note;
        }
        childItem.setText(txt);




        return v;
    }

    public int getChildrenCount(int groupPosition) {
        return ((List)childrenMap.get(groups.get(groupPosition))).size();
    }

    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        VerseNote group = (VerseNote)getGroup(groupPosition);
        View v = null;

        if (convertView == null) {
            LayoutInflater inflater2 = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater2.inflate(R.layout.adapter_note_group, null);
        } else {
            v = convertView;
        }

        ViewGroup parentLayout = (ViewGroup) v.findViewById(R.id.Root);

        TextView titleTextView = (TextView) v.findViewById(R.id.txtNoteName);
        TextView txtNoteNo = (TextView) v.findViewById(R.id.txtNoteNo);


        // A typeface is loaded from assets for both labels on every bind, from fonts-fa or
        // fonts-en depending on the language.
        if(BibleQuranApp.language.equals("fa")){
            titleTextView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts-fa/main.ttf"),Typeface.BOLD);
            txtNoteNo.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts-fa/main.ttf"),Typeface.BOLD);
        }else {
            titleTextView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts-en/main.ttf"),Typeface.BOLD);
            txtNoteNo.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts-en/main.ttf"),Typeface.BOLD);
        }

        // checked picks the title format. When true the title shows startFont, sureName and
        // verseNum. When false it shows fontSize, the book name, chapterNum and verseNum; in
        // English with fontSize 3, book Genesis, chapter 1 and verse 2 this gives "3 - Genesis |
        // Chapter 1 | Verse 2".
        if (group.checked) {
            if(!BibleQuranApp.language.equals("fa")) {
                titleTextView.setText(group.startFont + " - " + group.sureName + " | " + "Verse" + " " + group.verseNum);
                // The badge number is the 1-based position, so group 0 shows 1.
                txtNoteNo.setText((groupPosition + 1) + "");
            }else{
                titleTextView.setText(BibleQuranApp.toArabicDigits(group.startFont + "") + " - " + group.sureName + " | " + "آیه" + " " + BibleQuranApp.toArabicDigits(group.verseNum + ""));
                txtNoteNo.setText(BibleQuranApp.toArabicDigits((groupPosition + 1) + ""));
            }
        } else {
            if(!BibleQuranApp.language.equals("fa")) {
                titleTextView.setText(group.fontSize + " - " + group.englishBookName + " | " + "Chapter" + " " + group.chapterNum + " | " + "Verse" + " " + group.verseNum);
                txtNoteNo.setText((groupPosition + 1)+"");
            }else{
                titleTextView.setText(BibleQuranApp.toArabicDigits(group.fontSize + "") + " - " + group.persianBookName + " | " + "فصل" + " " + BibleQuranApp.toArabicDigits(group.chapterNum + "") + " | " + "آیه" + " " + BibleQuranApp.toArabicDigits(group.verseNum + ""));
                txtNoteNo.setText(BibleQuranApp.toArabicDigits((groupPosition + 1)+""));
            }
        }




        // ACTIVATE BUTTONS BY EVENTS //

        //noinspection ConstantConditions
        ImageView imgDelete = (ImageView) v.findViewById(R.id.imgDelete);
        //noinspection ConstantConditions,ConstantConditions
        ImageView imgLine2 = (ImageView) v.findViewById(R.id.imgLine2);

        // This local hides the adapter's activity field, so visibility depends on the app's
        // current screen. The delete icon and its divider are hidden only when that screen is
        // ActivitySearch.
        Activity activity = BibleQuranApp.currentActivity;
        String strClassName= activity.getClass().getSimpleName();
        if (strClassName.equals("ActivitySearch")){
            imgDelete.setVisibility(View.GONE);
            imgLine2.setVisibility(View.GONE);
        }


        // The delete listener is attached even when the icon is hidden, and it receives this
        // adapter and the row position.
        imgDelete.setOnClickListener(new DeleteNoteClickListener(this, groupPosition));

        return v;
    }

    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
