/*
 * Builds and shows a new untitled chapter options dialog on every tap. The dialog is styled with
 * the main font, and its labels reflect the activity's arabic-hidden, notes and linked-only
 * states. Each option row gets its own listener, and every one of them receives this object and
 * the dialog, so it can reach the activity and close the menu. On each opening, arabicHidden and
 * showNotes on the activity are refreshed from preferences, while showLinkedOnly is used as the
 * activity already holds it.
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

class ChapterMenuClickListener2 implements View.OnClickListener {
    final ActivitySure activity;
    final TextView view;

    ChapterMenuClickListener2(ActivitySure activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(BibleQuranApp.currentActivity);
        // requestFeature must be called before setContentView, because Android throws if a window
        // feature is requested after content is set, so these two lines cannot swap.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_chapter_menu);
        // A transparent window, so only the layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup root = dialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity,root);
        ViewGroup layout_Share = dialog.findViewById(R.id.layout_Share);
        ViewGroup layout_Copy = dialog.findViewById(R.id.layout_Copy);
        ViewGroup layout_Translate = dialog.findViewById(R.id.layout_Translation);
        ViewGroup layout_ShowOnly = dialog.findViewById(R.id.layout_ShowOnlyHasSimilar);
        ViewGroup layout_HideArabic = dialog.findViewById(R.id.layout_HiddenArabic);
        ViewGroup layout_QuranFont = dialog.findViewById(R.id.layout_FontQuran);
        ViewGroup layout_LatinFont = dialog.findViewById(R.id.layout_FontLatin);
        ViewGroup layout_FontNote = dialog.findViewById(R.id.layout_FontNote);
        ViewGroup layout_ShowNotes = dialog.findViewById(R.id.layout_ShowNote);
        TextView lbl_ShowNotes = dialog.findViewById(R.id.txtShowNote);
        TextView lbl_ShowOnly = dialog.findViewById(R.id.txtShowOnly);
        TextView lbl_HideArabic = dialog.findViewById(R.id.txtHiddenArabic);
        ImageView img_ShowOnly = dialog.findViewById(R.id.imgShowOnly);
        img_ShowOnly.setImageResource(R.drawable.ic_similarq2b);
        // Preferences are read each time the menu opens, so the labels match the latest stored
        // values. HIDDEN_ARABIC defaults to true, as in the adapter, and SHOW_NOTE_QURAN defaults to true.
        SharedPreferences preferences = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        activity.arabicHidden = preferences.getBoolean("HIDDEN_ARABIC", true);
        activity.showNotes = preferences.getBoolean("SHOW_NOTE_QURAN", true);
        // Each label names the action a tap would take, which is the opposite of the current
        // state. For example, with showNotes true it reads as hide note, and with arabicHidden
        // true it reads as show Arabic verses.
        lbl_ShowNotes.setText(activity.getString(activity.showNotes ? R.string.lbl_hide_note : R.string.lbl_show_note));
        lbl_ShowOnly.setText(activity.getString(activity.showLinkedOnly ? R.string.lbl_show_all_verse : R.string.lbl_show_related_verse_bible));
        lbl_HideArabic.setText(activity.getString(activity.arabicHidden ? R.string.lbl_show_arabic_verses : R.string.lbl_hide_arabic_verses));
        // A dialog is created per tap, so the listeners made on an earlier opening hold that
        // earlier dialog, not this one.
        layout_Share.setOnClickListener(new ShareClickListener(this, dialog));
        layout_Copy.setOnClickListener(new CopyVersesClickListener(this, dialog));
        layout_ShowOnly.setOnClickListener(new ShowSimilarListener(this, dialog));
        layout_Translate.setOnClickListener(new TranslationTypeClickListener(this, dialog));
        layout_HideArabic.setOnClickListener(new HiddenArabicToggleListener(this, dialog));
        layout_QuranFont.setOnClickListener(new QuranFontDialogClickListener(this,dialog));
        layout_LatinFont.setOnClickListener(new LatinFontDialogClickListener(this,dialog));
        layout_FontNote.setOnClickListener(new NoteFontDialogClickListener(this,dialog));
        layout_ShowNotes.setOnClickListener(new ToggleQuranNoteClickListener(this, dialog));
        dialog.show();
    }
}
