package com.miravo.QuranBible;

import android.util.Log;
import android.view.View;

/**
 * Adds the current verse to the clicked bookmark. BookmarkDialog.forQuran picks the Quran table
 * (sure and verse) or the Bible table (book, chapter and verse).
 */
class BookmarkToggleListener implements View.OnClickListener {

    final BookmarkViewHolder owner;
    final ItemState bookmark;

    BookmarkToggleListener(BookmarkViewHolder owner, ItemState bookmark) {
        this.owner = owner;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View p1) {
        if (BookmarkDialog.forQuran) {
            String[] columns = new String[]{"sureID", "verseID", "BookMarkID"};
            String[] values = new String[]{ActivitySure.sureNo + "", ActivitySure.selectedVerseNo + "", bookmark.id + ""};
            long result = BibleQuranApp.databaseManager.insertRow("tblBookMarkVerseQuran", columns, values);
            Log.i("rrrr", result + "");
            // An insertRow result of 0 or less counts as failure: folderColor and folderName are
            // reset, the callback gets empty text, and the method returns early.
            if (result <= 0) {
                BookmarkDialog.folderColor = 0;
                BookmarkDialog.folderName = "";
                owner.adapter.callback.onResult("");
                return;
            }
        } else {
            String[] columns = new String[]{"bookID", "chapterID", "verseID", "BookMarkID"};
            String[] values = new String[]{ActivityChapter.bookId + "", ActivityChapter.chapterId + "", ActivityChapter.highlightedVerse + "", bookmark.id + ""};
            long result = BibleQuranApp.databaseManager.insertRow("tblBookMarkVerseBible", columns, values);
            if (result <= 0) {
                BookmarkDialog.folderColor = 0;
                BookmarkDialog.folderName = "";
                owner.adapter.callback.onResult("");
                return;
            }
        }
        // On success the bookmark's colorId and name become the dialog's selection, and the callback
        // gets the holder's name text.
        BookmarkDialog.folderColor = bookmark.colorId;
        BookmarkDialog.folderName = bookmark.name;
        owner.adapter.callback.onResult(owner.bookmarkNameView.getText().toString());
    }
}
