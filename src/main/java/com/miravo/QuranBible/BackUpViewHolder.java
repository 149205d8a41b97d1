/*
 * Holds the views of one backup row and fills them from an ItemData. The title and id go into two
 * text views, and when the app language is "fa" the id is passed through
 * BibleQuranApp.toArabicDigits first. Three click listeners are then attached, and each is given
 * this holder so it can reach the owning adapter.
 */
package com.miravo.QuranBible;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class BackUpViewHolder {
    public ViewGroup layoutRoot;
    public TextView backUpName;
    public TextView itemNumber;
    public ImageView deleteIcon;
    public ImageView restoreIcon;

    final BackupRestoreAdapter owner;

    /**
     * Looks up every child view once, so bind can reuse them when the adapter recycles this row.
     * The main font is applied to the Root subtree only here, not on each bind.
     */
    public BackUpViewHolder(BackupRestoreAdapter owner, View view) {

        this.owner = owner;
        layoutRoot = (ViewGroup) view.findViewById(R.id.layoutRoot);
        backUpName = (TextView) view.findViewById(R.id.txtBackUpName);
        itemNumber = (TextView) view.findViewById(R.id.txtItemNo);
        deleteIcon = (ImageView) view.findViewById(R.id.imgDelete);
        restoreIcon = (ImageView) view.findViewById(R.id.imgRestore);

        ViewGroup mainRoot = (ViewGroup) view.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, mainRoot);

    }

    /**
     * New listeners are created on every bind, so a recycled row never keeps a listener from the
     * position it showed before. The delete and restore listeners capture position, while the row
     * click gets only the holder.
     */
    public void bind(ArrayAdapter adapter, ItemData data, final int position) {
        if (BibleQuranApp.language.equals("fa")) {
            backUpName.setText(data.title);
            Log.d("backUp Name ", BibleQuranApp.toArabicDigits(data.title));
            itemNumber.setText(BibleQuranApp.toArabicDigits(data.id + ""));

        } else {
            backUpName.setText(data.title);
            itemNumber.setText(data.id + "");
        }

        layoutRoot.setOnClickListener(new AccessCheckClickListener(this));
        deleteIcon.setOnClickListener(new DeleteClickListener(this, position));
        restoreIcon.setOnClickListener(new RestoreConfirmListener(this, position));
    }
}
