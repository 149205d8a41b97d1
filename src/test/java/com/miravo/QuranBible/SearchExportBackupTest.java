/*
 * Robolectric tests for the search screen, the export to spreadsheet files, and the
 * backup-and-restore list. Search tests choose the sources to search by toggling the source rows,
 * run the search, and open result children through the expandable list's own click handling. They
 * then check the started intent and that the opened screen marks the word with a colored span.
 * Export and backup tests seed the shared database through BibleQuranApp.databaseManager and drive
 * the screens. They then check the written workbooks with the jxl reader, or the note count after
 * a restore.
 */
package com.miravo.QuranBible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import jxl.Workbook;

@RunWith(RobolectricTestRunner.class)
public class SearchExportBackupTest {

    private static CustomSyncService db() {
        // The app's shared manager, so rows written here are the ones that the screens read.
        return BibleQuranApp.databaseManager;
    }

    private static ActivitySearch openSearch() {
        ActivityMain main = AppTestSupport.startMain();
        return (ActivitySearch) AppTestSupport.clickAndFollow(main.findViewById(R.id.imgSearch));
    }

    /**
     * Returns Object because each caller casts the result to the screen that its button starts.
     */
    private static Object openFromSettings(int buttonId) {
        ActivityMain main = AppTestSupport.startMain();
        ActivitySetting setting = (ActivitySetting) AppTestSupport.clickAndFollow(main.findViewById(R.id.imgSetting));
        return AppTestSupport.clickAndFollow(setting.findViewById(buttonId));
    }

    /** Types the word, presses Search and waits until the search thread has posted its result. */
    private static ExpandableListView search(ActivitySearch search, String word) {
        ((TextView) search.findViewById(R.id.edtSearch)).setText(word);
        search.findViewById(R.id.btnSearch).performClick();
        View button = search.findViewById(R.id.btnSearch);
        // The button is disabled while the search thread runs and enabled again when it posts, so
        // waitFor polls it.
        AppTestSupport.waitFor(button::isEnabled);
        return (ExpandableListView) search.findViewById(R.id.expandLstBookMark);
    }

    /** Clicks child 0 of the group through the list's own child-click listener; the screen it starts. */
    private static Intent openChild(ExpandableListView list, int group) {
        // Flat positions count only the children of expanded groups, so the group must be expanded
        // before its child 0 can be located and clicked.
        list.expandGroup(group);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0)), 0);
        // Null when the click starts no activity, as with the purchase gate.
        return shadowOf(AppTestSupport.app()).getNextStartedActivity();
    }

    private static String groupName(ExpandableListView list, int group) {
        // The adapter's groups are ItemState objects, and name is the heading that the group
        // shows.
        return ((ItemState) list.getExpandableListAdapter().getGroup(group)).name;
    }

    /** True when a row of the adapter shows the word in the red search mark. */
    private static boolean marked(ListAdapter adapter, ListView list, int textId, String word) {
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence text = ((TextView) adapter.getView(i, null, list).findViewById(textId)).getText();
            // Only spanned text can carry a mark, so rows with plain text are skipped.
            if (!(text instanceof Spanned)) continue;
            Spanned spanned = (Spanned) text;
            for (ForegroundColorSpan span : spanned.getSpans(0, text.length(), ForegroundColorSpan.class)) {
                // The marked substring is compared ignoring case, so a span over "LORD" counts for
                // "lord". The span's color is not checked.
                String shown = text.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
                if (shown.equalsIgnoreCase(word)) return true;
            }
        }
        return false;
    }

    @Test
    public void searchListsTheVersesBySourceAndOpensThemWithTheWordMarked() {
        ActivitySearch search = openSearch();
        search.findViewById(R.id.lytBible).performClick();
        search.findViewById(R.id.lytQuran).performClick();
        // Both the Bible and the translation sources are toggled on before searching.
        ExpandableListView list = search(search, "lord");

        assertEquals(View.VISIBLE, search.findViewById(R.id.lytResult).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.lytBackUpRestore).getVisibility());
        // KJV: Leviticus 2, Numbers 1, Deuteronomy 5, Joshua 1, Judges 2; EN4: suras 1, 2, 4, 6
        assertEquals("Search Result ( 15 )", ((TextView) search.findViewById(R.id.txtHeaderResult)).getText().toString());
        assertEquals(9, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Leviticus", groupName(list, 0));
        assertEquals("Al-Fatiha", groupName(list, 5));

        Intent chapter = openChild(list, 0);
        assertEquals(ActivityChapter.class.getName(), chapter.getComponent().getClassName());
        // Leviticus opens as ActivityChapter with bookID 3. The search word is passed as
        // highLightText, and the chapter marks it.
        assertEquals(3, chapter.getIntExtra("bookID", 0));
        assertEquals("lord", chapter.getStringExtra("highLightText"));
        ActivityChapter chapterScreen = (ActivityChapter) AppTestSupport.start(chapter);
        ListView verses = (ListView) chapterScreen.findViewById(R.id.lstVerse);
        assertTrue(marked(verses.getAdapter(), verses, R.id.txtVerseText, "lord"));

        Intent sure = openChild(list, 5);
        assertEquals(ActivitySure.class.getName(), sure.getComponent().getClassName());
        assertEquals(1, sure.getIntExtra("sureNo", 0));
        ActivitySure sureScreen = (ActivitySure) AppTestSupport.start(sure);
        ListView ayat = (ListView) sureScreen.findViewById(R.id.lstVerse);
        assertTrue(marked(ayat.getAdapter(), ayat, R.id.txtVerseEn, "lord"));
        // Sura 6 is above the free limit: the purchase dialog instead of the sura
        assertNull(openChild(list, 8));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy));

        // Back to the form, then the Arabic text on its own
        search.findViewById(R.id.btnBack).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.lytBackUpRestore).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.lytResult).getVisibility());
        assertEquals("Search", ((TextView) search.findViewById(R.id.txtHeaderResult)).getText().toString());
        // The two taps toggle the Bible and translation sources again, and lytQuranArabic adds the
        // Arabic text, so only the Arabic is searched.
        search.findViewById(R.id.lytBible).performClick();
        search.findViewById(R.id.lytQuran).performClick();
        search.findViewById(R.id.lytQuranArabic).performClick();
        list = search(search, "الكتاب");
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        Intent arabic = openChild(list, 1);
        // Group 1's first hit opens sura 3 with curVersePosition 3 and the Arabic word as
        // highLightText.
        assertEquals(3, arabic.getIntExtra("sureNo", 0));
        assertEquals(3, arabic.getIntExtra("curVersePosition", 0));
        assertEquals("الكتاب", arabic.getStringExtra("highLightText"));
    }

    @Test
    public void searchForAParenthesisMarksItInTheChapterAndTheSura() {
        ActivityMain main = AppTestSupport.startMain();
        // The shipped Persian Quran translation, whose verses hold parentheses
        ActivitySetting setting = (ActivitySetting) AppTestSupport.clickAndFollow(main.findViewById(R.id.imgSetting));
        setting.findViewById(R.id.btnTranslationQuran).performClick();
        // lytTranslation5 selects the translation named in the comment above. The search then
        // matches "(" in both a Bible chapter and a sura.
        ShadowDialog.getLatestDialog().findViewById(R.id.lytTranslation5).performClick();
        ActivitySearch search = (ActivitySearch) AppTestSupport.clickAndFollow(main.findViewById(R.id.imgSearch));
        search.findViewById(R.id.lytBible).performClick();
        search.findViewById(R.id.lytQuran).performClick();
        ExpandableListView list = search(search, "(");

        ActivityChapter chapterScreen = (ActivityChapter) AppTestSupport.start(openChild(list, 0));
        ListView verses = (ListView) chapterScreen.findViewById(R.id.lstVerse);
        // The marked text must be exactly "(", in the chapter and in the sura alike.
        assertTrue(marked(verses.getAdapter(), verses, R.id.txtVerseText, "("));
        ActivitySure sureScreen = (ActivitySure) AppTestSupport.start(openChild(list, 1));
        ListView ayat = (ListView) sureScreen.findViewById(R.id.lstVerse);
        assertTrue(marked(ayat.getAdapter(), ayat, R.id.txtVerseEn, "("));
    }

    @Test
    public void searchWarnsWithoutAPlaceOrAWord() {
        ActivitySearch search = openSearch();
        // No source is selected yet, so the search warns with msg_alarm1_search.
        search(search, "lord");
        assertEquals(search.getString(R.string.msg_alarm1_search), AppTestSupport.lastToastText());
        search.findViewById(R.id.lytBible).performClick();
        // A word of only spaces counts as no word and gets msg_alarm2_search. The result layout
        // stays hidden.
        search(search, "  ");
        assertEquals(search.getString(R.string.msg_alarm2_search), AppTestSupport.lastToastText());
        assertEquals(View.GONE, search.findViewById(R.id.lytResult).getVisibility());
    }

    @Test
    public void caseSensitiveSearchMatchesOnlyThatCaseAndIsSwitchedOffAfter() {
        ActivitySearch search = openSearch();
        search.findViewById(R.id.lytBible).performClick();
        search.findViewById(R.id.lytQuran).performClick();
        search.findViewById(R.id.lytCaseSensitive).performClick();
        ExpandableListView list = search(search, "Lord");
        // Only the four "Lord" of the Quran translation, none of the Bible's "LORD"
        assertEquals("Search Result ( 4 )", ((TextView) search.findViewById(R.id.txtHeaderResult)).getText().toString());
        assertEquals("Al-Fatiha", groupName(list, 0));
        for (android.database.sqlite.SQLiteDatabase open : new android.database.sqlite.SQLiteDatabase[]{db().bibleDb, db().translationDb}) {
            // In SQLite, LIKE ignores ASCII case by default. A result of 1 on both connections
            // shows that neither still compares case-sensitively after the search.
            android.database.Cursor like = open.rawQuery("select 'a' like 'A'", null);
            like.moveToFirst();
            assertEquals(1, like.getInt(0));
            like.close();
        }
    }

    @Test
    public void exportWritesTheChosenDataToXlsFilesAndShareSendsThem() throws Exception {
        ActivityMain main = AppTestSupport.startMain();
        db().addQuranNote(2, 3, "Quran note to export");
        db().addBibleNote(1, 1, 3, "Bible note to export");
        // insertRow returns the new folder's row id, which then links the bookmarked verse to the
        // "Morning" folder.
        long folder = db().insertRow("tblBookMark", new String[]{"name", "colorID"}, new String[]{"Morning", "4"});
        db().insertRow("tblBookMarkVerseQuran", new String[]{"sureID", "verseID", "bookMarkID"}, new String[]{"1", "2", "" + folder});
        ArrayList cross = new ArrayList();
        // Index 2 of Genesis chapter 1 is verse 3, which is why the exported mapping reads
        // "Genesis | Chapter 1 | Verse 3".
        cross.add(db().getBibleVerses("Genesis", 1, 1).get(2));
        db().saveCustomMapping(2, 2, cross);

        ActivitySetting setting = (ActivitySetting) AppTestSupport.clickAndFollow(main.findViewById(R.id.imgSetting));
        ActivityExport export = (ActivityExport) AppTestSupport.clickAndFollow(setting.findViewById(R.id.btnExport));
        // Nothing is chosen yet, so the export warns with msg_alarm_export instead of writing.
        export.findViewById(R.id.btnExport).performClick();
        assertEquals(export.getString(R.string.msg_alarm_export), AppTestSupport.lastToastText());

        export.findViewById(R.id.lytNotes).performClick();
        export.findViewById(R.id.lytCustomLinks).performClick();
        export.findViewById(R.id.lytBookMarks).performClick();
        View button = export.findViewById(R.id.btnExport);
        // A file where the export folder goes: nothing can be written, so no success is shown
        File exportFolder = new File(BibleQuranApp.exportPath);
        // A plain file at the export folder's path leaves nowhere to write, so the export ends
        // with the same warning. Deleting the file lets the next press succeed.
        assertTrue(exportFolder.createNewFile());
        button.performClick();
        AppTestSupport.waitFor(button::isEnabled);
        assertEquals(export.getString(R.string.msg_alarm_export), AppTestSupport.lastToastText());
        assertTrue(exportFolder.delete());
        button.performClick();
        AppTestSupport.waitFor(button::isEnabled);
        assertEquals(export.getString(R.string.msg_alarm_export_success), AppTestSupport.lastToastText());
        // Export alone starts nothing; sharing is a separate button.
        assertNull(shadowOf(AppTestSupport.app()).getNextStartedActivity());
        assertNotNull(cell("QuranNotes.xls", "Quran note to export"));
        assertNotNull(cell("BibleNotes.xls", "Bible note to export"));
        assertNotNull(cell("QuranBookMarks.xls", "Morning"));
        assertNotNull(cell("Quran2BibleSimilarVerses.xls", "Genesis | Chapter 1 | Verse 3"));

        button = export.findViewById(R.id.btnShare);
        button.performClick();
        AppTestSupport.waitFor(button::isEnabled);
        Intent chooser = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share sends all six files in one ACTION_SEND_MULTIPLE with the spreadsheet MIME
        // type. Their content URIs use the package name as their authority.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("application/vnd.ms-excel", send.getType());
        ArrayList<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(6, files.size());
        assertEquals("com.miravo.QuranBible", files.get(0).getAuthority());
    }

    /** The first cell of the exported workbook whose text contains the given text, or null. */
    private static String cell(String file, String text) throws Exception {
        // Every sheet, row and cell is scanned, and the whole content of the first matching cell
        // is returned.
        Workbook book = Workbook.getWorkbook(new File(BibleQuranApp.exportPath + file));
        try {
            for (jxl.Sheet sheet : book.getSheets())
                for (int r = 0; r < sheet.getRows(); r++)
                    for (jxl.Cell c : sheet.getRow(r))
                        if (c.getContents().contains(text)) return c.getContents();
            return null;
        } finally {
            // Closes the workbook in every case, including when a match returns early.
            book.close();
        }
    }

    private static View row(ActivityBackUpRestore screen, int position, int viewId) {
        ListView list = (ListView) screen.findViewById(R.id.lstBackUp);
        // Builds the backup row at that position and returns one of its child views.
        return list.getAdapter().getView(position, null, list).findViewById(viewId);
    }

    private static void answer(int which) {
        // Presses the given DialogInterface button of the latest AlertDialog, then idles so the
        // dialog's action runs.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        AppTestSupport.idle(100);
    }

    @Test
    public void backupThenRestoreBringsTheNotesBackAndDeleteRemovesTheBackup() {
        ActivityBackUpRestore screen = (ActivityBackUpRestore) openFromSettings(R.id.btnBackUpRestore);
        // The note is added before the backup, so both the backup and the baseline count include
        // it.
        db().addQuranNote(1, 2, "kept note");
        int notes = db().getNotes().size();

        screen.findViewById(R.id.lytNewBackUp).performClick();
        ListView list = (ListView) screen.findViewById(R.id.lstBackUp);
        assertEquals(1, list.getAdapter().getCount());
        // The entry's body is the backup file's path, and that file must exist.
        String backup = ((ItemData) list.getAdapter().getItem(0)).body;
        assertTrue(new File(backup).isFile());

        db().addQuranNote(2, 1, "note after the backup");
        assertEquals(notes + 1, db().getNotes().size());
        row(screen, 0, R.id.imgRestore).performClick();
        // Declining the restore leaves the newer note in place.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(notes + 1, db().getNotes().size());
        row(screen, 0, R.id.imgRestore).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(screen.getString(R.string.msg_alarm_SuccessRestore), AppTestSupport.lastToastText());
        // Accepting restores the database as backed up, so the count drops back by the one note
        // added afterwards.
        assertEquals(notes, db().getNotes().size());

        // A tap on the row itself, without the full version, offers the purchase
        row(screen, 0, R.id.layoutRoot).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy));

        row(screen, 0, R.id.imgDelete).performClick();
        // Confirming the delete removes both the list entry and the file on disk.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(screen.getString(R.string.msg_alarm_SuccessDeleteBackUp), AppTestSupport.lastToastText());
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(!new File(backup).exists());
    }
}
