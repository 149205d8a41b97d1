/*
 * Holds the views of one Quran verse row and refreshes them from a VerseRecord2 in bind. It reads
 * display settings from the owning QuranVerseAdapter: font types when the row is created, and
 * translateType, searchText, hideArabic and showNote on each bind. Every background, gravity and
 * visibility is set in both branches of each check, so a recycled row shows nothing from the verse
 * it held before. bind ends by attaching new listeners to the row, the link icon and the note
 * icon, each given this holder and the record.
 */
package com.miravo.QuranBible;

import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class VerseViewHolder2{
    public ViewGroup verseNoLayout;
    public TextView verseNoText;
    public ViewGroup root;
    public ViewGroup rootMain;
    public ViewGroup layoutRoot;
    public TextView arabicText;
    public ImageView line2Icon;
    public ImageView line3Icon;
    public TextView englishText;
    public TextView noteText;
    public ImageView link2SimilarIcon;
    public ImageView showNoteIcon;

    /**
     * Source of the font types, translateType, searchText, hideArabic and showNote read by this
     * holder.
     */
    final QuranVerseAdapter owner;

    public VerseViewHolder2(QuranVerseAdapter owner, View view) {

        this.owner = owner;
        root = (ViewGroup) view.findViewById(R.id.Root);
        rootMain = (ViewGroup) view.findViewById(R.id.lytRootMain);
        verseNoLayout = (ViewGroup) view.findViewById(R.id.lytVerseNo);
        layoutRoot = (ViewGroup) view.findViewById(R.id.layoutRoot);
        arabicText = (TextView) view.findViewById(R.id.txtVerseArabic);
        englishText = (TextView) view.findViewById(R.id.txtVerseEn);
        noteText = (TextView) view.findViewById(R.id.txtVerseNote);
        verseNoText = (TextView) view.findViewById(R.id.txtVerseNo);
        link2SimilarIcon = (ImageView) view.findViewById(R.id.imgLink2Similar);
        showNoteIcon = (ImageView) view.findViewById(R.id.imgShowNote);
        line2Icon = (ImageView) view.findViewById(R.id.imgLine2);
        line3Icon = (ImageView) view.findViewById(R.id.imgLine3);

        // The main font is applied to the whole Root subtree first. The three per-view font calls
        // come after it, so for those views the adapter's font types are the last ones applied.
        root = (ViewGroup) view.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, root);

        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, arabicText,owner.quranFontType);
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity,englishText,owner.latinFontType);
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, noteText, owner.noteFontType);
    }

    public void bind(ArrayAdapter adapter, VerseRecord2 data, final int position) {
        // highlightColor 2–8 each pick a background colour; any other value, including 0 and 1, gives
        // white. Every branch sets a colour, so a reused row never keeps its old one.
        switch (data.highlightColor) {
            case 2:
                rootMain.setBackgroundColor(Color.parseColor("#fb7a7a"));
                break;
            case 3:
                rootMain.setBackgroundColor(Color.parseColor("#f7f76c"));
                break;
            case 4:
                rootMain.setBackgroundColor(Color.parseColor("#89ef89"));
                break;
            case 5:
                rootMain.setBackgroundColor(Color.parseColor("#00ffff"));
                break;
            case 6:
                rootMain.setBackgroundColor(Color.parseColor("#86b5fa"));
                break;
            case 7:
                rootMain.setBackgroundColor(Color.parseColor("#f888f8"));
                break;
            case 8:
                rootMain.setBackgroundColor(Color.parseColor("#fa9c71"));
                break;
            default:
                rootMain.setBackgroundColor(Color.WHITE);
        }
        // Rows with bookId 0 hide the verse number and centre the arabicText text. All other rows
        // right-align it.
        if(data.bookId == 0){
            verseNoLayout.setVisibility(View.GONE);
            arabicText.setGravity(Gravity.CENTER);
        }
        else{
            arabicText.setGravity(Gravity.RIGHT);
            verseNoLayout.setVisibility(View.VISIBLE);
        }
        // bookId is shown as the verse number, converted by toArabicDigits under "fa". The text is
        // set even for bookId 0, where the number layout is hidden.
        if (BibleQuranApp.language.equals("fa")) {
            verseNoText.setText(BibleQuranApp.toArabicDigits(data.bookId.toString()));
        } else {
            verseNoText.setText(data.bookId.toString());
        }
        arabicText.setText(data.arabicText);
        englishText.setText(data.verseText);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The codes FA1, FA2, URD and KURD right-align the translation and note text and set RIGHT
        // layout gravity. Any other code, for example EN4, is left-aligned. A single params object
        // is built here and given to both views.
        if (owner.translateType.equals("FA1") || owner.translateType.equals("FA2") ||
                owner.translateType.equals( "URD" )||
                owner.translateType.equals("KURD")) {
            englishText.setGravity(Gravity.RIGHT | Gravity.CENTER);
            noteText.setGravity(Gravity.RIGHT | Gravity.CENTER);
            params.gravity = Gravity.RIGHT;
        } else {
            englishText.setGravity(Gravity.LEFT| Gravity.CENTER);
            noteText.setGravity(Gravity.LEFT | Gravity.CENTER);
            params.gravity = Gravity.LEFT;
        }

        englishText.setLayoutParams(params);
        noteText.setLayoutParams(params);

        // Matches are wrapped in a red font tag and the result is parsed as HTML. With
        // matchCase, the search text must match exactly. Without it, matching ignores case and the
        // replacement uses the lower-case form: searching "Light" turns both "light" and "LIGHT"
        // into red "light".
        if (owner.searchText.length() > 0) {
            // The text is read back from englishText after setText above, so the search marks only
            // the translation and never the Arabic line. Pattern.quote makes characters such as
            // "." or "(" in the search text match literally. quoteReplacement keeps "$" or "\" in
            // the search text from being treated as group references.
            String txt = englishText.getText().toString();
            if(ActivitySearch.matchCase) {
                txt = txt.replaceAll(Pattern.quote(owner.searchText), "<font color='red' >" + Matcher.quoteReplacement(owner.searchText) + "</font>");
            }
            else{
                txt = txt.replaceAll("(?i)" + Pattern.quote(owner.searchText.toLowerCase()), "<font color='red' >" + Matcher.quoteReplacement(owner.searchText.toLowerCase()) + "</font>");
            }
            // Html.fromHtml interprets any markup already present in the verse text as well as the
            // inserted font tags.
            englishText.setText(Html.fromHtml(txt));
        }

        // In pickingForLink mode the icon is always shown as a checkbox reflecting isSelected.
        // Otherwise it appears only on bookmarked verses.
        if (QuranVerseAdapter.pickingForLink) {
            link2SimilarIcon.setVisibility(View.VISIBLE);
            if (data.isSelected)
                link2SimilarIcon.setImageResource(R.drawable.checkon);
            else
                link2SimilarIcon.setImageResource(R.drawable.checkoff);
        } else {
            if (data.hasBibleRefs)
                link2SimilarIcon.setVisibility(View.VISIBLE);
            else
                link2SimilarIcon.setVisibility(View.GONE);
        }

        // hideArabic hides or shows the Arabic line and its separator icon together.
        if(owner.hideArabic) {
            arabicText.setVisibility(View.GONE);
            line2Icon.setVisibility(View.GONE);
        }
        else {
            arabicText.setVisibility(View.VISIBLE);
            line2Icon.setVisibility(View.VISIBLE);
        }
        if (QuranVerseAdapter.pickingForLink) {
            link2SimilarIcon.setVisibility(View.VISIBLE);
            if (data.isSelected)
                link2SimilarIcon.setImageResource(R.drawable.checkon);
            else
                link2SimilarIcon.setImageResource(R.drawable.checkoff);
        } else {
            if (data.hasBibleRefs)
                link2SimilarIcon.setVisibility(View.VISIBLE);
            else
                link2SimilarIcon.setVisibility(View.GONE);
        }

        // noteId -1 marks a verse with no note. Its note text and note icon stay hidden even
        // when showNote is on.
        if(owner.showNote && data.noteId!=-1) {
            line3Icon.setVisibility(View.VISIBLE);
            noteText.setVisibility(View.VISIBLE);
            noteText.setText(data.comment);
        }
        else{
            line3Icon.setVisibility(View.GONE);
            noteText.setVisibility(View.GONE);
        }
        // The note icon depends only on noteId, not on showNote. A verse with a note keeps its
        // icon even while its note text is hidden.
        if(data.noteId==-1){
            showNoteIcon.setVisibility(View.GONE);
        }
        else {
            showNoteIcon.setVisibility(View.VISIBLE);
        }

        // The listeners are rebuilt with the current record on every bind, so clicks on a recycled
        // row act on the verse it now shows.
        layoutRoot.setOnClickListener(new VerseMenuClickListener(this, data));
        link2SimilarIcon.setOnClickListener(new SimilarVerseClickListener2(this, data ));
        showNoteIcon.setOnClickListener(new ShowEditDialogListener(this, data ));
    }

}
