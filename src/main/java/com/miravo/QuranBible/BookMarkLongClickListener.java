/*
 * On a long press of a folder row in the bookmark list, opens a rename dialog filled with that
 * folder's name and colour icon. The packed id gives the group index, which picks the ItemState
 * out of activity.bookMarks. The eight colour swatches share one ImageCopyClickListener bound to
 * currentIcon. OK hands the group, the name field, the current icon and the dialog to
 * SaveFolderClickListener, and Cancel goes to DismissClickListener. Long presses on child rows
 * build nothing.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

class BookMarkLongClickListener implements AdapterView.OnItemLongClickListener {
    final ActivityBookMark activity;
    final ExpandableListAdapter adapter;

    BookMarkLongClickListener(ActivityBookMark activity, ExpandableListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View v, int position, long id) {
        // Only group rows open the dialog. For a child row the packed type differs, so nothing is
        // built and false is returned, which leaves the press unconsumed.
        if (ExpandableListView.getPackedPositionType(id)
                == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            // The group index from the packed id doubles as the index into activity.bookMarks, so
            // the adapter's groups must be in the same order as that list.
            final int currPosition = ExpandableListView.getPackedPositionGroup(id);
            final Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
            // requestFeature has to come before setContentView, because Android refuses a window
            // feature once content has been added.
            dialog.getWindow().requestFeature(dialog.getWindow().FEATURE_NO_TITLE);
            // The new-bookmark layout is reused here; the button label and header text are changed
            // below to turn it into a rename dialog.
            dialog.setContentView(R.layout.dialog_new_bookmark);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.
                    Color.TRANSPARENT));
            ViewGroup myLayout = dialog.findViewById(R.id.Root);
            BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, myLayout);

            final Button btnAdd = dialog.findViewById(R.id.btnAddBookMark);
            btnAdd.setText(R.string.lbl_ok);

            final Button btnCancel = dialog.findViewById(R.id.btnCancel);
            final EditText edtName = dialog.findViewById(R.id.edtBookMarkName);
            TextView txtHeader = dialog.findViewById(R.id.txtHeader);
            txtHeader.setText(R.string.lbl_rename_folder);

            final ItemState group = activity.bookMarks.get(currPosition);
            edtName.setText(group.name);

            final ImageView currentIcon = dialog.findViewById(R.id.imgBMC_Current);
            final ImageView imgMnuBookmarkColor1 = dialog.findViewById(R.id.imgBMC1);
            final ImageView imgMnuBookmarkColor2 = dialog.findViewById(R.id.imgBMC2);
            final ImageView imgMnuBookmarkColor3 = dialog.findViewById(R.id.imgBMC3);
            final ImageView imgMnuBookmarkColor4 = dialog.findViewById(R.id.imgBMC4);
            final ImageView imgMnuBookmarkColor5 = dialog.findViewById(R.id.imgBMC5);
            final ImageView imgMnuBookmarkColor6 = dialog.findViewById(R.id.imgBMC6);
            final ImageView imgMnuBookmarkColor7 = dialog.findViewById(R.id.imgBMC7);
            final ImageView imgMnuBookmarkColor8 = dialog.findViewById(R.id.imgBMC8);
            // The tag keeps the raw colorId even where the switch falls back. For example, colorId
            // 0 shows bm1 but the tag stays 0, while values 2 to 8 pick the matching drawable.
            currentIcon.setTag(group.colorId);
            switch (group.colorId) {
                case 2:
                    currentIcon.setImageResource(R.drawable.bm2);
                    break;
                case 3:
                    currentIcon.setImageResource(R.drawable.bm3);
                    break;
                case 4:
                    currentIcon.setImageResource(R.drawable.bm4);
                    break;
                case 5:
                    currentIcon.setImageResource(R.drawable.bm5);
                    break;
                case 6:
                    currentIcon.setImageResource(R.drawable.bm6);
                    break;
                case 7:
                    currentIcon.setImageResource(R.drawable.bm7);
                    break;
                case 8:
                    currentIcon.setImageResource(R.drawable.bm8);
                    break;
                default:
                    currentIcon.setImageResource(R.drawable.bm1);
                    break;
            }

            // Swatch tags run from 1 to 8, the same numbering colorId uses in the switch above.
            imgMnuBookmarkColor1.setTag(1);
            imgMnuBookmarkColor2.setTag(2);
            imgMnuBookmarkColor3.setTag(3);
            imgMnuBookmarkColor4.setTag(4);
            imgMnuBookmarkColor5.setTag(5);
            imgMnuBookmarkColor6.setTag(6);
            imgMnuBookmarkColor7.setTag(7);
            imgMnuBookmarkColor8.setTag(8);

            // One listener serves all eight swatches, and it is given currentIcon, the view whose
            // tag and image hold the chosen colour.
            ImageCopyClickListener colorListener = new ImageCopyClickListener(this,
                    currentIcon);

            imgMnuBookmarkColor1.setOnClickListener(colorListener);

            imgMnuBookmarkColor2.setOnClickListener(colorListener);

            imgMnuBookmarkColor3.setOnClickListener(colorListener);

            imgMnuBookmarkColor4.setOnClickListener(colorListener);

            imgMnuBookmarkColor5.setOnClickListener(colorListener);
            imgMnuBookmarkColor6.setOnClickListener(colorListener);
            imgMnuBookmarkColor7.setOnClickListener(colorListener);
            imgMnuBookmarkColor8.setOnClickListener(colorListener);

            // The save listener gets the live views rather than their current values, so the name
            // and colour are read when OK is pressed.
            btnAdd.setOnClickListener(new SaveFolderClickListener(this, group, edtName,
                    currentIcon, dialog));

            btnCancel.setOnClickListener(new DismissClickListener(this, dialog));

            dialog.show();
            // Returning true consumes the long press, so the row does not also receive a normal
            // click.
            return true;
        }
        return false;
    }
}
