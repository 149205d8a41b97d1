/*
 * End-to-end tests of the Bible screens on the real app under Robolectric. Each test starts the
 * app through AppTestSupport.startMain, which resets the statics, then walks the book list, a book
 * and a chapter by clicking rows the real adapters build. Effects are read from the latest dialog,
 * the next started intent, the clipboard, the "Prefs" file, the verse records and the database
 * tables. Each helper takes what is latest or next, so every click must be checked before the next
 * one replaces it.
 */
package com.miravo.QuranBible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.miravo.QuranBible.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BibleTest {
    /**
     * Genesis 1:1 in KJV, the default translation when the app language is not "fa".
     */
    private static final String GEN_1_1 = "In the beginning God created the heaven and the earth.";

    /** The link-mode statics as a new process has them, before and after each test. */
    private static SharedPreferences prefs() {
        // The same "Prefs" file the adapters read. Mode 0 is MODE_PRIVATE.
        return AppTestSupport.app().getSharedPreferences("Prefs", 0);
    }

    /** The row of the list whose text view textId reads text (built by the screen's adapter). */
    private static View row(Activity screen, int listId, int textId, String text) {
        ListView list = screen.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build and wire a fresh row for every index, so
            // clicks on it reach the same listeners as on screen.
            View row = list.getAdapter().getView(i, null, list);
            // The text is trimmed before the match, so " 1" matches "1". If no row matches, the
            // test fails.
            if (((TextView) row.findViewById(textId)).getText().toString().trim().equals(text)) return row;
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the row's layoutRoot and starts, created and resumed, the screen it opens. */
    private static <T extends Activity> ActivityController<T> tap(View row, Class<T> type) {
        row.findViewById(R.id.layoutRoot).performClick();
        // Runs the click's posted work before the started intent is read.
        AppTestSupport.idle(100);
        Intent next = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertNotNull("the tap started no activity", next);
        // The target class is checked before the activity is built from the intent.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Returns the controller, so a test can pause and resume the screen later.
        return Robolectric.buildActivity(type, next).setup();
    }

    private static Activity openBible(ActivityMain main) {
        return AppTestSupport.clickAndFollow(main.findViewById(R.id.lblBible));
    }

    /** Book list -> Genesis -> chapter 1. */
    private static ActivityController<ActivityChapter> genesis1(Activity bible) {
        ActivityBook book = tap(row(bible, R.id.lstBooks, R.id.txtBookNo, "1"), ActivityBook.class).get();
        return tap(row(book, R.id.lstChapters, R.id.txtChapterNo, "1"), ActivityChapter.class);
    }

    private static ActivityChapter openGenesis1() {
        return genesis1(openBible(AppTestSupport.startMain())).get();
    }

    private static View verseRow(ActivityChapter chapter, int verseNo) {
        return row(chapter, R.id.lstVerse, R.id.txtVerseNo, "" + verseNo);
    }

    private static Dialog verseMenu(ActivityChapter chapter, int verseNo) {
        verseRow(chapter, verseNo).findViewById(R.id.layoutRoot).performClick();
        // If the click opened nothing, this returns whatever dialog was shown before.
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog chapterMenu(ActivityChapter chapter) {
        chapter.findViewById(R.id.imgMenu).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppTestSupport.idle(100);
        // Returns the dialog the click opened, or the same dialog again if it opened none.
        return ShadowDialog.getLatestDialog();
    }

    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) AppTestSupport.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws NullPointerException when nothing has been copied.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String sharedText() {
        // Sharing goes through a chooser, and the text sits on the wrapped intent. Reading it
        // removes the intent from the queue.
        Intent chooser = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static String queryOne(String sql) {
        // Bible notes, bookmarks and custom links are all queried through quranDb.
        Cursor c = BibleQuranApp.databaseManager.quranDb.rawQuery(sql, null);
        // Returns the first column of the first row, or null when no row matches.
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return value;
    }

    @Test
    public void bibleTileListsTheSampleBooks() {
        Activity bible = openBible(AppTestSupport.startMain());
        assertTrue(bible instanceof ActivityBible);
        View genesis = row(bible, R.id.lstBooks, R.id.txtBookNo, "1");
        assertEquals("Genesis", ((TextView) genesis.findViewById(R.id.txtBookName)).getText().toString());
        // The chapter count text starts with a space.
        assertEquals(" Chapter 50", ((TextView) genesis.findViewById(R.id.txtChapterCount)).getText().toString());
    }

    @Test
    public void genesisOpensItsChaptersAndChapterOneShowsKjvTextWithQuranReferences() {
        Activity bible = openBible(AppTestSupport.startMain());
        ActivityBook book = tap(row(bible, R.id.lstBooks, R.id.txtBookNo, "1"), ActivityBook.class).get();
        // Chapter 1 of the sample Genesis has five verses, and the label ends with a space.
        assertEquals("5 verse ", ((TextView) row(book, R.id.lstChapters, R.id.txtChapterNo, "1").findViewById(R.id.txtVerseCount)).getText().toString());
        ActivityChapter chapter = tap(row(book, R.id.lstChapters, R.id.txtChapterNo, "1"), ActivityChapter.class).get();
        assertEquals(GEN_1_1, ((TextView) verseRow(chapter, 1).findViewById(R.id.txtVerseText)).getText().toString());
        // code.jpg refers Genesis 1:1 and 1:3-4 to the Quran; verse 2 has no reference.
        assertEquals("1>1, 6>1", chapter.verses.get(0).quranRefs);
        // Index 3 is verse 4.
        assertEquals("6>1", chapter.verses.get(3).quranRefs);
        // The link icon shows only on rows that have references.
        assertEquals(View.VISIBLE, verseRow(chapter, 1).findViewById(R.id.imgLink2Similar).getVisibility());
        assertEquals(View.GONE, verseRow(chapter, 2).findViewById(R.id.imgLink2Similar).getVisibility());
    }

    @Test
    public void bookSixLeadsToThePurchaseDialog() {
        Activity bible = openBible(AppTestSupport.startMain());
        row(bible, R.id.lstBooks, R.id.txtBookNo, "6").findViewById(R.id.layoutRoot).performClick();
        // Book 6 starts no activity and opens the purchase dialog instead.
        assertNull(shadowOf(AppTestSupport.app()).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy));
    }

    @Test
    public void underGreekBooksUpTo45AreFree() {
        Activity bible = openBible(AppTestSupport.startMain());
        // The preference is written after the list is built, so the tap on book 43 must read it at
        // click time to open ActivityBook.
        prefs().edit().putString("BIBLE_TRANSLATE_TYPE", "GRK").apply();
        assertNotNull(tap(row(bible, R.id.lstBooks, R.id.txtBookNo, "43"), ActivityBook.class).get());
    }

    @Test
    public void verseMenuCopySharesAndSimilarVerses() {
        ActivityChapter chapter = openGenesis1();
        click(verseMenu(chapter, 1), R.id.layout_Copy);
        // Copy text format: book - chapter - verse, a colon, a newline, then the verse text.
        assertEquals("Genesis - Chapter 1 - Verse 1:\n" + GEN_1_1, clipboard());
        click(verseMenu(chapter, 1), R.id.layout_Share);
        assertEquals("Genesis - Chapter 1 - Verse 1:\n" + GEN_1_1, sharedText());
        // Verse 2 has no reference, so its menu hides the similar-verse entry.
        assertEquals(View.GONE, verseMenu(chapter, 2).findViewById(R.id.layout_SimilarVerse).getVisibility());
        click(verseMenu(chapter, 3), R.id.layout_SimilarVerse);
        // Verse 3's reference travels as the quranAddress extra.
        assertEquals("6>1", shadowOf(AppTestSupport.app()).getNextStartedActivity().getStringExtra("quranAddress"));
    }

    @Test
    public void verseMenuAddsEditsAndDeletesANote() {
        ActivityChapter chapter = openGenesis1();
        Dialog note = click(verseMenu(chapter, 2), R.id.lyt_AddNote);
        ((EditText) note.findViewById(R.id.edtNote)).setText("waters");
        click(note, R.id.btnOk);
        // Index 1 is verse 2.
        assertEquals("waters", chapter.verses.get(1).verseNote);
        assertEquals("waters", ((TextView) verseRow(chapter, 2).findViewById(R.id.txtVerseNote)).getText().toString());
        assertEquals(View.VISIBLE, verseRow(chapter, 2).findViewById(R.id.imgShowNote).getVisibility());
        // The row's note icon opens the editor on the note itself.
        verseRow(chapter, 2).findViewById(R.id.imgShowNote).performClick();
        assertEquals("waters", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtNote)).getText().toString());
        // Dismissed, so the next verseMenu finds the new menu as the latest dialog.
        ShadowDialog.getLatestDialog().dismiss();

        Dialog menu = verseMenu(chapter, 2);
        // The label changes once the verse has a note.
        assertEquals("Edit Note", ((TextView) menu.findViewById(R.id.txtAddNote)).getText().toString());
        menu.findViewById(R.id.lyt_DelNote).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(100);
        // After deletion noteId is -1 again and the table has no row, so queryOne returns null.
        assertEquals(-1, chapter.verses.get(1).noteId);
        assertNull(queryOne("select note from tblNoteVerseBible where bookID=1 and chapterID=1 and verseID=2"));
    }

    @Test
    public void verseMenuFilesTheVerseIntoANewBookmarkFolder() {
        ActivityChapter chapter = openGenesis1();
        Dialog folders = click(verseMenu(chapter, 5), R.id.lyt_AddBookMark);
        Dialog newFolder = click(folders, R.id.btnAddBookMark);
        ((EditText) newFolder.findViewById(R.id.edtBookMarkName)).setText("Light");
        // The imgBMC3 swatch is asserted below as highlightColor 3.
        click(newFolder, R.id.imgBMC3);
        click(newFolder, R.id.btnAddBookMark);
        assertEquals(3, chapter.verses.get(4).highlightColor);
        // The verse number is stored and read back as the text "5".
        assertEquals("5", queryOne("select verseID from tblBookMarkVerseBible where bookID=1 and chapterID=1"));
    }

    @Test
    public void chapterMenuCopiesSharesFiltersAndTogglesNotes() {
        ActivityChapter chapter = openGenesis1();
        click(chapterMenu(chapter), R.id.layout_Copy);
        // The chapter copy has a header line, and each verse label starts with a space.
        assertTrue(clipboard().startsWith("Genesis - Chapter 1\n Verse 1:\n" + GEN_1_1));
        click(chapterMenu(chapter), R.id.layout_Share);
        assertTrue(sharedText().contains("\nVerse 5:\n"));

        click(chapterMenu(chapter), R.id.layout_ShowOnlyHasSimilar);
        // Only verses 1, 3 and 4 have references, so the filter leaves 3 of 5 rows, and a second
        // tap restores all 5.
        assertEquals(3, chapter.lstVerse.getAdapter().getCount());
        click(chapterMenu(chapter), R.id.layout_ShowOnlyHasSimilar);
        assertEquals(5, chapter.lstVerse.getAdapter().getCount());

        click(chapterMenu(chapter), R.id.layout_ShowNote);
        // The note toggle is saved at once, turning true into false.
        assertFalse(prefs().getBoolean("SHOW_NOTE_BIBLE", true));
    }

    @Test
    public void chapterMenuFontDialogsSaveTranslationAndNoteFonts() {
        ActivityChapter chapter = openGenesis1();
        Dialog latin = click(chapterMenu(chapter), R.id.layout_FontLatin);
        click(latin, R.id.lytFont3);
        ((android.widget.SeekBar) latin.findViewById(R.id.seekFontLatin)).setProgress(14);
        click(latin, R.id.btnOK);
        assertEquals("LATIN3", prefs().getString("LATIN_FONT_TYPE", ""));
        assertEquals(24, prefs().getInt("LATIN_FONT_SIZE", 0));

        Dialog note = click(chapterMenu(chapter), R.id.layout_FontNote);
        click(note, R.id.lytFont2);
        click(note, R.id.btnOK);
        assertEquals("LATIN2", prefs().getString("NOTE_FONT_TYPE", ""));
        // getTextSize is in pixels, and dividing by scaledDensity turns it back into 24 sp. This
        // shows that getView's readPrefs picked up the new size without reopening the chapter.
        assertEquals(24f, ((TextView) verseRow(chapter, 1).findViewById(R.id.txtVerseText)).getTextSize() / chapter.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }

    @Test
    public void translationPickerSwitchesToAPresentFileAndDownloadsAMissingOne() throws InterruptedException {
        // Serves the ASV file downloaded below.
        StubServer.start();
        ActivityChapter chapter = openGenesis1();
        Dialog picker = click(chapterMenu(chapter), R.id.layout_Translation);
        // Counts lytTranslation1 to lytTranslation30 in the picker; rows above 30 would be missed.
        assertEquals(24, countIds(picker, "lytTranslation"));
        // Row 8 is FA1, whose file is already present, so it switches at once and the verse text
        // changes.
        click(picker, R.id.lytTranslation8);
        assertEquals("FA1", prefs().getString("BIBLE_TRANSLATE_TYPE", ""));
        assertFalse(GEN_1_1.equals(chapter.verses.get(0).verseText));

        // Row 1 is ASV, which is missing, so the click opens the download dialog.
        Dialog download = click(click(chapterMenu(chapter), R.id.layout_Translation), R.id.lytTranslation1);
        click(download, R.id.btnYes);
        // Polls until the download finishes, running the looper so posted callbacks save the
        // preference.
        AppTestSupport.waitFor(() -> "ASV".equals(prefs().getString("BIBLE_TRANSLATE_TYPE", "")));
        assertFalse(download.isShowing());
        assertTrue(new java.io.File(BibleQuranApp.dataPath + "dbBible_ASV.sqlite").exists());
    }

    private static int countIds(Dialog dialog, String prefix) {
        int n = 0;
        for (int i = 1; i <= 30; i++) {
            // getIdentifier returns 0 when no id has that name, and such names are skipped.
            int id = dialog.getContext().getResources().getIdentifier(prefix + i, "id", dialog.getContext().getPackageName());
            if (id != 0 && dialog.findViewById(id) != null) n++;
        }
        return n;
    }

    @Test
    public void bibleVerseLinkedToTwoQuranVersesShowsTheLinksOnItsRow() {
        ActivityController<ActivityChapter> controller = genesis1(openBible(AppTestSupport.startMain()));
        ActivityChapter chapter = controller.get();
        // Opens the Quran screen to link verse 2.
        click(verseMenu(chapter, 2), R.id.lyt_CustomLink);
        Activity quran = AppTestSupport.start(shadowOf(AppTestSupport.app()).getNextStartedActivity());
        // Paused, so the resume below brings the chapter back as a returning screen.
        controller.pause();
        ActivitySure sure = tap(row(quran, R.id.lstSure, R.id.txtSureNo, "1"), ActivitySure.class).get();
        row(sure, R.id.lstVerse, R.id.txtVerseNo, "1").findViewById(R.id.layoutRoot).performClick();
        row(sure, R.id.lstVerse, R.id.txtVerseNo, "2").findViewById(R.id.layoutRoot).performClick();
        // Verses 1 and 2 of sura 1 are selected, and OK saves the links and closes the sura
        // screen.
        sure.findViewById(R.id.lytOK).performClick();
        assertTrue(sure.isFinishing());

        controller.resume();
        // After resume, verse 2 (index 1) carries both links.
        assertTrue(chapter.verses.get(1).hasQuran);
        assertTrue(chapter.verses.get(1).customQuranRefs.contains("1>1"));
        assertTrue(chapter.verses.get(1).customQuranRefs.contains("1>2"));
        assertEquals(View.VISIBLE, verseRow(chapter, 2).findViewById(R.id.imgLink2Similar).getVisibility());
        // Read again from the database, the row keeps both links.
        ActivityChapter again = genesis1(openBible(AppTestSupport.startMain())).get();
        // A new start reads the links from the database in their stored form, comma first.
        assertEquals(",  1>1 , 1>2", again.verses.get(1).customQuranRefs.trim());
    }

    @Test
    public void aLinkMadeWhileOnlyLinkedVersesShowGoesToItsVerse() {
        ActivityController<ActivityChapter> controller = genesis1(openBible(AppTestSupport.startMain()));
        ActivityChapter chapter = controller.get();
        click(chapterMenu(chapter), R.id.layout_ShowOnlyHasSimilar);
        click(verseMenu(chapter, 3), R.id.lyt_CustomLink);
        Activity quran = AppTestSupport.start(shadowOf(AppTestSupport.app()).getNextStartedActivity());
        controller.pause();
        ActivitySure sure = tap(row(quran, R.id.lstSure, R.id.txtSureNo, "1"), ActivitySure.class).get();
        row(sure, R.id.lstVerse, R.id.txtVerseNo, "2").findViewById(R.id.layoutRoot).performClick();
        sure.findViewById(R.id.lytOK).performClick();

        controller.resume();
        // Rows: verses 1, 3 and 4.
        assertTrue(chapter.verses.get(1).customQuranRefs.contains("1>2"));
        assertFalse(chapter.verses.get(2).customQuranRefs.contains("1>2"));
    }

    /** Quran sura 1 verse 1 -> its menu's Bible link -> Genesis 1 in multi-select. */
    private static ActivityController<?>[] multiSelectFromQuran() {
        ActivityMain main = AppTestSupport.startMain();
        Activity quran = AppTestSupport.clickAndFollow(main.findViewById(R.id.lblQuran));
        ActivityController<ActivitySure> sure = tap(row(quran, R.id.lstSure, R.id.txtSureNo, "1"), ActivitySure.class);
        row(sure.get(), R.id.lstVerse, R.id.txtVerseNo, "1").findViewById(R.id.layoutRoot).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lyt_CustomLink).performClick();
        // Each screen is paused as the next opens, as on a back stack. The controllers are
        // returned so tests can resume them later.
        sure.pause();
        ActivityController<ActivityBible> bible = Robolectric.buildActivity(ActivityBible.class,
                shadowOf(AppTestSupport.app()).getNextStartedActivity()).setup();
        bible.pause();
        ActivityController<ActivityBook> book = tap(row(bible.get(), R.id.lstBooks, R.id.txtBookNo, "1"), ActivityBook.class);
        book.pause();
        ActivityController<ActivityChapter> chapter = tap(row(book.get(), R.id.lstChapters, R.id.txtChapterNo, "1"), ActivityChapter.class);
        // The link bar shows only in multi-select.
        assertEquals(View.VISIBLE, chapter.get().findViewById(R.id.layout_CustomLink).getVisibility());
        return new ActivityController<?>[]{sure, bible, book, chapter};
    }

    @Test
    public void multiSelectedBibleVersesAreLinkedToTheQuranVerse() {
        ActivityController<?>[] screens = multiSelectFromQuran();
        ActivityChapter chapter = (ActivityChapter) screens[3].get();
        verseRow(chapter, 3).findViewById(R.id.layoutRoot).performClick();
        verseRow(chapter, 4).findViewById(R.id.layoutRoot).performClick();
        // A second tap on verse 4 removes it, and the link icon on verse 5 also selects, leaving
        // verses 3 and 5.
        verseRow(chapter, 4).findViewById(R.id.layoutRoot).performClick();
        verseRow(chapter, 5).findViewById(R.id.imgLink2Similar).performClick();
        assertEquals(" ( 2 verse )", ((TextView) chapter.findViewById(R.id.txtSelectedVerseCount)).getText().toString());
        chapter.findViewById(R.id.lytOK).performClick();
        assertTrue(chapter.isFinishing());
        // OK stores one row keyed by the Quran address '1>1', with both Bible verses joined in it.
        assertEquals("Genesis 1:3 , Genesis 1:5", queryOne("select bible from tblCustomQuran2Bible where quran='1>1'").trim());
        // The book screens close as they come back, and the link mode ends.
        screens[2].resume();
        assertTrue(screens[2].get().isFinishing());
        screens[1].resume();
        assertTrue(screens[1].get().isFinishing());
        // Unwinding ends link mode.
        assertFalse(VerseListAdapter.multiSelect);
    }

    @Test
    public void cancelOnTheLinkBarLinksNothingAndUnwinds() {
        ActivityController<?>[] screens = multiSelectFromQuran();
        ActivityChapter chapter = (ActivityChapter) screens[3].get();
        verseRow(chapter, 3).findViewById(R.id.layoutRoot).performClick();
        chapter.findViewById(R.id.lytCancel).performClick();
        assertTrue(chapter.isFinishing());
        // Cancel empties the shared selection.
        assertEquals(0, VerseListAdapter.selectedVerses.size());
        screens[2].resume();
        assertTrue(screens[2].get().isFinishing());
        // No link row was written.
        assertNull(queryOne("select bible from tblCustomQuran2Bible where quran='1>1'"));
    }
}
