/*
 * Robolectric tests for the Quran screens. They cover the sample sura list, the verse rows of a
 * sura with their Arabic and translation text, the per-verse and per-sura menus (copy, share,
 * similar verses, show-only-linked, Arabic toggle and fonts), the purchase gate on sura 6, and the
 * way from a Bible verse to its linked Quran verses. Screens are reached by following clicks from
 * the main screen. Rows are built by each screen's own adapter and clicked directly, and the
 * dialog that each click opens is read back with ShadowDialog.getLatestDialog after a short idle.
 * Touch mode is reset after every test because one test switches it on.
 */
package com.miravo.QuranBible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuranTest {
    /**
     * Arabic text that the assertions below expect at the start of sura 1's first verse, and as
     * the whole text of sura 2's separate opening row.
     */
    private static final String BISMILLAH = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
    private static final String FATIHA_2 = "Praise be to God, Lord of the worlds.";

    /**
     * Touch mode is instrumentation-wide, and the Bible-to-Quran test turns it on, so this returns
     * later tests to the default.
     */
    @After
    public void keyboardModeAsBefore() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    private static SharedPreferences prefs() {
        return AppTestSupport.app().getSharedPreferences("Prefs", 0);
    }

    /**
     * Starts the main screen and follows the click on imgQuran to the sura list.
     */
    private static ActivityQuran openQuran() {
        return (ActivityQuran) AppTestSupport.clickAndFollow(AppTestSupport.startMain().findViewById(R.id.imgQuran));
    }

    /** Row of the list at position, built by the screen's own adapter. */
    private static View row(android.app.Activity screen, int listId, int position) {
        ListView list = screen.findViewById(listId);
        // A null convertView makes the adapter build and bind a new row for that position.
        return list.getAdapter().getView(position, null, list);
    }

    private static View row(android.app.Activity screen, int position) {
        return row(screen, R.id.lstVerse, position);
    }

    /** Sura list -> tap the sura's row -> its verses. */
    private static ActivitySure openSura(ActivityQuran quran, int sureNo) {
        // Sura n sits at list position n - 1; for example, sura 2 is taken from position 1.
        return (ActivitySure) AppTestSupport.clickAndFollow(row(quran, R.id.lstSure, sureNo - 1).findViewById(R.id.layoutRoot));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * After the click and a 100 ms idle, returns the latest dialog. If the click opened none, that
     * is whichever dialog was shown last.
     */
    private static Dialog click(View owner, int id) {
        owner.findViewById(id).performClick();
        AppTestSupport.idle(100);
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog click(Dialog owner, int id) {
        // A dialog's views are reached through its window's decor view, which is what the View
        // overload searches.
        return click(owner.getWindow().getDecorView(), id);
    }

    private static Dialog verseMenu(ActivitySure sure, int position) {
        // Tapping a verse row's layoutRoot opens that verse's menu.
        return click(row(sure, position), R.id.layoutRoot);
    }

    private static Dialog suraMenu(ActivitySure sure) {
        return click(sure.getWindow().getDecorView(), R.id.imgMenu);
    }

    private static String sharedText() {
        // Asserts that a chooser wrapping an ACTION_SEND was started and returns the text it
        // sends. It consumes the started intent from the queue.
        Intent chooser = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static String clipboard() {
        // Throws if nothing has been copied, because the primary clip is then missing.
        ClipboardManager clip = (ClipboardManager) AppTestSupport.app().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void quranTileListsTheSampleSuras() {
        ActivityQuran quran = openQuran();
        ListView list = quran.findViewById(R.id.lstSure);
        // The sample data holds seven suras; the row at position 1 shows number "2" and the
        // English name.
        assertEquals(7, list.getAdapter().getCount());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("2", text(second, R.id.txtSureNo));
        assertEquals("Al-Baqara", text(second, R.id.txtSureEn));
    }

    @Test
    public void suraOneAndTwoOpenWithArabicAndTheEn4Translation() {
        ActivityQuran quran = openQuran();
        ActivitySure fatiha = openSura(quran, 1);
        assertEquals("Chapter 1 ( Al-Fatiha )", text(fatiha.getWindow().getDecorView(), R.id.txtSureName));
        // Sura 1 has seven entries and no separate opening row: its first verse holds the
        // BISMILLAH text followed by the rest of the verse.
        assertEquals(7, fatiha.verses.size());
        assertEquals("1", text(row(fatiha, 0), R.id.txtVerseNo));
        assertTrue(text(row(fatiha, 0), R.id.txtVerseArabic).startsWith(BISMILLAH));
        assertEquals(FATIHA_2, text(row(fatiha, 1), R.id.txtVerseEn));
        // Genesis 1:1 is linked to 1:1 in code.jpg: the row shows its link icon.
        assertEquals(View.VISIBLE, row(fatiha, 0).findViewById(R.id.imgLink2Similar).getVisibility());

        ActivitySure baqara = openSura(quran, 2);
        // Sura 2 starts with the bismillah row (no verse number), then verse 1 without it.
        assertEquals(0, (int) baqara.verses.get(0).bookId);
        assertEquals(BISMILLAH, text(row(baqara, 0), R.id.txtVerseArabic));
        assertEquals(View.GONE, row(baqara, 0).findViewById(R.id.lytVerseNo).getVisibility());
        assertEquals("In the name of God, the Most Gracious, the Most Merciful.", text(row(baqara, 0), R.id.txtVerseEn));
        assertEquals("1", text(row(baqara, 1), R.id.txtVerseNo));
        assertEquals("Alif, Lam, Mim.", text(row(baqara, 1), R.id.txtVerseEn));
        assertTrue(!text(row(baqara, 1), R.id.txtVerseArabic).contains(BISMILLAH));
    }

    @Test
    public void suraSixLeadsToThePurchaseDialog() {
        ActivityQuran quran = openQuran();
        ListView list = quran.findViewById(R.id.lstSure);
        // Position 5 is sura 6. The tap must start no activity and show the buy dialog instead.
        list.getAdapter().getView(5, null, list).findViewById(R.id.layoutRoot).performClick();
        assertNull(shadowOf(AppTestSupport.app()).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy));
    }

    @Test
    public void verseMenuCopiesAndSharesTheVerse() {
        ActivitySure fatiha = openSura(openQuran(), 1);
        // Row position 1 is verse 2, hence the heading "Verse 2". The copied text and the shared
        // text are the same.
        click(verseMenu(fatiha, 1), R.id.layout_Copy);
        // Arabic is hidden by default, so only the heading and the translation are copied.
        assertEquals("Al-Fatiha - Verse 2:\n" + FATIHA_2, clipboard());
        click(verseMenu(fatiha, 1), R.id.layout_Share);
        assertEquals("Al-Fatiha - Verse 2:\n" + FATIHA_2, sharedText());
    }

    @Test
    public void similarBibleVersesOpenFromTheVerseMenu() {
        ActivitySure fatiha = openSura(openQuran(), 1);
        // Verse 2 has no link, so its menu hides the similar-verse row. Verse 1's menu starts
        // ActivitySimilarVerseBible with bibleAddress "Genesis 1:1".
        assertEquals(View.GONE, verseMenu(fatiha, 1).findViewById(R.id.layout_SimilarVerse).getVisibility());
        click(verseMenu(fatiha, 0), R.id.layout_SimilarVerse);
        Intent similar = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals("Genesis 1:1", similar.getStringExtra("bibleAddress"));
        // The captured intent is started explicitly, because the queue only records it.
        ActivitySimilarVerseBible screen = (ActivitySimilarVerseBible) AppTestSupport.start(similar);
        assertEquals(1, screen.verseList.getAdapter().getCount());
        assertEquals("Similar Verses ( 1 )", text(screen.getWindow().getDecorView(), R.id.txtHeader));
        // The header shows the Quran verse itself.
        Dialog main = click(screen.getWindow().getDecorView(), R.id.imgShowMainVerse);
        assertEquals("Chapter 1 ( Al-Fatiha ) | verse 1", text(main.getWindow().getDecorView(), R.id.txtVerseMainDesc));
        assertEquals("In the name of God, the Most Gracious, the Most Merciful.", text(main.getWindow().getDecorView(), R.id.txtVerseEn));
        // Its row opens the Bible chapter at the verse.
        click(row(screen, 0), R.id.layoutRoot);
        Intent chapter = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(ActivityChapter.class.getName(), chapter.getComponent().getClassName());
        // The similar row starts ActivityChapter with curVersePosition 1.
        assertEquals(1, chapter.getIntExtra("curVersePosition", 0));
    }

    @Test
    public void suraMenuSharesAndCopiesAllVerses() {
        ActivitySure fatiha = openSura(openQuran(), 1);
        click(suraMenu(fatiha), R.id.layout_Copy);
        // The whole-sura copy starts with the sura name and then "Verse 1:" and its translation,
        // and it shows msg_all_verse_copy. The share ends with verse 7.
        assertTrue(clipboard().startsWith("Al-Fatiha\nVerse 1:\nIn the name of God"));
        assertEquals(fatiha.getString(R.string.msg_all_verse_copy), AppTestSupport.lastToastText());
        click(suraMenu(fatiha), R.id.layout_Share);
        assertTrue(sharedText().endsWith("Verse 7:\nThe path of those You have blessed, not of those who have earned anger, nor of those who go astray."));
    }

    @Test
    public void suraMenuShowsOnlyLinkedVersesAndThenAllAgain() {
        ActivitySure baqara = openSura(openQuran(), 2);
        // After the filter only two entries remain. The first is verse 2, since the opening row is
        // dropped, and the count label reads " Verse 2".
        click(suraMenu(baqara), R.id.layout_ShowOnlyHasSimilar);
        // 2>2-3 is the only reference of sura 2 in code.jpg.
        assertEquals(2, baqara.verses.size());
        assertEquals("2", text(row(baqara, 0), R.id.txtVerseNo));
        assertEquals(" Verse 2", text(baqara.getWindow().getDecorView(), R.id.txtVerseCount));
        assertEquals(baqara.getString(R.string.lbl_show_all_verse),
                text(suraMenu(baqara).getWindow().getDecorView(), R.id.txtShowOnly));
        // The latest dialog is the menu just opened to read its label. Its second tap restores all
        // six entries, with the opening row (bookId 0) back at position 0.
        click(ShadowDialog.getLatestDialog(), R.id.layout_ShowOnlyHasSimilar);
        assertEquals(6, baqara.verses.size());
        assertEquals(0, (int) baqara.verses.get(0).bookId);
    }

    @Test
    public void suraMenuTogglesTheArabicText() {
        ActivitySure fatiha = openSura(openQuran(), 1);
        // Hidden on a fresh install, and the menu offers to show it: the first tap shows it.
        assertEquals(View.GONE, row(fatiha, 0).findViewById(R.id.txtVerseArabic).getVisibility());
        Dialog menu = suraMenu(fatiha);
        assertEquals(fatiha.getString(R.string.lbl_show_arabic_verses), text(menu.getWindow().getDecorView(), R.id.txtHiddenArabic));
        click(menu, R.id.layout_HiddenArabic);
        // HIDDEN_ARABIC is read with a default of true, so false proves the tap wrote it.
        assertEquals(false, prefs().getBoolean("HIDDEN_ARABIC", true));
        assertEquals(View.VISIBLE, row(fatiha, 0).findViewById(R.id.txtVerseArabic).getVisibility());
    }

    /**
     * Selects the font row, sets the seek bar's progress and presses OK, which is when the dialog
     * saves both values.
     */
    private static void chooseAndSave(Dialog dialog, int fontRow, int seek, int progress) {
        dialog.findViewById(fontRow).performClick();
        ((SeekBar) dialog.findViewById(seek)).setProgress(progress);
        dialog.findViewById(R.id.btnOK).performClick();
    }

    @Test
    public void suraMenuFontDialogsSaveFontAndSizeAndTheRowsApplyThem() {
        ActivitySure fatiha = openSura(openQuran(), 1);
        // The saved size is the progress plus 10 in both dialogs: progress 14 gives
        // QURAN_FONT_SIZE 24, and progress 12 gives LATIN_FONT_SIZE 22.
        chooseAndSave(click(suraMenu(fatiha), R.id.layout_FontQuran), R.id.lytFont_Mushaf, R.id.seekFontArabic, 14);
        assertEquals(fatiha.getString(R.string.msg_font_change), AppTestSupport.lastToastText());
        chooseAndSave(click(suraMenu(fatiha), R.id.layout_FontLatin), R.id.lytFont3, R.id.seekFontLatin, 12);
        assertEquals("MUSHAF", prefs().getString("QURAN_FONT_TYPE", ""));
        assertEquals(24, prefs().getInt("QURAN_FONT_SIZE", 0));
        assertEquals("LATIN3", prefs().getString("LATIN_FONT_TYPE", ""));
        assertEquals(22, prefs().getInt("LATIN_FONT_SIZE", 0));
        View first = row(fatiha, 0);
        // getTextSize is in pixels, so the saved sp size is multiplied by scaledDensity, for
        // example 24 × density for the Arabic text.
        float density = fatiha.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(24 * density, ((TextView) first.findViewById(R.id.txtVerseArabic)).getTextSize(), 0.01);
        assertEquals(22 * density, ((TextView) first.findViewById(R.id.txtVerseEn)).getTextSize(), 0.01);
        // The Quran font dialog opens again on the saved font.
        Dialog again = click(suraMenu(fatiha), R.id.layout_FontQuran);
        // The reopened dialog marks the saved Mushaf font with the checkon drawable.
        assertEquals(R.drawable.checkon, shadowOf(((android.widget.ImageView) again.findViewById(R.id.imgFontMushaf))
                .getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "h240dp")
    public void similarQuranVersesOfABibleVerseOpenTheSuraAtTheVerse() {
        ActivityMain main = AppTestSupport.startMain();
        ActivityBible bible = (ActivityBible) AppTestSupport.clickAndFollow(main.findViewById(R.id.imgBible));
        // Book position 4 and chapter position 1 lead to the chapter that the header below names
        // as Deuteronomy 6. Verse row 4 is verse 5.
        ActivityBook book = (ActivityBook) AppTestSupport.clickAndFollow(row(bible, R.id.lstBooks, 4).findViewById(R.id.layoutRoot));
        ActivityChapter deut6 = (ActivityChapter) AppTestSupport.clickAndFollow(row(book, R.id.lstChapters, 1).findViewById(R.id.layoutRoot));
        // Deuteronomy 6:5 refers to 2>2-3: its link icon lists both verses.
        ActivitySimilarVerseQuran similar = (ActivitySimilarVerseQuran) AppTestSupport.clickAndFollow(
                row(deut6, 4).findViewById(R.id.imgLink2Similar));
        // The two rows are the linked sura 2 verses. Row 1 is verse 3, and the header dialog names
        // the Bible verse.
        assertEquals(2, ((ListView) similar.findViewById(R.id.lstVerse)).getAdapter().getCount());
        assertEquals("Chapter 2 ( Al-Baqara ) | Verse 3", text(row(similar, 1), R.id.txtVerseMainDesc));
        Dialog header = click(similar.getWindow().getDecorView(), R.id.imgShowMainVerse);
        assertEquals("Deuteronomy | Chapter 6 | verse 5", text(header.getWindow().getDecorView(), R.id.txtVerseMainDesc));
        // A user's finger: the list scrolls to the verse rather than selecting it for a keyboard.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ActivitySure baqara = (ActivitySure) AppTestSupport.clickAndFollow(row(similar, 1).findViewById(R.id.layoutRoot));
        AppTestSupport.idle(100);
        ListView verses = baqara.findViewById(R.id.lstVerse);
        // Row 3 (verse 3, after the bismillah row) is in view: the short list scrolled from its top.
        assertTrue(verses.getFirstVisiblePosition() > 0);
        // Row 3 is verse 3 because the opening row sits at position 0. The list must have scrolled
        // off its top and keep row 3 in the visible range.
        assertTrue(verses.getFirstVisiblePosition() <= 3 && verses.getLastVisiblePosition() >= 3);
    }
}
