package com.miravo.QuranBible;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Runs verse searches and parses reference lists against three databases. arabicDb, bibleDb and
 * translationDb must be assigned before any search method is called, because each query uses one
 * of them directly.
 */
public class CustomSyncService {
    public SQLiteDatabase arabicDb;
    public SQLiteDatabase bibleDb;
    public SQLiteDatabase translationDb;

    /**
     * Returns one Bookmark per matching Bible book, then per translated sura, then per Arabic
     * sura, in that order, followed by the total entry. A sura can appear twice when both BQ and
     * BQA are set. GROUP BY gives one row per book or sura. For example, Bible counts of 2, 5 and
     * 1 add up to a total of 8.
     */
    public ArrayList countMatches(boolean BB, boolean BQ, boolean BQA, boolean exact, String wordToFind) {
        ArrayList al_result = new ArrayList<>();
        int totalVerseCount = 0;
        if (wordToFind != null) {
            // Double single quotes so the search text cannot leave the SQL string literals
            wordToFind = wordToFind.replace("'", "''");
        }
        if (BB) {
            StringBuilder sb;
            String tail;
            if (exact) {
                sb = new StringBuilder();
                // Exact mode accepts the word only with set delimiters on each side: " w ", "\nw
                // ", " w\n", ".w " or " w.". A word at the very start or end of the text, or one
                // followed by a comma, matches none of these. Only quotes were escaped, so % and _
                // in the search text still act as LIKE wildcards.
                sb.append("SELECT tblHolyBooks.book_name as bm_bookNameFa , tblHolyBooks.book_english_name as bm_bookNameEn  , tblVerseBible.BookID as bm_bookID  ,COUNT(tblVerseBible.verseNo) as bm_verseCount  FROM  tblVerseBible  LEFT JOIN tblHolyBooks ON tblVerseBible.bookID = tblHolyBooks.id where (tblVerseBible.verseText like '% ");
                sb.append(wordToFind);
                sb.append(" %' ) or (tblVerseBible.verseText like '%\n");
                sb.append(wordToFind);
                sb.append(" %' ) or (tblVerseBible.verseText like '% ");
                sb.append(wordToFind);
                sb.append("\n%' )  or (tblVerseBible.verseText like '%.");
                sb.append(wordToFind);
                sb.append(" %' )  or (tblVerseBible.verseText like '% ");
                sb.append(wordToFind);
                tail = ".%' ) group by tblVerseBible.BookID ";
            } else {
                sb = new StringBuilder();
                sb.append("SELECT tblHolyBooks.book_name as bm_bookNameFa , tblHolyBooks.book_english_name as bm_bookNameEn  , tblVerseBible.BookID as bm_bookID  ,COUNT(tblVerseBible.verseNo) as bm_verseCount  FROM  tblVerseBible  LEFT JOIN tblHolyBooks ON tblVerseBible.bookID = tblHolyBooks.id where tblVerseBible.verseText like '%");
                sb.append(wordToFind);
                tail = "%' group by tblVerseBible.BookID ";
            }
            String sql = sb.append(tail).toString();
            Log.i("nnnnn", sql);
            Cursor cursor2 = this.bibleDb.rawQuery(sql, null);
            if (cursor2 != null) {
                while (cursor2.moveToNext()) {
                    Bookmark data = new Bookmark();
                    data.id = cursor2.getInt(cursor2.getColumnIndex("bm_bookID"));
                    // LEFT JOIN leaves the name null for a book that has no tblHolyBooks row. The
                    // Persian name is used only for "fa"; every other language gets the English
                    // one.
                    data.title = cursor2.getString(cursor2.getColumnIndex(BibleQuranApp.language.equals("fa") ? "bm_bookNameFa" : "bm_bookNameEn"));
                    data.isBible = true;
                    al_result.add(data);
                    // Each row's count covers only the verses of one book. The running total adds
                    // up every enabled source.
                    totalVerseCount += cursor2.getInt(cursor2.getColumnIndex("bm_verseCount"));
                }
                cursor2.close();
            }
        }
        if (BQ) {
            BibleQuranApp.context.getSharedPreferences("Prefs", 0).getString("QURAN_TRANSLATE_TYPE", BibleQuranApp.language.equals("fa") ? "FA1" : "EN4");
            StringBuilder sb2;
            if (exact) {
                sb2 = new StringBuilder();
                sb2.append("SELECT  tblVerseQuran.sureNo as bm_sureID  ,COUNT(tblVerseQuran.verseNo) as bm_verseCount FROM  tblVerseQuran where (verseText  like '% ");
                sb2.append(wordToFind);
                sb2.append(" %') or (verseText  like '%\n");
                sb2.append(wordToFind);
                sb2.append(" %') or (verseText  like '% ");
                sb2.append(wordToFind);
                sb2.append("\n%') or (verseText  like '%.");
                sb2.append(wordToFind);
                sb2.append(" %') or (verseText  like '% ");
                sb2.append(wordToFind);
                sb2.append(".%') group by tblVerseQuran.SureNo");
            } else {
                sb2 = new StringBuilder();
                sb2.append("SELECT  tblVerseQuran.sureNo as bm_sureID  ,COUNT(tblVerseQuran.verseNo) as bm_verseCount FROM  tblVerseQuran where verseText  like '%");
                sb2.append(wordToFind);
                sb2.append("%' group by tblVerseQuran.SureNo");
            }
            String sql2 = sb2.toString();
            Cursor cursor3 = this.translationDb.rawQuery(sql2, null);
            if (cursor3 != null) {
                while (cursor3.moveToNext()) {
                    Bookmark data2 = new Bookmark();
                    data2.id = cursor3.getInt(cursor3.getColumnIndex("bm_sureID"));
                    // Here only "en" picks nameEn; every other language gets name. This is the
                    // reverse of the Bible test, so an unlisted language mixes English Bible
                    // titles with non-English sura titles.
                    data2.title = BibleQuranApp.language.equals("en") ? getSure(data2.id).nameEn : getSure(data2.id).name;
                    data2.isQuran = true;
                    al_result.add(data2);
                    totalVerseCount += cursor3.getInt(cursor3.getColumnIndex("bm_verseCount"));
                }
                cursor3.close();
            }
        }
        if (BQA) {
            // Persian yeh (U+06CC) and keheh (U+06A9) become Arabic yeh (U+064A) and kaf (U+0643),
            // so text typed on a Persian keyboard can match the Arabic columns. This dereferences
            // wordToFind with no null check.
            String wordToFind2 = wordToFind.replace('\u06cc', '\u064a').replace('\u06a9', '\u0643');
            StringBuilder sb3;
            if (exact) {
                sb3 = new StringBuilder();
                sb3.append("SELECT  tblVerseQuran.sureNo as bm_sureID  ,COUNT(tblVerseQuran.verseNo) as bm_verseCount FROM  tblVerseQuran where (verseArabic  like '% ");
                sb3.append(wordToFind2);
                sb3.append(" %') or (verseArabic  like '%\n");
                sb3.append(wordToFind2);
                sb3.append(" %') or (verseArabic  like '% ");
                sb3.append(wordToFind2);
                sb3.append("\n%') or (verseArabic  like '%.");
                sb3.append(wordToFind2);
                sb3.append(" %') or (verseArabic  like '% ");
                sb3.append(wordToFind2);
                // verseArabic2 is searched with the same five patterns, so a verse counts when
                // either Arabic column matches. COUNT still yields one count per verse, not one
                // per column.
                sb3.append(".%')              or              (verseArabic2  like '% ");
                sb3.append(wordToFind2);
                sb3.append(" %') or (verseArabic2  like '%\n");
                sb3.append(wordToFind2);
                sb3.append(" %') or (verseArabic2  like '% ");
                sb3.append(wordToFind2);
                sb3.append("\n%') or (verseArabic2  like '%.");
                sb3.append(wordToFind2);
                sb3.append(" %') or (verseArabic2  like '% ");
                sb3.append(wordToFind2);
                sb3.append(".%') group by tblVerseQuran.SureNo");
            } else {
                sb3 = new StringBuilder();
                sb3.append("SELECT  tblVerseQuran.sureNo as bm_sureID  ,COUNT(tblVerseQuran.verseNo) as bm_verseCount FROM  tblVerseQuran where (verseArabic  like '%");
                sb3.append(wordToFind2);
                sb3.append("%') or  (verseArabic2  like '%");
                sb3.append(wordToFind2);
                sb3.append("%')  group by tblVerseQuran.SureNo");
            }
            String sql3 = sb3.toString();
            Cursor cursor4 = this.arabicDb.rawQuery(sql3, null);
            if (cursor4 != null) {
                while (cursor4.moveToNext()) {
                    Bookmark data3 = new Bookmark();
                    data3.id = cursor4.getInt(cursor4.getColumnIndex("bm_sureID"));
                    data3.title = BibleQuranApp.language.equals("en") ? getSure(data3.id).nameEn : getSure(data3.id).name;
                    data3.isQuranArabic = true;
                    al_result.add(data3);
                    totalVerseCount += cursor4.getInt(cursor4.getColumnIndex("bm_verseCount"));
                }
                cursor4.close();
            }
        }
        // The last entry carries the total number of matching verses
        Bookmark data4 = new Bookmark();
        data4.id = totalVerseCount;
        al_result.add(data4);
        return al_result;
    }

    /**
     * cs_verse is a comma-separated list of "Book chapter:verse" or "Book chapter:start-end"
     * entries. Empty entries are skipped. Each verse becomes one CustomLink with place set to
     * quranplace. The result is sorted and holds one link per book, chapter and verse.
     */
    public ArrayList parseVerseReferences(String quranplace, String cs_verse) {
        ArrayList arrayBookmarkHyperLink = new ArrayList<>();
        Log.i("convert", quranplace.toString() + " ---- " + cs_verse);
        String[] cs_verseArray = cs_verse.trim().split(",");
        for (int i = 0; i < cs_verseArray.length; i++) {
            cs_verseArray[i] = cs_verseArray[i].trim();
            if (cs_verseArray[i].length() > 0) {
                String verseLink = cs_verseArray[i];
                String bookname = "Song of Songs";
                String chapter;
                String verses;
                if (verseLink.contains("Song of Songs")) {
                    // Skips the 14 characters of "Song of Songs " (13 letters and spaces plus the
                    // separating space), so "Song of Songs 2:5" leaves "2:5". This book needs its
                    // own path because its name has spaces, and the split on spaces below would
                    // tear it apart. The cut assumes the name starts the entry.
                    String verseInfo = cs_verseArray[i].substring(14);
                    Log.i("xxx", " verseInfo :" + verseInfo);
                    chapter = verseInfo.split(":")[0];
                    verses = verseInfo.split(":")[1];
                } else {
                    char bookindex;
                    // A leading 1, 2 or 3 marks a numbered book. substring(2) drops the digit and
                    // the space after it, and the digit is added back to the name below. For
                    // example, "1 Kings 3:4" gives bookname "1 Kings" and verseInfo "3:4".
                    if (cs_verseArray[i].charAt(0) != '1' && cs_verseArray[i].charAt(0) != '2' && cs_verseArray[i].charAt(0) != '3') {
                        bookindex = '0';
                    } else {
                        bookindex = cs_verseArray[i].charAt(0);
                        cs_verseArray[i] = cs_verseArray[i].substring(2);
                    }
                    // Apart from the numbered prefix, the book name must be one word. The next
                    // space-separated token must be "chapter:verses".
                    bookname = cs_verseArray[i].split(" ")[0];
                    if (bookindex != '0') {
                        bookname = bookindex + " " + bookname;
                    }
                    Log.i("xxx", " bookName :" + bookname);
                    String verseInfo = cs_verseArray[i].split(" ")[1];
                    Log.i("xxx", " verseInfo :" + verseInfo);
                    chapter = verseInfo.split(":")[0];
                    verses = verseInfo.split(":")[1];
                }
                if (!verses.contains("-")) {
                    CustomLink bl2 = new CustomLink();
                    bl2.verseNo = Integer.parseInt(verses);
                    Integer bookId = bl2.bookId = BibleQuranApp.dataManager.getBookId(bookname);
                    bl2.bookName = bookname;
                    bl2.bookTitle = BibleQuranApp.dataManager.getBookNames(bookId)[0];
                    bl2.chapterNo = Integer.parseInt(chapter);
                    bl2.isQuran = false;
                    bl2.place = quranplace;
                    arrayBookmarkHyperLink.add(bl2);
                } else {
                    // A range is inclusive at both ends: "3:4-6" yields verses 4, 5 and 6 as
                    // separate links. If the start is greater than the end, the range yields
                    // nothing.
                    int qs = Integer.parseInt(verses.split("-")[0].trim());
                    int qe = Integer.parseInt(verses.split("-")[1].trim());
                    for (; qs <= qe; qs++) {
                        CustomLink bl = new CustomLink();
                        bl.verseNo = qs;
                        Integer bookId = bl.bookId = BibleQuranApp.dataManager.getBookId(bookname);
                        bl.bookName = bookname;
                        bl.bookTitle = BibleQuranApp.dataManager.getBookNames(bookId)[0];
                        bl.chapterNo = Integer.parseInt(chapter);
                        bl.isQuran = false;
                        bl.place = quranplace;
                        arrayBookmarkHyperLink.add(bl);
                    }
                }
            }
        }
        // Sorting first lets duplicates be found by key below. The order of the result is the
        // comparator's order, not the input order.
        Collections.sort(arrayBookmarkHyperLink, new VerseComparator3(this));
        // Drop duplicate references, keeping the first of each
        ArrayList arr = new ArrayList<>();
        // Walking from the end means removing index i2 only shifts entries already checked, so the
        // lower indices stay valid. The entry that survives for each key is the one nearest the
        // end in sorted order.
        for (int i2 = arrayBookmarkHyperLink.size() - 1; i2 >= 0; i2--) {
            String key = ((CustomLink) arrayBookmarkHyperLink.get(i2)).bookId + "-" + ((CustomLink) arrayBookmarkHyperLink.get(i2)).chapterNo + "-" + ((CustomLink) arrayBookmarkHyperLink.get(i2)).verseNo;
            if (!arr.contains(key)) {
                arr.add(key);
            } else {
                arrayBookmarkHyperLink.remove(i2);
            }
        }
        return arrayBookmarkHyperLink;
    }

    /**
     * Does nothing when there is no connection. Otherwise the request runs on a new thread, so
     * this method returns before it finishes.
     */
    public void startOrderRequest(String str) {
        if (BibleQuranApp.isConnected()) {
            new Thread(new OrderRequestTask(this, str)).start();
        }
    }

    /**
     * Builds Quran links from a comma-separated list of "sura>verse" entries. The sura number is
     * looked up through getSure, and the result is sorted and then de-duplicated on sura and
     * verse.
     */
    public ArrayList parseVerseRanges(String quranplace, String cs_range) {
        ArrayList verseReferences = new ArrayList<>();
        Log.i("convert", quranplace.toString() + " ---- " + cs_range);
        String[] cs_rangeArray = cs_range.trim().split(",");
        for (int i = 0; i < cs_rangeArray.length; i++) {
            cs_rangeArray[i] = cs_rangeArray[i].trim();
            if (cs_rangeArray[i].length() > 0) {
                // Each entry has the form "sura>verse" or "sura>start-end".
                String sura = cs_rangeArray[i].split(">")[0].trim();
                String range = cs_rangeArray[i].split(">")[1].trim();
                Log.i("convert" + i, cs_rangeArray[i].toString());
                if (sura != null && range != null && !sura.isEmpty() && !range.isEmpty()) {
                    if (!range.contains("-")) {
                        CustomLink bl = new CustomLink();
                        bl.quranVerseNo = Integer.parseInt(range);
                        bl.sureName = getSure(Integer.parseInt(sura)).name;
                        bl.sureNameEn = getSure(Integer.parseInt(sura)).nameEn;
                        bl.sureNo = Integer.parseInt(sura);
                        bl.isQuran = true;
                        bl.place = quranplace;
                        verseReferences.add(bl);
                    } else {
                        String si = range.split("-")[0].trim();
                        String ei = range.split("-")[1].trim();
                        for (int i2 = Integer.parseInt(si); i2 < Integer.parseInt(ei); i2++) {
                            CustomLink bl2 = new CustomLink();
                            bl2.quranVerseNo = i2;
                            bl2.sureName = getSure(Integer.parseInt(sura)).name;
                            bl2.sureNameEn = getSure(Integer.parseInt(sura)).nameEn;
                            bl2.sureNo = Integer.parseInt(sura);
                            bl2.isQuran = true;
                            bl2.place = quranplace;
                            verseReferences.add(bl2);
                            Log.i("xxx3", verseReferences.size() + " " + bl2.sureName + " ");
                        }
                    }
                }
            }
        }
        Collections.sort(verseReferences, new SureVerseComparator(this));
        // Drop duplicate references, keeping the first of each
        ArrayList arr = new ArrayList<>();
        // Walking from the end means removing index i3 only shifts entries already checked, so the
        // lower indices stay valid. The entry that survives for each key is the one nearest the
        // end in sorted order.
        for (int i3 = verseReferences.size() - 1; i3 >= 0; i3--) {
            String key = ((CustomLink) verseReferences.get(i3)).sureNo + "-" + ((CustomLink) verseReferences.get(i3)).quranVerseNo;
            if (!arr.contains(key)) {
                arr.add(key);
            } else {
                verseReferences.remove(i3);
            }
        }
        Log.i("mmmmmm", arr.toString());
        return verseReferences;
    }

    /**
     * Only one source is searched, in the priority order BB, then BQ, then BQA. For the Bible,
     * sureIndex is compared with bookID; for the Quran, it is compared with SureNo. Each row found
     * advances pb by one.
     */
    public ArrayList searchVerses(boolean BQ, boolean BQA, boolean BB, int sureIndex, boolean exact, String wordToFind, ProgressBar pb, TextView progressLable) {
        ArrayList al_result = new ArrayList<>();
        if (wordToFind != null) {
            // Double single quotes so the search text cannot leave the SQL string literals
            wordToFind = wordToFind.replace("'", "''");
        }
        if (BB) {
            StringBuilder sb;
            String tail;
            if (exact) {
                sb = new StringBuilder();
                // Same five delimiter patterns as countMatches. The OR group is wrapped in its own
                // parentheses so the bookID condition applied by the tail restricts every pattern,
                // not only the last one.
                sb.append("SELECT tblHolyBooks.book_name as bm_bookNameFa , tblHolyBooks.book_english_name as bm_bookNameEn  , tblVerseBible.BookID as bm_bookID  ,tblVerseBible.chapterNo as bm_chapterID  ,tblVerseBible.verseNo as bm_verseID  ,tblVerseBible.id as bm_ID FROM  tblVerseBible  LEFT JOIN tblHolyBooks ON tblVerseBible.bookID = tblHolyBooks.id where (( tblVerseBible.verseText like '% ");
                sb.append(wordToFind);
                sb.append(" %') or ( tblVerseBible.verseText like '%\n");
                sb.append(wordToFind);
                sb.append(" %') or ( tblVerseBible.verseText like '% ");
                sb.append(wordToFind);
                sb.append("\n%')  or ( tblVerseBible.verseText like '%.");
                sb.append(wordToFind);
                sb.append(" %')  or ( tblVerseBible.verseText like '% ");
                sb.append(wordToFind);
                tail = ".%')) and (tblVerseBible.bookID = ";
            } else {
                sb = new StringBuilder();
                sb.append("SELECT tblHolyBooks.book_name as bm_bookNameFa  , tblHolyBooks.book_english_name as bm_bookNameEn , tblVerseBible.BookID as bm_bookID  ,tblVerseBible.chapterNo as bm_chapterID  ,tblVerseBible.verseNo as bm_verseID  ,tblVerseBible.id as bm_ID FROM  tblVerseBible  LEFT JOIN tblHolyBooks ON tblVerseBible.bookID = tblHolyBooks.id where ( tblVerseBible.verseText like '%");
                sb.append(wordToFind);
                tail = "%') and (tblVerseBible.bookID = ";
            }
            // The bookID filter is appended after the tail, so both the exact and the plain
            // queries end in "and (tblVerseBible.bookID = n)".
            String sql = sb.append(tail).append(sureIndex).append(")").toString();
            Cursor cursor2 = this.bibleDb.rawQuery(sql, null);
            if (cursor2 != null) {
                while (cursor2.moveToNext()) {
                    ItemRecord data = new ItemRecord();
                    data.id = cursor2.getInt(cursor2.getColumnIndex("bm_ID"));
                    data.bookNameFa = cursor2.getString(cursor2.getColumnIndex("bm_bookNameFa"));
                    data.bookNameEn = cursor2.getString(cursor2.getColumnIndex("bm_bookNameEn"));
                    data.verseNo = cursor2.getInt(cursor2.getColumnIndex("bm_verseID"));
                    data.chapterNo = cursor2.getInt(cursor2.getColumnIndex("bm_chapterID"));
                    data.bookId = cursor2.getInt(cursor2.getColumnIndex("bm_bookID"));
                    data.isQuran = false;
                    al_result.add(data);
                    pb.setProgress(pb.getProgress() + 1);
                    // The label refresh goes through BibleQuranApp.handler instead of touching the
                    // TextView from this method.
                    BibleQuranApp.handler.post(new ProgressPercentRunnable(this, progressLable, pb));
                }
                Log.i("nnnnn", sql);
                cursor2.close();
            }
        } else {
            Cursor cursor;
            if (BQ) {
                BibleQuranApp.context.getSharedPreferences("Prefs", 0).getString("QURAN_TRANSLATE_TYPE", BibleQuranApp.language.equals("fa") ? "FA1" : "EN4");
                StringBuilder sb2;
                if (exact) {
                    sb2 = new StringBuilder();
                    sb2.append("SELECT   sureNo as bm_sureID ,verseNo as bm_verseID ,id as bm_ID FROM  tblVerseQuran  where (((verseText like '% ");
                    sb2.append(wordToFind);
                    sb2.append(" %') or ( verseText like '%\n");
                    sb2.append(wordToFind);
                    sb2.append(" %') or ( verseText like '% ");
                    sb2.append(wordToFind);
                    sb2.append("\n%') or ( verseText like '%.");
                    sb2.append(wordToFind);
                    sb2.append(" %') or ( verseText like '% ");
                    sb2.append(wordToFind);
                    sb2.append(".%')) and (tblVerseQuran.SureNo = ");
                    sb2.append(sureIndex);
                    sb2.append("))");
                } else {
                    sb2 = new StringBuilder();
                    sb2.append("SELECT  sureNo as  bm_sureID  ,verseNo as bm_verseID , id as bm_ID FROM  tblVerseQuran where (verseText like '%");
                    sb2.append(wordToFind);
                    sb2.append("%') and (SureNo = ");
                    sb2.append(sureIndex);
                    sb2.append(")");
                }
                String sql2 = sb2.toString();
                Log.i("nnnnn", sql2);
                cursor = this.translationDb.rawQuery(sql2, null);
                // Returning here skips the shared close below, which is fine because there is no
                // cursor to close.
                if (cursor == null) {
                    return al_result;
                }
                while (cursor.moveToNext()) {
                    ItemRecord data2 = new ItemRecord();
                    data2.id = cursor.getInt(cursor.getColumnIndex("bm_ID"));
                    data2.verseNo = cursor.getInt(cursor.getColumnIndex("bm_verseID"));
                    data2.sureNo = cursor.getInt(cursor.getColumnIndex("bm_sureID"));
                    data2.sureName = BibleQuranApp.language.equals("en") ? getSure(data2.sureNo.intValue()).nameEn : getSure(data2.sureNo.intValue()).name;
                    data2.isQuran = true;
                    al_result.add(data2);
                    pb.setProgress(pb.getProgress() + 1);
                    BibleQuranApp.handler.post(new ProgressTextRunnable(this, progressLable, pb));
                }
            } else {
                if (!BQA) {
                    return al_result;
                }
                // Persian yeh and keheh become their Arabic forms, as in countMatches, so
                // Persian-typed text matches verseArabic and verseArabic2.
                String wordToFind2 = wordToFind.replace('\u06cc', '\u064a').replace('\u06a9', '\u0643');
                StringBuilder sb3;
                if (exact) {
                    sb3 = new StringBuilder();
                    sb3.append("SELECT   sureNo as bm_sureID ,verseNo as bm_verseID ,id as bm_ID FROM  tblVerseQuran  where (((verseArabic like '% ");
                    sb3.append(wordToFind2);
                    sb3.append(" %') or ( verseArabic like '%\n");
                    sb3.append(wordToFind2);
                    sb3.append(" %') or ( verseArabic like '% ");
                    sb3.append(wordToFind2);
                    sb3.append("\n%') or ( verseArabic like '%.");
                    sb3.append(wordToFind2);
                    sb3.append(" %') or ( verseArabic like '% ");
                    sb3.append(wordToFind2);
                    sb3.append(".%')             or               (verseArabic2 like '% ");
                    sb3.append(wordToFind2);
                    sb3.append(" %') or ( verseArabic2 like '%\n");
                    sb3.append(wordToFind2);
                    sb3.append(" %') or ( verseArabic2 like '% ");
                    sb3.append(wordToFind2);
                    sb3.append("\n%') or ( verseArabic2 like '%.");
                    sb3.append(wordToFind2);
                    sb3.append(" %') or ( verseArabic2 like '% ");
                    sb3.append(wordToFind2);
                    sb3.append(".%')) and (tblVerseQuran.SureNo = ");
                    sb3.append(sureIndex);
                    sb3.append("))");
                } else {
                    sb3 = new StringBuilder();
                    sb3.append("SELECT  sureNo as  bm_sureID  ,verseNo as bm_verseID , id as bm_ID FROM  tblVerseQuran where ((verseArabic like '%");
                    sb3.append(wordToFind2);
                    sb3.append("%') or (verseArabic2 like '%");
                    sb3.append(wordToFind2);
                    sb3.append("%')) and (SureNo = ");
                    sb3.append(sureIndex);
                    sb3.append(")");
                }
                String sql3 = sb3.toString();
                Log.i("QuranArabic", sql3);
                cursor = this.arabicDb.rawQuery(sql3, null);
                if (cursor == null) {
                    return al_result;
                }
                while (cursor.moveToNext()) {
                    ItemRecord data3 = new ItemRecord();
                    data3.id = cursor.getInt(cursor.getColumnIndex("bm_ID"));
                    data3.verseNo = cursor.getInt(cursor.getColumnIndex("bm_verseID"));
                    data3.sureNo = cursor.getInt(cursor.getColumnIndex("bm_sureID"));
                    data3.sureName = BibleQuranApp.language.equals("en") ? getSure(data3.sureNo.intValue()).nameEn : getSure(data3.sureNo.intValue()).name;
                    data3.isQuran = true;
                    al_result.add(data3);
                    pb.setProgress(pb.getProgress() + 1);
                    BibleQuranApp.handler.post(new ProgressPercentRunnable3(this, progressLable, pb));
                }
            }
            // This single close covers both the BQ and the BQA cursor. The earlier returns happen
            // only when the cursor is null, so they leave nothing open.
            cursor.close();
        }
        return al_result;
    }
}
