/*
 * Shows bookmarks as an expandable list. `groups` holds the group objects, read as `ItemState`,
 * and `contentMap` maps each group object to a `List` of `BookRecord` children. `getGroupView` and
 * `getChildView` reuse or inflate a row and fill its labels in one of two formats: when `language`
 * is "fa", numbers pass through `toArabicDigits`. Each bind attaches a delete listener that
 * carries the row's positions. Both row types hide the delete icon when the current activity's
 * simple class name is `ActivitySearch`. Callers change the shared list or map and then call
 * `refresh`.
 */
package com.miravo.QuranBible;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class BookmarkAdapter2 extends BaseExpandableListAdapter {

    Activity activity;
    /**
     * Keyed by the group objects themselves, and each value is used directly as a `List`, so every
     * entry of `groups` needs a mapping here.
     */
    Map contentMap;
    /**
     * The position passed to every adapter method indexes this list, and `getGroupView` casts its
     * entries to `ItemState`.
     */
    List groups;


    /**
     * Both collections are kept by reference, so later changes to them appear after `refresh`.
     */
    public BookmarkAdapter2(Activity act,List groups, Map childMap)
    {
        activity=act;
        contentMap=childMap;
        this.groups=groups;
    }

    /**
     * Call after changing `groups` or `contentMap` so the list view asks for its rows again.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public Object getChild(int groupPosition, int childPosition) {
        // Two lookups: the group object at `groupPosition`, then its list in `contentMap`, then
        // the element at `childPosition`.
        return ((List)contentMap.get(groups.get(groupPosition))).get(childPosition);
    }

    /**
     * The id is just the position; `hasStableIds` returns false, so ids are not expected to
     * survive data changes.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Fills a child row from the `BookRecord` at this position, choosing the label format from its
     * `selected` flag and the app language.
     */
    public View getChildView(int groupPosition, final int childPosition, boolean lastChild, View rowView, ViewGroup parent) {


        BookRecord bMark=( BookRecord ) getChild(groupPosition, childPosition);

        LayoutInflater inflater=activity.getLayoutInflater();

                // A recycled row is reused as is, so everything below must be set on every call.
                if (rowView == null)
                    rowView=inflater.inflate(R.layout.adapter_bookmark_child,null);

        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, rowView);

                TextView name=(TextView)rowView.findViewById(R.id.txtBookMarkChild);
                TextView otherInfo=(TextView)rowView.findViewById(R.id.txtBookMarkNo);

        // Selected records show `endVerse`, `title` and `startVerse`. Others show `page`, `text`
        // (or `subtitle` under "fa"), `count` as the chapter, and `startVerse`; for example page
        // 3, count 5, startVerse 7 gives "3 - <text> | Chapter 5 | Verse 7".
        if (bMark.selected)
        {
            if (!BibleQuranApp.language.equals("fa"))
            {
                Log.i("d8", bMark.endVerse + "");
                Log.i("d8", bMark.title + "");
                Log.i("d8", bMark.startVerse + "");
                name.setText(bMark.endVerse + " - "+bMark.title + " | Verse "+bMark.startVerse);
            }
            else
            {
                Log.i("d8", bMark.endVerse + "");
                Log.i("d8", bMark.title + "");
                Log.i("d8", bMark.startVerse + "");

                name.setText(BibleQuranApp.toArabicDigits(bMark.endVerse + "") + " - " + bMark.title + " | آیه " + BibleQuranApp.toArabicDigits(bMark.startVerse + ""));
            }
        }
        else
        {

            if (!BibleQuranApp.language.equals("fa"))
            {

                name.setText(bMark.page+" - "+bMark.text+" | Chapter "+ bMark.count + " | Verse "+bMark.startVerse);
            }
            else
            {
                name.setText(BibleQuranApp.toArabicDigits(bMark.page + "") + " - " + bMark.subtitle + " | فصل " + BibleQuranApp.toArabicDigits(bMark.count + "") + " | آیه " + BibleQuranApp.toArabicDigits(bMark.startVerse + ""));
            }
        }


                // Shows the 1-based index within the group: childPosition 0 gives "1".
                if (!BibleQuranApp.language.equals("fa"))
                otherInfo.setText((childPosition+1)+"");
                else
                {
                    otherInfo.setText(BibleQuranApp.toArabicDigits(( childPosition + 1 ) + ""));
                }

                ImageView imgDelete=(ImageView)rowView.findViewById(R.id.imgDelete);

                Log.i("gggg",BibleQuranApp.currentActivity.getClass().getSimpleName());

                // Bookmarks cannot be deleted from the search screen
                if (BibleQuranApp.currentActivity.getClass().getSimpleName().equals("ActivitySearch"))
                {
                    imgDelete.setVisibility(View.GONE);
                }

                // The listener is rebuilt on each bind, so a recycled row deletes the record it
                // now shows.
                imgDelete.setOnClickListener(new DeleteConfirmClickListener(this,groupPosition,childPosition));

        return rowView;
    }

    public int getChildrenCount(int groupPosition) {

        // Same lookup as `getChild`; `getGroupView` also uses this size for its count label.
        return ((List)contentMap.get(groups.get(groupPosition))).size();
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


    public View getGroupView(int groupPosition, boolean isExpanded, View rowView, ViewGroup parent) {

        // Group entries must be `ItemState` objects for this cast.
        ItemState group=(ItemState)getGroup(groupPosition);

        if (rowView == null)
        {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.adapter_bookmark_group, null);

        }

        ViewGroup rootLayout=(ViewGroup)rowView.findViewById(R.id.Root);

        ViewGroup nameLayout=(ViewGroup)rowView.findViewById(R.id.layoutText);

                TextView name=(TextView)rowView.findViewById(R.id.txtBookMarkName);
                TextView otherInfo=(TextView)rowView.findViewById(R.id.txtBookMarkNo);
                TextView count=(TextView)rowView.findViewById(R.id.txtBookMarkCount);

                // The typeface is built from the app's assets on each bind, taken from the folder
                // for the current language, and applied bold to all three labels.
                Typeface groupFont=null;

                if (BibleQuranApp.language.equals("fa"))
                {
                    groupFont=Typeface.createFromAsset(activity.getAssets(), "fonts-fa/main.ttf");
                }
                else
                {
                    groupFont=Typeface.createFromAsset(activity.getAssets(), "fonts-en/main.ttf");
                }

                name.setTypeface(groupFont,Typeface.BOLD);
                otherInfo.setTypeface(groupFont,Typeface.BOLD);
                count.setTypeface(groupFont,Typeface.BOLD);

                if (BibleQuranApp.language.equals("fa"))
        {

            name.setText(group.name);
            // The group number is 1-based and the count is the number of bookmarks in the group.
            otherInfo.setText(BibleQuranApp.toArabicDigits((groupPosition + 1)+""));

            count.setText(BibleQuranApp.toArabicDigits(getChildrenCount(groupPosition) + ""));
                }
                else
                {
                    name.setText(group.name);
                    otherInfo.setText((groupPosition+1)+"");

                    count.setText(getChildrenCount(groupPosition)+"");
                }



        // Background precedence: isBible, then isQuranTranslation, then isQuranArabic. The colors
        // are ARGB with alpha 0x3f, about 25% opacity, so the row text stays readable over them.
        if (group.isBible)
        {
            nameLayout.setBackgroundColor(Color.parseColor("#3f16aefb"));
        }
        else if (group.isQuranTranslation)
        {
            nameLayout.setBackgroundColor(Color.parseColor("#3f50e635"));
        }
        else if (group.isQuranArabic)
        {
            nameLayout.setBackgroundColor(Color.parseColor("#3feb48fb"));


        }
        else
        {
            // Resetting to transparent matters for recycled rows, which would otherwise keep the
            // previous group's color.
            nameLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        ImageView imgDelete=(ImageView)rowView.findViewById(R.id.imgDelete);
        ImageView imgLine=(ImageView)rowView.findViewById(R.id.imgLine2);

        // The separator line is hidden along with the delete icon on the search screen.
        if (BibleQuranApp.currentActivity.getClass().getSimpleName().equals("ActivitySearch"))
        {
            imgDelete.setVisibility(View.GONE);
            imgLine.setVisibility(View.GONE);
        }

        // Gives the group position to the listener, which handles deleting the whole group.
        imgDelete.setOnClickListener(new DeleteAllClickListener(this,groupPosition));



        return rowView;

    }



    public boolean hasStableIds() {
        return false;
    }

    /**
     * Returning true lets child rows receive click events.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
