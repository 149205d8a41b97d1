/*
 * Saves a new bookmark folder and files the current verse in it. The folder's name and colour tag
 * go into tblBookMark. When the insert succeeds, the static folder name and colour are set for the
 * dismiss listener, and the folder is added to the bookmark dialog's list. A link row goes into
 * the Quran or Bible verse table, a confirmation toast is shown, and both the add dialog and the
 * bookmark dialog close.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

class SaveBookmarkClickListener implements View.OnClickListener{

    final EditText nameInput;


    final ImageView colorPicker;

    final Dialog dialog;


    final AddBookmarkClickListener parent;
    SaveBookmarkClickListener(AddBookmarkClickListener addBookmarkClickListener, EditText edtAddBookmark, ImageView colorPicker , Dialog dialog) {
        parent=addBookmarkClickListener;
        nameInput = edtAddBookmark;
        this.colorPicker=colorPicker;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {



        String[] names, values;
        names = new String[]{"name", "colorID"};
        // The colour id comes from the picker's tag as text, and the name is taken from the input
        // as typed.
        values = new String[]{nameInput.getText().toString(), String.valueOf(colorPicker.getTag())};
        long id = BibleQuranApp.databaseManager.insertRow("tblBookMark", names, values);

        // Only a positive row id counts as a saved folder. Otherwise nothing else runs and both
        // dialogs stay open.
        if (id > 0) {
            // These statics are read when the bookmark dialog is dismissed, to colour and name the
            // verse row.
            BookmarkDialog.folderColor = Integer.valueOf(colorPicker.getTag().toString());
            BookmarkDialog.folderName = nameInput.getText().toString();

            ItemState folder = new ItemState();
            // The long row id goes through a string to an int, so an id above Integer.MAX_VALUE
            // would throw NumberFormatException.
            folder.id = Integer.valueOf("" + id);
            folder.name = nameInput.getText().toString();

            // The new folder is appended to the open dialog's list, so it appears without
            // reloading from the database.
            parent.bookmarkDialog.items.add(folder);
            parent.bookmarkDialog.adapter.notifyDataSetChanged();

            // forQuran selects the Quran table with ActivitySure's selection. Otherwise the Bible
            // table is used with ActivityChapter's selection.
            if (BookmarkDialog.forQuran) {
                // The link row points at folder.id, the id returned by the folder insert above.
                names = new String[]{"sureID", "verseID", "BookMarkID"};
                values = new String[]{"" + ActivitySure.sureNo, "" + ActivitySure.selectedVerseNo, "" + folder.id};

                BibleQuranApp.databaseManager.insertRow("tblBookMarkVerseQuran", names, values);

                BibleQuranApp.showToast(BibleQuranApp.currentActivity,
                            !BibleQuranApp.language.equals("fa") ?
                                    "this Verse save in  " + folder.name + " Successfully "
                                    : " این آیه در پوشه " + folder.name + " با موفقیت ثبت شد "
                    );
            } else {
                names = new String[]{"bookID", "chapterID", "verseID", "BookMarkID"};
                values = new String[]{"" + ActivityChapter.bookId, "" + ActivityChapter.chapterId, ActivityChapter.highlightedVerse + "", "" + folder.id};

                BibleQuranApp.databaseManager.insertRow("tblBookMarkVerseBible", names, values);


                BibleQuranApp.showToast(BibleQuranApp.currentActivity,

                            !BibleQuranApp.language.equals("fa") ?
                                    "this Verse save in  " + folder.name + " Successfully "
                                    : " این آیه در پوشه " + folder.name + " با موفقیت ثبت شد "

                    );
            }

            // The add dialog closes first and the bookmark dialog after it. By then the folder
            // statics are already set for any dismiss listener on the bookmark dialog.
            dialog.dismiss();
            parent.bookmarkDialog.dismiss();
        }

    }
}
