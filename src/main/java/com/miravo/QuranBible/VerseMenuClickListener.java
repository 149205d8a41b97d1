/*
 * Handles a tap on a Quran verse row. It first records the verse number in
 * ActivitySure.selectedVerseNo, then either toggles the verse for the link pick or builds the
 * verse menu. The menu hides the bookmark and note rows for verse number 0, switches the note
 * label to edit and shows delete when a note exists, and shows similar verses only when
 * hasBibleRefs is set. Each row gets its own listener built from this object and the dialog, so it
 * can reach verse and close the menu.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Opens the per-verse menu dialog. While QuranVerseAdapter.pickingForLink is set, it only toggles
 * the verse's selection instead.
 */
class VerseMenuClickListener implements View.OnClickListener {
    final VerseViewHolder2 owner;
    final VerseRecord2 verse;

    VerseMenuClickListener(VerseViewHolder2 owner, VerseRecord2 verse) {
        this.owner = owner;
        this.verse = verse;
    }

    @Override
    public void onClick(View v) {
        // Set before the pick check, so both paths leave the tapped verse recorded as the selected
        // one.
        ActivitySure.selectedVerseNo = verse.bookId;

        if (QuranVerseAdapter.pickingForLink) {
            // In pick mode no dialog is built; the adapter toggles the verse and is also handed
            // this row's link2SimilarIcon.
            owner.owner.toggleSelection(verse, owner.link2SimilarIcon);
            return;
        }

        final Dialog dialog = new Dialog(BibleQuranApp.currentActivity);

        // This must come before setContentView, which is why the title feature is requested first.
        dialog.getWindow().requestFeature(dialog.getWindow().FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_quran_verse_menu);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ViewGroup myLayout = dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, myLayout);


        final ViewGroup mnuSimilarVerse = dialog.findViewById(R.id.layout_SimilarVerse);

        final ViewGroup mnuBookmark = dialog.findViewById(R.id.lyt_AddBookMark);
        final ViewGroup mnuVerseNote = dialog.findViewById(R.id.lyt_AddNote);
        final ViewGroup mnuVerseDeleteNote = dialog.findViewById(R.id.lyt_DelNote);

        final ViewGroup mnuShare = dialog.findViewById(R.id.layout_Share);
        final ViewGroup mnuCopy = dialog.findViewById(R.id.layout_Copy);

        final ViewGroup mnuCustomLink = dialog.findViewById(R.id.lyt_CustomLink);

        final ImageView imgSimilarVerse = dialog.findViewById(R.id.imgSimilarVerse);
        final TextView txtAddNote = dialog.findViewById(R.id.txtAddNote);

        imgSimilarVerse.setImageResource(R.drawable.ic_similarq2b);
        // Verse number 0 gets no bookmark or note actions, while share, copy, similar verses and
        // link follow their own rules.
        if (ActivitySure.selectedVerseNo == 0) {
            mnuBookmark.setVisibility(View.GONE);
            mnuVerseNote.setVisibility(View.GONE);
            mnuVerseDeleteNote.setVisibility(View.GONE);
        } else {
            mnuBookmark.setVisibility(View.VISIBLE);
            // verse.noteId holds the note id, where -1 means no note. The label changes to edit,
            // and delete appears, only when a note exists.
            int noteID = verse.noteId;
            mnuVerseNote.setVisibility(View.VISIBLE);
            // The label is only changed when a note exists; otherwise the layout's own text stays,
            // since the dialog is inflated fresh on every tap.
            if (noteID != -1) {
                if (BibleQuranApp.language.equals("fa"))
                    txtAddNote.setText("ویرایش یادداشت");
                else
                    txtAddNote.setText("Edit Note");
                mnuVerseDeleteNote.setVisibility(View.VISIBLE);
            } else
                mnuVerseDeleteNote.setVisibility(View.GONE);
        }

        // The similar-verses entry appears only when hasBibleRefs is set on the verse.
        if (verse.hasBibleRefs)
            mnuSimilarVerse.setVisibility(View.VISIBLE);
        else
            mnuSimilarVerse.setVisibility(View.GONE);

        // Listeners are attached to every row, hidden or not, and a GONE row takes no taps.
        mnuSimilarVerse.setOnClickListener(
                new SimilarVerseOpenListener(this
                        , dialog));

        mnuBookmark.setOnClickListener(
                new OpenBookmarkDialogClickListener(this
                        , dialog));

        mnuVerseNote.setOnClickListener(
                new OpenVerseDialogClickListener(this
                        , dialog));

        mnuVerseDeleteNote.setOnClickListener(
                new DeleteQuranNoteConfirmListener(this
                        , dialog));

        mnuShare.setOnClickListener(
                new ShareVerseClickListener(this
                        , dialog));

        mnuCopy.setOnClickListener(
                new CopyVerseListener(this
                        , dialog));

        mnuCustomLink.setOnClickListener(
                new OpenBibleClickListener(this
                        , dialog));

        dialog.show();
    }
}
