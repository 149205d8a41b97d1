/*
 * Handles a tap on a verse row. The verse number is recorded first. In multi-select mode the verse
 * is toggled in the adapter and no menu opens. Otherwise a title-less menu dialog is built, its
 * labels are set by language, and its note and similar-verse rows are shown or hidden from the
 * item. Each row is then wired to a listener that gets this opener and the dialog, and the dialog
 * is shown.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

class VerseMenuOpener implements View.OnClickListener {

    final VerseViewHolder3 owner;
    final VerseRecord item;

    VerseMenuOpener(VerseViewHolder3 owner, VerseRecord item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Set before the multi-select check, so both paths leave this verse highlighted.
        // BookmarkToggleListener reads this value when it inserts a Bible bookmark.
        ActivityChapter.highlightedVerse = item.verseNo;
        // In multi-select mode a tap only adds or removes the verse from the selection, together
        // with the holder's similarLink.
        if (VerseListAdapter.multiSelect) {
            owner.verseAdapter.toggleVerse(item, owner.similarLink);
            return;
        }
        final Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_quran_verse_menu);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup lytRoot = (ViewGroup) dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, lytRoot);
        ViewGroup lytSimilar = (ViewGroup) dialog.findViewById(R.id.layout_SimilarVerse);
        ViewGroup lytHighlight = (ViewGroup) dialog.findViewById(R.id.lyt_AddBookMark);
        ViewGroup lytShare = (ViewGroup) dialog.findViewById(R.id.layout_Share);
        ViewGroup lytCopy = (ViewGroup) dialog.findViewById(R.id.layout_Copy);
        ViewGroup lytCustomLink = (ViewGroup) dialog.findViewById(R.id.lyt_CustomLink);
        TextView txtCustomLink = (TextView) dialog.findViewById(R.id.txtCustomLink);
        TextView txtSimilarVerse = (TextView) dialog.findViewById(R.id.txtSimilarVerse);
        ImageView imgSimilarVerse = (ImageView) dialog.findViewById(R.id.imgSimilarVerse);
        ViewGroup lytAddNote = (ViewGroup) dialog.findViewById(R.id.lyt_AddNote);
        ViewGroup lytDelNote = (ViewGroup) dialog.findViewById(R.id.lyt_DelNote);
        TextView txtAddNote = (TextView) dialog.findViewById(R.id.txtAddNote);
        if (BibleQuranApp.language.equals("fa")) {
            txtCustomLink.setText("ایجاد ارتباط با آیات قرآن");
            txtSimilarVerse.setText("آیات مشابه در قرآن");
        } else {
            txtCustomLink.setText("Create a user link");
            txtSimilarVerse.setText("Similar Verses in the Quran");
        }
        imgSimilarVerse.setImageResource(R.drawable.ic_similarb2q);
        // A noteId of -1 means there is no note: the add row keeps its layout text and delete is
        // hidden. Any other id relabels the add row as edit and shows delete.
        int noteId = item.noteId;
        lytAddNote.setVisibility(View.VISIBLE);
        if (noteId == -1) {
            lytDelNote.setVisibility(View.GONE);
        } else {
            String txt = BibleQuranApp.language.equals("fa") ? "ویرایش یادداشت" : "Edit Note";
            txtAddNote.setText(txt);
            lytDelNote.setVisibility(View.VISIBLE);
        }
        // The similar-verses row appears only when the item is marked as having a Quran link.
        if (item.hasQuran) {
            lytSimilar.setVisibility(View.VISIBLE);
        } else {
            lytSimilar.setVisibility(View.GONE);
        }
        lytSimilar.setOnClickListener(new SimilarVerseClickListener(this, dialog));
        lytHighlight.setOnClickListener(new HighlightClickListener(this, dialog));
        lytAddNote.setOnClickListener(new NoteClickListener(this, dialog));
        lytDelNote.setOnClickListener(new DeleteConfirmListener(this, dialog));
        lytShare.setOnClickListener(new ShareVerseListener(this, dialog));
        lytCopy.setOnClickListener(new CopyVerseClickListener(this, dialog));
        lytCustomLink.setOnClickListener(new QuranOpenClickListener(this, dialog));
        // The dialog is shown only after every row has its listener.
        dialog.show();
    }
}
