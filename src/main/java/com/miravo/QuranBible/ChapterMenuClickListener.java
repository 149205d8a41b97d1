/*
 * Builds and shows a fresh options dialog for the chapter screen on every click. It reads the
 * stored note setting into the chapter, labels the toggle rows from the chapter's current flags,
 * hides the two rows this menu does not offer, and gives each remaining row its own listener. Each
 * row listener receives this object and the dialog, so it can reach the chapter and close the menu
 * itself. Nothing is reused between clicks, so the labels always reflect the state at opening
 * time.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

class ChapterMenuClickListener implements View.OnClickListener {
    /**
     * Both fields point to the same ActivityChapter, so a change made through one is visible
     * through the other.
     */
    final ActivityChapter chapter;
    // The picker rows reach the chapter under this name.
    final ActivityChapter activity;
    ChapterMenuClickListener(ActivityChapter chapter) {
        this.chapter = chapter;
        this.activity = chapter;
    }
    @Override
    public void onClick(View v) {
        //region Show Chapter Menu Dialog
        Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        // The title feature must be requested before setContentView; Android rejects
        // requestFeature once content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_chapter_menu);
        // A transparent window background lets only the layout's own background show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup rootView=(ViewGroup) dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity,rootView);

        ViewGroup layoutShare=(ViewGroup) dialog.findViewById(R.id.layout_Share);
        ViewGroup layoutCopy=(ViewGroup) dialog.findViewById(R.id.layout_Copy);
        ViewGroup layoutTranslation=(ViewGroup) dialog.findViewById(R.id.layout_Translation);
        ViewGroup layoutRelated=(ViewGroup) dialog.findViewById(R.id.layout_ShowOnlyHasSimilar);
        TextView txtShowOnly=(TextView) dialog.findViewById(R.id.txtShowOnly);
        ViewGroup layoutHiddenArabic=(ViewGroup) dialog.findViewById(R.id.layout_HiddenArabic);
        ViewGroup layoutQuranFont=(ViewGroup) dialog.findViewById(R.id.layout_FontQuran);
        ViewGroup layoutLatinFont=(ViewGroup) dialog.findViewById(R.id.layout_FontLatin);
        ViewGroup layoutNoteFont=(ViewGroup) dialog.findViewById(R.id.layout_FontNote);
        ViewGroup layoutShowNotes=(ViewGroup) dialog.findViewById(R.id.layout_ShowNote);
        TextView lblShowNotes=(TextView) dialog.findViewById(R.id.txtShowNote);
        TextView txtLatinFont=(TextView) dialog.findViewById(R.id.txtFontLatin);
        ImageView imgShowOnly=(ImageView) dialog.findViewById(R.id.imgShowOnly);
        imgShowOnly.setImageResource(R.drawable.ic_similarb2q);

        // showNotes is reloaded each time the menu opens, defaulting to true when the key is
        // absent, so the label below matches the stored state.
        SharedPreferences prefs = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        chapter.showNotes=prefs.getBoolean("SHOW_NOTE_BIBLE",true);

        lblShowNotes.setText(chapter.getString(chapter.showNotes ? R.string.lbl_hide_note : R.string.lbl_show_note));
        // While onlyRelatedVerses is set, the row offers to show all verses instead of related ones.
        txtShowOnly.setText(chapter.onlyRelatedVerses ? R.string.lbl_show_all_verse : R.string.lbl_show_related_verse_quran);
        txtLatinFont.setText(R.string.lbl_change_font_translation);
        // The Arabic-text and Quran-font rows are set to GONE, so they take no space in this menu.
        layoutHiddenArabic.setVisibility(View.GONE);
        layoutQuranFont.setVisibility(View.GONE);

        // Rows are wired only after every view is found and labelled, and show comes last, so the
        // dialog never appears with a row still unlabelled.
        layoutShare.setOnClickListener(new ShareVersesListener(this,dialog));
        layoutCopy.setOnClickListener(new CopyVersesListener(this,dialog));
        layoutRelated.setOnClickListener(new RelatedToggleClickListener(this,dialog));
        layoutLatinFont.setOnClickListener(new TranslationFontDialogOpener(this, dialog));
        layoutNoteFont.setOnClickListener(new NoteFontDialogOpener(this,dialog));
        layoutTranslation.setOnClickListener(new ChapterTranslationClickListener(this,dialog));
        layoutShowNotes.setOnClickListener(new ShowNoteToggleListener(this,dialog));

        dialog.show();
        //endregion
    }
}
