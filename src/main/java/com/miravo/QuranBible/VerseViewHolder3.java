/*
 * Holds the views of one verse row and binds a `VerseRecord` to them. It uses settings from the
 * owning `VerseListAdapter` (`translateType`, `searchTerm`, `showNote`, `latinFontType`) and the
 * static flags `VerseListAdapter.multiSelect` and `ActivitySearch.matchCase`. The constructor
 * finds the views and applies fonts once. `bind` sets alignment, highlight background, verse
 * number, text with optional search highlighting, the side icon, note visibility, and three click
 * listeners that receive this holder and the verse. Rows are recycled, so `bind` sets every
 * visibility, background and layout on each call.
 */
package com.miravo.QuranBible;

import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class VerseViewHolder3 {
    final VerseListAdapter verseAdapter;
    public ViewGroup rootLayout;
    public TextView verseNo;
    public TextView verseText;
    public ImageView similarLink;
    public ImageView noteToggle;
    public ImageView lineImage;
    public TextView noteText;
    public ViewGroup contentLayout;

    /**
     * Created once per inflated row. The verse font family comes from `latinFontType` at this
     * point, and `bind` never reapplies it.
     */
    public VerseViewHolder3(VerseListAdapter verseListAdapter, View v) {
        this.verseAdapter=verseListAdapter;
        rootLayout = (ViewGroup) v.findViewById(R.id.layoutRoot);
        contentLayout = (ViewGroup) v.findViewById(R.id.lytRootMain);
        verseNo = (TextView) v.findViewById(R.id.txtVerseNo);
        verseText = (TextView) v.findViewById(R.id.txtVerseText);
        similarLink = (ImageView) v.findViewById(R.id.imgLink2Similar);
        noteToggle = (ImageView) v.findViewById(R.id.imgShowNote);
        lineImage = (ImageView) v.findViewById(R.id.imgLine2);
        noteText = (TextView) v.findViewById(R.id.txtVerseNote);

        ViewGroup rootView = (ViewGroup) v.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, rootView);
        BibleQuranApp.applyFontFamily(BibleQuranApp.currentActivity, verseText, verseListAdapter.latinFontType);
    }

    public void bind(ArrayAdapter adapter, VerseRecord verse, int position) {
        // FA1, FA2, AR1 and AR2 are right-aligned and every other type is left-aligned. New layout
        // params replace the old ones on each bind.
        if (verseAdapter.translateType.equals("FA1") || verseAdapter.translateType.equals("FA2") || verseAdapter.translateType.equals("AR1") || verseAdapter.translateType.equals("AR2")) {
            verseText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            Params.gravity = Gravity.RIGHT;
            verseText.setLayoutParams(Params);
        } else {
            verseText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            Params.gravity = Gravity.LEFT;
            verseText.setLayoutParams(Params);
        }

        // Values 2 to 8 pick a fixed background. Any other value, including the default 0, gives
        // white, which also clears a recycled row's earlier highlight.
        switch (verse.highlightColor) {
            case 2: contentLayout.setBackgroundColor(Color.parseColor("#fb7a7a")); break;
            case 3: contentLayout.setBackgroundColor(Color.parseColor("#f7f76c")); break;
            case 4: contentLayout.setBackgroundColor(Color.parseColor("#89ef89")); break;
            case 5: contentLayout.setBackgroundColor(Color.parseColor("#00ffff")); break;
            case 6: contentLayout.setBackgroundColor(Color.parseColor("#86b5fa")); break;
            case 7: contentLayout.setBackgroundColor(Color.parseColor("#f888f8")); break;
            case 8: contentLayout.setBackgroundColor(Color.parseColor("#fa9c71")); break;
            default: contentLayout.setBackgroundColor(Color.parseColor("#ffffff")); break;
        }

        // `verseNo` must be non-null because `toString` is called on it.
        if (BibleQuranApp.language.equals("fa")) {
            verseNo.setText(BibleQuranApp.toArabicDigits(verse.verseNo.toString() + ""));
        } else {
            verseNo.setText(verse.verseNo.toString());
        }
        // The plain text is set first, because the highlight step reads it back from the view.
        verseText.setText(verse.verseText);

        // Highlight the searched text in red
        if (verseAdapter.searchTerm.length() > 0) {
            String text = verseText.getText().toString();
            // searchTerm is matched as literal text. Without matchCase, "(?i)" makes
            // matching case-insensitive and each match is replaced by the lowercased term. With
            // it, matching is case-sensitive and uses the term as given.
            String search = !ActivitySearch.matchCase ? "(?i)" + Pattern.quote(verseAdapter.searchTerm.toLowerCase()) : Pattern.quote(verseAdapter.searchTerm);
            String replace = "<font color='red' >" + Matcher.quoteReplacement(!ActivitySearch.matchCase ? verseAdapter.searchTerm.toLowerCase() : verseAdapter.searchTerm) + "</font>";
            // Example: term "Lord", `matchCase` off, text "The LORD is" builds the pattern
            // (?i)\Qlord\E, which matches "LORD" and yields "The <font color='red' >lord</font>
            // is". `Html.fromHtml` then turns the tag into colored text.
            text = text.replaceAll(search, replace);
            verseText.setText(Html.fromHtml(text));
        }

        Log.i("nnn1", VerseListAdapter.multiSelect + "");
        // In multi-select mode the icon is always shown and acts as a check mark for `isSelected`.
        // Otherwise it appears only for verses with `hasQuran`.
        if (VerseListAdapter.multiSelect) {
            similarLink.setVisibility(View.VISIBLE);
            if (verse.isSelected) {
                similarLink.setImageResource(R.drawable.checkon);
            } else {
                similarLink.setImageResource(R.drawable.checkoff);
            }
        } else {
            Log.i("hasQuran" + position, "" + verse.hasQuran);
            if (verse.hasQuran) {
                similarLink.setVisibility(View.VISIBLE);
            } else {
                similarLink.setVisibility(View.GONE);
            }
        }

        // The note and its separator line show only when the adapter's `showNote` is on and the
        // verse has a note (`noteId` not -1).
        if (verseAdapter.showNote) {
            noteText.setText(verse.verseNote);
            if (verse.noteId != -1) {
                lineImage.setVisibility(View.VISIBLE);
                noteText.setVisibility(View.VISIBLE);
            } else {
                lineImage.setVisibility(View.GONE);
                noteText.setVisibility(View.GONE);
            }
        } else {
            lineImage.setVisibility(View.GONE);
            noteText.setVisibility(View.GONE);
        }

        // The note icon depends only on `noteId`, whatever the value of `showNote`.
        if (verse.noteId == -1) {
            noteToggle.setVisibility(View.GONE);
        } else {
            noteToggle.setVisibility(View.VISIBLE);
        }

        // The listeners are rebuilt on each bind, so a recycled row acts on the verse it now
        // shows.
        rootLayout.setOnClickListener(new VerseMenuOpener(this, verse));
        similarLink.setOnClickListener(new SimilarQuranIconClickListener(this, verse));
        noteToggle.setOnClickListener(new ShowDetailDialogClickListener(this, verse));
    }
}
