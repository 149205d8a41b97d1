/*
 * Expandable list adapter for custom verse links. The groups come from the items list, and each
 * group's children are the List stored in contentMap under that same group object, so every group
 * needs a map entry. Rows show the numbers, names and 1-based position: in Persian with
 * toArabicDigits when the language is "fa", in English otherwise. Every row has a delete icon
 * wired with its positions.
 */
package com.miravo.QuranBible;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * ActivityCustomLink's list: each group is a main verse (CustomVerseMapping, isQuran = a Quran verse)
 * and its children are the verses linked to it (CustomLink). Rows use the bookmark row layouts.
 */
public class CustomLinkAdapter extends BaseExpandableListAdapter {

    Activity activity;
    Context context;
    List<CustomVerseMapping> items;
    /**
     * Raw Map keyed by CustomVerseMapping with List values; lookups depend on the key's equals and
     * hashCode.
     */
    Map contentMap;

    public CustomLinkAdapter(Activity act, List<CustomVerseMapping> items, Map childMap) {
        activity = act;
        context = act;
        contentMap = childMap;
        this.items = items;
    }

    /**
     * The group object is the map key; for a group with no entry, get returns null and this call
     * throws.
     */
    public Object getChild(int groupPosition, int childPosition) {
        return ((List) contentMap.get(items.get(groupPosition))).get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds is false, so an id changes when its row moves.
        return childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean lastChild, View rowView, ViewGroup parent) {
        CustomLink link = (CustomLink) getChild(groupPosition, childPosition);
        // A recycled row is reused as it is, so every text and the delete listener are set again
        // below for the current link.
        if (rowView == null)
            rowView = activity.getLayoutInflater().inflate(R.layout.adapter_bookmark_child, null);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, rowView);

        TextView name = (TextView) rowView.findViewById(R.id.txtBookMarkChild);
        TextView otherInfo = (TextView) rowView.findViewById(R.id.txtBookMarkNo);

        // The same texts as getCustomVerses gives the export: a Quran link shows its sura and
        // verse, a Bible link its book, chapter and verse.
        if (BibleQuranApp.language.equals("fa")) {
            if (link.isQuran)
                name.setText(BibleQuranApp.toArabicDigits("" + link.sureNo) + " - " + link.sureName + " | \u0622\u06cc\u0647 " + BibleQuranApp.toArabicDigits("" + link.quranVerseNo));
            else
                name.setText(BibleQuranApp.toArabicDigits("" + link.bookId) + " - " + link.bookTitle + " | \u0641\u0635\u0644 " + BibleQuranApp.toArabicDigits("" + link.chapterNo) + " | \u0622\u06cc\u0647 " + BibleQuranApp.toArabicDigits("" + link.verseNo));
            // The row number is the 1-based position, so child 0 shows 1.
            otherInfo.setText(BibleQuranApp.toArabicDigits((childPosition + 1) + ""));
        } else {
            if (link.isQuran)
                name.setText(link.sureNo + " - " + link.sureNameEn + " | Verse " + link.quranVerseNo);
            else
                name.setText(link.bookId + " - " + link.bookName + " | Chapter " + link.chapterNo + " | Verse " + link.verseNo);
            otherInfo.setText((childPosition + 1) + "");
        }

        ImageView imgDelete = (ImageView) rowView.findViewById(R.id.imgDelete);
        // A new DeleteConfirmListener3 is made on each bind with this row's current child and
        // group positions, so a recycled row never keeps another row's positions.
        imgDelete.setOnClickListener(new DeleteConfirmListener3(this, childPosition, groupPosition));
        return rowView;
    }

    public int getChildrenCount(int groupPosition) {
        // Same lookup as getChild; the count is the size of the linked list, zero when that list
        // is empty.
        return ((List) contentMap.get(items.get(groupPosition))).size();
    }

    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    public int getGroupCount() {
        return items.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Group rows are inflated through the system LayoutInflater service and child rows through the
     * activity's inflater; both use the bookmark layouts.
     */
    public View getGroupView(int groupPosition, boolean isExpanded, View rowView, ViewGroup parent) {
        CustomVerseMapping group = items.get(groupPosition);
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.adapter_bookmark_group, null);
        }
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, rowView);

        TextView name = (TextView) rowView.findViewById(R.id.txtBookMarkName);
        TextView otherInfo = (TextView) rowView.findViewById(R.id.txtBookMarkNo);
        TextView count = (TextView) rowView.findViewById(R.id.txtBookMarkCount);

        // A Quran main verse shows its sura and verse (mainSureName is the sura name), a Bible main
        // verse its book, chapter and verse.
        if (BibleQuranApp.language.equals("fa")) {
            if (group.isQuran)
                name.setText(BibleQuranApp.toArabicDigits("" + group.sureNo) + " - " + group.mainSureName + " | \u0622\u06cc\u0647 " + BibleQuranApp.toArabicDigits("" + group.verseId));
            else
                name.setText(BibleQuranApp.toArabicDigits("" + group.bookId) + " - " + group.persianBookName + " | \u0641\u0635\u0644 " + BibleQuranApp.toArabicDigits("" + group.chapterId) + " | \u0622\u06cc\u0647 " + BibleQuranApp.toArabicDigits("" + group.verseId));
            otherInfo.setText(BibleQuranApp.toArabicDigits((groupPosition + 1) + ""));
            // The count column comes from getChildrenCount, so it follows this group's list in the
            // map.
            count.setText(BibleQuranApp.toArabicDigits(getChildrenCount(groupPosition) + ""));
        } else {
            // Example: a Bible group with bookId 1, chapterId 2 and verseId 3 reads "1 - " plus
            // englishBookName, then " | Chapter 2 | Verse 3".
            if (group.isQuran)
                name.setText(group.sureNo + " - " + group.mainSureName + " | Verse " + group.verseId);
            else
                name.setText(group.bookId + " - " + group.englishBookName + " | Chapter " + group.chapterId + " | Verse " + group.verseId);
            otherInfo.setText((groupPosition + 1) + "");
            count.setText(getChildrenCount(groupPosition) + "");
        }

        ImageView imgDelete = (ImageView) rowView.findViewById(R.id.imgDelete);
        // The group delete icon gets only the group position, for DeleteAllClickListener2.
        imgDelete.setOnClickListener(new DeleteAllClickListener2(this, groupPosition));
        return rowView;
    }

    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
