/*
 * Checks the app's database layer under Robolectric: the copies made at start and the sura and
 * verse lists read from them. It also covers cross references in both directions, notes and
 * bookmarks written and read back, the parsing of Bible and Quran address strings, and the upgrade
 * steps. Most tests start through the splash screen and then call the application's shared
 * database manager directly; the first walks the screens instead. All this state lives in static
 * application fields, so each test depends on the start sequence to set it up.
 */
package com.miravo.QuranBible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /** The app's start up to the splash handing over: the databases are copied and opened. */
    private static void start() {
        AppTestSupport.launchSplash();
        // Waits up to ten seconds for the splash screen to start the next screen.
        AppTestSupport.waitForStartedActivity(10000);
    }

    private static CustomSyncService db() {
        // The application's database manager, typed as CustomSyncService and read again on every
        // call.
        return BibleQuranApp.databaseManager;
    }

    @Test
    public void startCopiesTheDatabasesAndTheSuraListAndVerseTextComeFromTheCopies() {
        ActivityMain main = AppTestSupport.startMain();
        for (String name : new String[]{"dbBible_FA1.sqlite", "dbBible_KJV.sqlite", "dbQuran_FA1.sqlite",
                "dbQuran_EN4.sqlite", "dbQuranBible.sqlite", "code.jpg"}) {
            // Each copied file must exist under the app's data path, including code.jpg, from
            // which the next test reads cross references.
            assertTrue(name, new File(BibleQuranApp.dataPath + name).exists());
        }
        assertNotNull(db().crossRefDb);

        ActivityQuran quran = (ActivityQuran) AppTestSupport.clickAndFollow(main.findViewById(R.id.imgQuran));
        ListView sureList = quran.findViewById(R.id.lstSure);
        ListAdapter sures = sureList.getAdapter();
        // The test data holds seven suras; Al-Baqara's count field is 286, but its verse list has
        // six rows.
        assertEquals(7, sures.getCount());
        SimpleRecord baqara = (SimpleRecord) sures.getItem(1);
        assertEquals("Al-Baqara", baqara.textEn);
        assertEquals(286, baqara.count);

        View row = sures.getView(1, null, sureList);
        ActivitySure sure = (ActivitySure) AppTestSupport.clickAndFollow(row.findViewById(R.id.layoutRoot));
        ListAdapter verses = ((ListView) sure.findViewById(R.id.lstVerse)).getAdapter();
        assertEquals(6, verses.getCount());
        // Row 1 has verseNo 2 and the sura's first text; row 0 carries the line shown before it.
        VerseRecord2 first = (VerseRecord2) verses.getItem(1);
        assertEquals(Integer.valueOf(2), first.verseNo);
        assertEquals("\u0627\u0644\u0645", first.arabicText.trim());
        assertEquals("Alif, Lam, Mim.", first.verseText);
        assertEquals("In the name of God, the Most Gracious, the Most Merciful.",
                ((VerseRecord2) verses.getItem(0)).verseText);
        assertEquals("In the beginning God created the heaven and the earth.",
                ((VerseRecord) db().getBibleVerses("Genesis", 1, 1).get(0)).verseText);
    }

    @Test
    public void crossReferencesAreReadFromCodeJpgBothWays() {
        start();
        VerseRecord2 quranVerse = (VerseRecord2) db().getQuranVerses(6).get(0);
        // Sura 6 verse 1 lists Genesis 1:1-4, so Genesis rows 0 to 3 each name 6>1 and row 4,
        // verse 5, has no Quran link; row 0 also names 1>1.
        assertTrue(quranVerse.hasBibleRefs);
        assertEquals("Genesis 1:1-4, John 1:3", quranVerse.bibleRefs);

        ArrayList genesis = db().getBibleVerses("Genesis", 1, 1);
        assertEquals("1>1, 6>1", ((VerseRecord) genesis.get(0)).quranRefs);
        assertEquals("6>1", ((VerseRecord) genesis.get(3)).quranRefs);
        assertFalse(((VerseRecord) genesis.get(4)).hasQuran);
    }

    @Test
    public void noteAndBookmarkAreWrittenAndReadBack() {
        start();
        // addQuranNote returns the note's id, and the verse at index 2 of sura 2 carries that id
        // and the text.
        int noteId = db().addQuranNote(2, 3, "It's the third");
        VerseRecord2 verse = (VerseRecord2) db().getQuranVerses(2).get(2);
        assertEquals(noteId, verse.noteId);
        assertEquals("It's the third", verse.comment);
        // updateVerseNote replaces the text of that same note.
        db().updateVerseNote(noteId, "changed", true);
        assertEquals("changed", ((VerseRecord2) db().getQuranVerses(2).get(2)).comment);

        // insertRow returns the new row id, which serves as the folder id of the Bible bookmark.
        long folder = db().insertRow("tblBookMark", new String[]{"name", "colorID"}, new String[]{"Light", "4"});
        db().insertRow("tblBookMarkVerseBible", new String[]{"bookID", "chapterID", "verseID", "bookMarkID"},
                new String[]{"1", "1", "3", "" + folder});
        ItemState saved = (ItemState) db().getBookmarkFolders().get(0);
        assertEquals("Light", saved.name);
        assertEquals(4, saved.colorId);
        BookRecord marked = (BookRecord) db().getBookmarkedBibleVerses((int) folder).get(0);
        assertEquals("Genesis", marked.text);
        assertEquals(Integer.valueOf(3), marked.startVerse);
        // Genesis 1:3, at index 2, picks up the folder's name and colour.
        VerseRecord bibleVerse = (VerseRecord) db().getBibleVerses("Genesis", 1, 1).get(2);
        assertEquals(4, bibleVerse.highlightColor);
        assertEquals("Light", bibleVerse.bookmarkName);
    }

    @Test
    public void bibleReferencesTakeRangesSeveralEntriesAndNumberedOrSpacedBookNames() {
        start();
        // Addresses come back expanded and sorted: the range 1:3-5 gives three links, John moves
        // from first to last, surrounding spaces and a comma without a space are accepted, and
        // every link keeps 2>2 as its place.
        ArrayList links = db().parseVerseReferences("2>2", " John 1:1 , Genesis 1:3-5, 1 Kings 1:1,Song of Songs 1:2 ");
        String[] expected = {"Genesis 1:3", "Genesis 1:4", "Genesis 1:5", "1 Kings 1:1", "Song of Songs 1:2", "John 1:1"};
        assertEquals(expected.length, links.size());
        for (int i = 0; i < expected.length; i++) {
            CustomLink link = (CustomLink) links.get(i);
            assertEquals(expected[i], link.bookName + " " + link.chapterNo + ":" + link.verseNo);
            assertEquals("2>2", link.place);
        }
        // Index 3, 1 Kings, has bookId 11.
        assertEquals(Integer.valueOf(11), ((CustomLink) links.get(3)).bookId);

        // 1 Kings 1:1, Song of Songs 1:1 and 1:2, and Genesis 1:3 make four verses with Genesis
        // first; the verse from the second argument has highlight colour 10.
        ArrayList verses = db().getVersesByAddress("1 Kings 1:1, Song of Songs 1:1-2", "Genesis 1:3");
        assertEquals(4, verses.size());
        VerseRecord genesis = (VerseRecord) verses.get(0);
        assertEquals("And God said, Let there be light: and there was light.", genesis.verseText);
        assertEquals(10, genesis.highlightColor);
        assertEquals("Song of Songs", ((VerseRecord) verses.get(3)).englishBookName);
        assertEquals(Integer.valueOf(2), ((VerseRecord) verses.get(3)).verseNo);
        // A missing first address still gives the verses of the second
        assertEquals(1, db().getVersesByAddress(null, "Genesis 1:3").size());
    }

    @Test
    public void quranReferencesTakeInclusiveRangesAndDropRepeats() {
        start();
        // 6>1-2 expands to 6>1 and 6>2, the repeated 1>7 is kept once, and the three come back
        // sorted by sura, then verse.
        ArrayList links = db().parseVerseRanges("Genesis 1:1", "6>1-2, 1>7, 1>7");
        assertEquals(3, links.size());
        assertEquals("1>7 6>1 6>2", key(links, 0) + " " + key(links, 1) + " " + key(links, 2));

        // Expanding gives 2>1, 2>2, 1>1, 3>2 and 2>2 again; dropping the repeat leaves four. The
        // last entry, from the second argument, has highlight colour 10 and verseNo 3.
        ArrayList verses = db().getVersesByReference("2>1-2, 1>1", "3>2, 2>2");
        assertEquals(4, verses.size());
        VerseRecord2 baqara1 = (VerseRecord2) verses.get(1);
        assertEquals("\u0627\u0644\u0645", baqara1.arabicText.trim());
        assertEquals("Alif, Lam, Mim.", baqara1.verseText);
        assertEquals(10, ((VerseRecord2) verses.get(3)).highlightColor);
        assertEquals(Integer.valueOf(3), ((VerseRecord2) verses.get(3)).verseNo);
    }

    private static String key(ArrayList links, int i) {
        CustomLink link = (CustomLink) links.get(i);
        return link.sureNo + ">" + link.quranVerseNo;
    }

    @Test
    public void upgradeRenamesSurasAndReopensAndTheVersePatchRunsOnlyOnTheFullTable() {
        start();
        // Running the preparation again on the open databases renames sura 1 and leaves its cross
        // references readable.
        db().prepareDatabases();
        assertEquals("Al-Fatihah (The Opening)", db().getSureInfo(1).textEn);
        assertEquals("Genesis 1:1", ((VerseRecord2) db().getQuranVerses(1).get(0)).bibleRefs);

        Cursor shipped = db().quranDb.rawQuery("select count(*) from tblVerseQuran", null);
        shipped.moveToNext();
        // Pads the shipped table with rows whose ids start at 10000 and whose sura is 200, until
        // it holds 6230 rows.
        db().execQuranBibleSql("WITH RECURSIVE n(i) AS (SELECT 10000 UNION ALL SELECT i + 1 FROM n LIMIT "
                + (6230 - shipped.getInt(0)) + ") INSERT INTO tblVerseQuran SELECT i, 200, i, '', '' FROM n");
        shipped.close();
        // updateQuranVerses runs twice, and the table must end with 6236 rows, six more than the
        // padded count, with id 6236 in sura 38.
        db().updateQuranVerses();
        db().updateQuranVerses();
        Cursor c = db().quranDb.rawQuery("select count(*), max(case when id = 6236 then sureNo end) from tblVerseQuran", null);
        c.moveToNext();
        assertEquals(6236, c.getInt(0));
        assertEquals(38, c.getInt(1));
        c.close();
    }
}
