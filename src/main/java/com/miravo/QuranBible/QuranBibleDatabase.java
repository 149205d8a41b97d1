package com.miravo.QuranBible;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Read-only queries over the two app databases. Each method returns a raw ArrayList of model
 * objects built from the cursor rows.
 */
public class QuranBibleDatabase{

    /**
     * Bookmarks, sure names and custom mappings are read from quranDb. Bible text and the book
     * list are read from bibleDb.
     */
    public SQLiteDatabase quranDb;
    public SQLiteDatabase bibleDb;


    public ArrayList listBackupFiles() {
        ArrayList list = new ArrayList();
        File backupDir = new File(BibleQuranApp.backupPath);
        if (!backupDir.exists()) backupDir.mkdir();

        File files[] = backupDir.listFiles();
        for (int i = 0; i < files.length; i++) {
            BackUpEntry backUpEntry = new BackUpEntry();
            // Ids are 1-based and follow the order returned by listFiles.
            backUpEntry.id = i + 1;
            // backupPath is joined to the file name with no separator in between, so it has to end
            // with one.
            backUpEntry.body = BibleQuranApp.backupPath + files[i].getName();

            // file names look like yyyy_MM_dd_HH_mm: first two '_' become '/', next two ':'
            String fName = files[i].getName();
            backUpEntry.title = fName.replaceFirst("_", "/");
            backUpEntry.title = backUpEntry.title.replaceFirst("_", "/");
            backUpEntry.title = backUpEntry.title.replaceFirst("_", ":");
            backUpEntry.title = backUpEntry.title.replaceFirst("_", ":");

            list.add(backUpEntry);
        }
        return list;
    }


    public ArrayList getBookmarks2() {
        ArrayList list = new ArrayList();
        Cursor cursor = quranDb.rawQuery("select id,name,colorID  from tblBookMark", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Bookmark bookmark = new Bookmark();
                bookmark.id = cursor.getInt(cursor.getColumnIndex("id"));
                bookmark.name = cursor.getString(cursor.getColumnIndex("name"));
                bookmark.colorId = cursor.getInt(cursor.getColumnIndex("colorID"));
                list.add(bookmark);
            }
            cursor.close();
        }
        // Bookmarks are sorted in Java, not with ORDER BY, so the order depends only on
        // BookmarkNameComparator.
        Collections.sort(list, new BookmarkNameComparator(this));
        return list;
    }


    public ArrayList getBookmarkedBibleVerses(int bookmarkID) {
        ArrayList list = new ArrayList();
        // This query runs on quranDb, so quranDb must hold its own tblHolyBooks. With the LEFT
        // JOIN, bookmarks whose book id has no matching row are kept, with null names.
        Cursor cursor = quranDb.rawQuery("SELECT tblHolyBooks.book_name as bm_bookNameFa ," +
                "tblHolyBooks.book_english_name as bm_bookNameEn , " +
                "tblBookMarkVerseBible.BookID as bm_bookID " +
                " ,tblBookMarkVerseBible.chapterID as bm_chapterID " +
                " ,tblBookMarkVerseBible.verseID as bm_verseID " +
                " ,tblBookMarkVerseBible.id as bm_ID " +
                "FROM  tblBookMarkVerseBible " +
                "  LEFT JOIN tblBookMark ON tblBookMarkVerseBible.bookMarkID =  tblBookMark.id " +
                "LEFT JOIN tblHolyBooks ON tblBookMarkVerseBible.bookID = tblHolyBooks.id " +
                "where tblBookMarkVerseBible.bookMarkID = " + bookmarkID, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Bookmark2 bookmark2 = new Bookmark2();
                bookmark2.id = cursor.getInt(cursor.getColumnIndex("bm_ID"));
                bookmark2.bookNameFa = cursor.getString(cursor.getColumnIndex("bm_bookNameFa"));
                bookmark2.bookNameEn = cursor.getString(cursor.getColumnIndex("bm_bookNameEn"));
                bookmark2.verseId = cursor.getInt(cursor.getColumnIndex("bm_verseID"));
                bookmark2.chapterId = cursor.getInt(cursor.getColumnIndex("bm_chapterID"));
                bookmark2.bookId = cursor.getInt(cursor.getColumnIndex("bm_bookID"));
                bookmark2.isQuran = false;
                list.add(bookmark2);
            }
            cursor.close();
        }
        Collections.sort(list, new BookmarkVerseComparator(this));
        return list;
    }


    public ArrayList getBookmarkedQuranVerses(int bookmarkID) {
        Cursor cursor;
        // Only the selected sure name column differs. Both queries alias it as bm_sureName, so the
        // reading loop below is shared.
        if (BibleQuranApp.language.equals("fa")) {
            cursor = quranDb.rawQuery("SELECT  " +
                    "tblSure.sureAr as bm_sureName, " +
                    "tblSure.ID as bm_sureID  " +
                    " ,tblBookMarkVerseQuran.verseID as bm_verseID " +
                    " ,tblBookMarkVerseQuran.iD as bm_ID " +
                    "FROM  tblBookMarkVerseQuran " +
                    "  LEFT JOIN tblBookMark ON tblBookMarkVerseQuran.bookMarkID =  tblBookMark.id " +
                    "LEFT JOIN tblSure ON tblBookMarkVerseQuran.sureID = tblSure.id " +
                    "where tblBookMarkVerseQuran.bookMarkID = " + bookmarkID, null);


        } else {
            cursor = quranDb.rawQuery("SELECT  " +
                    "tblSure.sureEn as bm_sureName, " +
                    "tblSure.ID as bm_sureID  " +
                    " ,tblBookMarkVerseQuran.verseID as bm_verseID " +
                    " ,tblBookMarkVerseQuran.iD as bm_ID " +
                    "FROM  tblBookMarkVerseQuran " +
                    "  LEFT JOIN tblBookMark ON tblBookMarkVerseQuran.bookMarkID =  tblBookMark.id " +
                    "LEFT JOIN tblSure ON tblBookMarkVerseQuran.sureID = tblSure.id " +
                    "where tblBookMarkVerseQuran.bookMarkID = " + bookmarkID, null);
        }
        ArrayList list = new ArrayList();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Bookmark2 bookmark2 = new Bookmark2();
                bookmark2.id = cursor.getInt(cursor.getColumnIndex("bm_ID"));
                bookmark2.sureName = cursor.getString(cursor.getColumnIndex("bm_sureName"));
                bookmark2.verseId = cursor.getInt(cursor.getColumnIndex("bm_verseID"));
                bookmark2.sureId = cursor.getInt(cursor.getColumnIndex("bm_sureID"));
                bookmark2.isQuran = true;
                list.add(bookmark2);
            }
            cursor.close();
        }
        Collections.sort(list, new QuranBookmarkVerseComparator(this));
        return list;
    }


    public ArrayList getHolyBooks() {
        ArrayList list = new ArrayList();
        Cursor cursor = bibleDb.rawQuery("select id,book_name,book_english_name,chapterCount from tblHolyBooks", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                HolyBook holyBook = new HolyBook();
                holyBook.id = cursor.getInt(cursor.getColumnIndex("id"));
                holyBook.bookName = cursor.getString(cursor.getColumnIndex("book_name"));
                holyBook.englishName = cursor.getString(cursor.getColumnIndex("book_english_name"));
                // chapterCount is read as a string, not an int.
                holyBook.chapterCount = cursor.getString(cursor.getColumnIndex("chapterCount"));

                list.add(holyBook);
            }
            cursor.close();
        }
        return list;
    }


    public ArrayList getChapterVerseCounts(int bookID) {
        ArrayList list = new ArrayList();
        // The verse count of a chapter is taken as its highest verseNo. A chapter numbered 1..31
        // gives 31, but the count is only correct if numbering starts at 1 with no gaps.
        String query = "select Max(verseNo) as verseCount ,chapterNo from tblVerseBible  where ( bookID = " + bookID + " ) " +
                " group by chapterNo ";
        Cursor cursor = bibleDb.rawQuery(query, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ChapterInfo chapterInfo = new ChapterInfo();
                chapterInfo.verseCount = cursor.getInt(cursor.getColumnIndex("verseCount"));
                chapterInfo.chapterNo = cursor.getInt(cursor.getColumnIndex("chapterNo"));

                list.add(chapterInfo);
            }
            cursor.close();
        }
        return list;
    }


    public ArrayList getVersesByAddress(String bibleAddress1, String bibleAddress2) {
        Log.i("compare-bibleAddress1", bibleAddress1);
        Log.i("compare-bibleAddress2", bibleAddress2);

        ArrayList list = new ArrayList();

        // An empty list is returned only when both addresses are null or empty.
        if ((bibleAddress1 == null || bibleAddress1.isEmpty()) && (bibleAddress2 == null || bibleAddress2.isEmpty()))
            return list;

        String addressArray[] = {bibleAddress1, bibleAddress2};

        for (int i = 0; i < addressArray.length; i++) {
            String[] addrArray = addressArray[i].trim().split(",");
            for (int j = 0; j < addrArray.length; j++) {
                addrArray[j] = addrArray[j].trim();

                if (addrArray[j].length() > 0) {
                    String bookName;
                    String chapterNo;
                    String verseNo;
                    char extraChar = '0';

                    if (addrArray[j].contains("Song of Songs")) {
                        bookName = "Song of Songs";
                        // "Song of Songs" is 13 characters, so index 14 skips the name and the
                        // following space: "Song of Songs 2:4" gives "2:4". This holds only when
                        // the address starts with the name and has exactly one space after it.
                        String verseInfo = addrArray[j].substring(14);
                        Log.i("xxx", " verseInfo :" + verseInfo);
                        chapterNo = verseInfo.split(":")[0];
                        verseNo = verseInfo.split(":")[1];
                    } else {
                        // a leading 1, 2 or 3 is part of the book name, e.g. "1 Kings"
                        if (addrArray[j].charAt(0) == '1' || addrArray[j].charAt(0) == '2' || addrArray[j].charAt(0) == '3') {
                            extraChar = addrArray[j].charAt(0);
                            addrArray[j] = addrArray[j].substring(2);
                        }
                        bookName = addrArray[j].split(" ")[0];
                        if (extraChar != '0') bookName = extraChar + " " + bookName;
                        Log.i("xxx", " bookName :" + bookName);
                        String verseInfo = addrArray[j].split(" ")[1];
                        Log.i("xxx", " verseInfo :" + verseInfo);
                        chapterNo = verseInfo.split(":")[0];
                        verseNo = verseInfo.split(":")[1];
                    }

                    // A range such as "3-7" becomes verseNo >= 3 and verseNo <= 7. A single verse
                    // is an exact match.
                    if (!verseNo.contains("-")) {
                        String query = "select verseText, tblVerseBible.bookID as bookID from tblVerseBible left join tblHolyBooks on " +
                                " tblVerseBible.bookID = tblHolyBooks.id where( chapterNo = ?) and ( verseNo = ?) and" +
                                " (book_english_name = ?)";

                        // Values are bound as parameters. bookName must equal book_english_name
                        // exactly.
                        Cursor cursor = bibleDb.rawQuery(query, new String[]{chapterNo.trim(), verseNo.trim(), bookName});
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                String verseText = cursor.getString(cursor.getColumnIndex("verseText"));

                                VerseResult verseResult = new VerseResult();
                                verseResult.verseText = verseText;
                                verseResult.verseNo = Integer.parseInt(verseNo);
                                Integer bookId = verseResult.bookId = cursor.getInt(cursor.getColumnIndex("bookID"));
                                verseResult.bookEnglishName = bookName;
                                verseResult.bookName = BibleQuranApp.databaseManager.getBookNames(bookId)[0];
                                verseResult.chapterNo = Integer.parseInt(chapterNo);
                                // Rows from the second address are tagged with type 10. This is
                                // why the two inputs are kept in that order in addressArray.
                                if (i == 1) verseResult.type = 10;

                                list.add(verseResult);
                            }
                        }
                        cursor.close();
                    } else {
                        String query = "select verseText, tblVerseBible.verseNo as verseNumber , tblVerseBible.bookID as bookID from tblVerseBible left join tblHolyBooks on " +
                                " tblVerseBible.bookID = tblHolyBooks.id " +
                                "where( chapterNo = ?) and ( verseNo >= ?) and " +
                                " ( verseNo <= ?) " +
                                " and (book_english_name = ?)";

                        // "3-7" splits into "3" and "7" for the lower and upper bounds.
                        Cursor cursor = bibleDb.rawQuery(query, new String[]{chapterNo.trim(), verseNo.split("-")[0].trim(), verseNo.split("-")[1].trim(), bookName});
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                String verseText = cursor.getString(cursor.getColumnIndex("verseText"));

                                VerseResult verseResult = new VerseResult();
                                verseResult.verseText = verseText;
                                // In a range each row is a different verse, so its number comes
                                // from the row and not from the parsed address.
                                verseResult.verseNo = cursor.getInt(cursor.getColumnIndex("verseNumber"));
                                Integer bookId = verseResult.bookId = cursor.getInt(cursor.getColumnIndex("bookID"));
                                verseResult.bookEnglishName = bookName;
                                verseResult.bookName = BibleQuranApp.databaseManager.getBookNames(bookId)[0];
                                verseResult.chapterNo = Integer.parseInt(chapterNo);
                                if (i == 1) verseResult.type = 10;

                                list.add(verseResult);
                            }
                        }
                        cursor.close();
                    }
                }

            }
        }

        // Sorting has to come before the duplicate pass, because that pass decides which copy
        // survives by position.
        Collections.sort(list, new VerseComparator(this));


        // drop duplicate verses, keyed by book-chapter-verse
        ArrayList keys = new ArrayList<>();

        // Walking backwards keeps the last copy of each book-chapter-verse in sorted order and
        // removes earlier ones. Removing at index l leaves the indices still to be visited
        // unchanged.
        for (int l = list.size() - 1; l >= 0; l--) {
            String key = ((VerseResult) list.get(l)).bookId + "-" + ((VerseResult) list.get(l)).chapterNo + "-" + ((VerseResult) list.get(l)).verseNo;
            if (!keys.contains(key))
                keys.add(key);
            else
                list.remove(l);
        }


        return list;
    }


    public ArrayList getCustomVerseMappings() {
        ArrayList list = new ArrayList();

        Cursor cursor = quranDb.rawQuery("select *  from tblCustomQuran2Bible where isManualAdd = 1", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {

                CustomVerseMapping customVerseMapping = new CustomVerseMapping();

                customVerseMapping.ids = cursor.getInt(cursor.getColumnIndex("id")) + "";
                customVerseMapping.address = cursor.getString(cursor.getColumnIndex("quran"));
                customVerseMapping.isQuran = true;
                customVerseMapping.linkedAddresses = cursor.getString(cursor.getColumnIndex("bible"));
                // A Quran address has the form "sure>verse": "2>255" gives sureId 2 and verseNo
                // 255. Any other shape throws while parsing.
                customVerseMapping.sureId = Integer.parseInt(customVerseMapping.address.split(">")[0].trim());
                customVerseMapping.verseNo = Integer.parseInt(customVerseMapping.address.split(">")[1].trim());
                if (BibleQuranApp.language.equals("fa"))
                    customVerseMapping.sureName = getSureInfo(customVerseMapping.sureId.intValue()).textEn;
                else
                    customVerseMapping.sureName = getSureInfo(customVerseMapping.sureId.intValue()).textFa;

                list.add(customVerseMapping);

            }
            cursor.close();
        }

        // Bible-side manual mappings are parsed like getVersesByAddress: "<book>
        // <chapter>:<verse>".
        Cursor cursor1 = quranDb.rawQuery("select *  from tblCustomBible2Quran where isManualAdd = 1", null);
        if (cursor1 != null) {
            while (cursor1.moveToNext()) {

                CustomVerseMapping customVerseMapping = new CustomVerseMapping();

                customVerseMapping.ids = cursor1.getInt(cursor1.getColumnIndex("id")) + "";
                customVerseMapping.linkedAddresses = cursor1.getString(cursor1.getColumnIndex("quran"));
                String address = cursor1.getString(cursor1.getColumnIndex("bible"));
                customVerseMapping.address = address;
                customVerseMapping.isQuran = false;

                String bookName;
                String chapterNo;
                String verseNo;
                char extraChar = '0';

                if (address.contains("Song of Songs")) {
                    bookName = "Song of Songs";
                    String verseInfo = address.substring(14);
                    Log.i("xxx", " verseInfo :" + verseInfo);
                    chapterNo = verseInfo.split(":")[0];
                    verseNo = verseInfo.split(":")[1];
                } else {
                    // Same numbered-book handling as in getVersesByAddress: "2 Samuel 7:12" is
                    // read as book "2 Samuel", chapter 7, verse 12.
                    if (address.charAt(0) == '1' || address.charAt(0) == '2' || address.charAt(0) == '3') {
                        extraChar = address.charAt(0);
                        address = address.substring(2);
                    }
                    bookName = address.split(" ")[0];
                    if (extraChar != '0') bookName = extraChar + " " + bookName;
                    String verseInfo = address.split(" ")[1];
                    chapterNo = verseInfo.split(":")[0];
                    verseNo = verseInfo.split(":")[1];
                }

                // The book id is looked up by English name. bookName has to be in the same form as
                // the stored name, for example "1 Kings".
                customVerseMapping.bookId = BibleQuranApp.databaseManager.getBookIdByEnglishName(bookName);
                customVerseMapping.chapterNo = Integer.parseInt(chapterNo);
                customVerseMapping.verseNo = Integer.parseInt(verseNo);

                customVerseMapping.bookName = BibleQuranApp.databaseManager.getBookNames(customVerseMapping.bookId)[0];
                customVerseMapping.bookEnglishName = bookName;

                list.add(customVerseMapping);

            }
            cursor1.close();
        }


        ArrayList duplicateQuran = new ArrayList<>();


        // merge entries with the same source address into the last one
        for (int l = list.size() - 1; l >= 0; l--) {
            String items = ((CustomVerseMapping) list.get(l)).address;
            String ids = ((CustomVerseMapping) list.get(l)).ids;


            if (duplicateQuran.contains(items)) {
                int pos = -1;
                // Searching from the end finds the surviving later entry before it reaches l
                // itself.
                for (int m = list.size() - 1; m >= l; m--) {
                    if (((CustomVerseMapping) list.get(m)).address.equals(items)) {
                        pos = m;
                        break;
                    }
                }

                if (pos != -1) {
                    ((CustomVerseMapping) list.get(pos)).linkedAddresses = ((CustomVerseMapping) list.get(pos)).linkedAddresses + " , " + ((CustomVerseMapping) list.get(l)).linkedAddresses;
                    ((CustomVerseMapping) list.get(pos)).ids = ((CustomVerseMapping) list.get(pos)).ids + " , " + ids;

                    list.remove(l);
                }


            } else
                duplicateQuran.add(items);
        }


        // Sorting comes after merging, so each merged entry is placed once.
        if (list.size() > 0) {
            Collections.sort(list, new CustomVerseMappingComparator(this));
        }

        // After manual entries are merged and sorted, the non-manual rows for the same source
        // address are appended to linkedAddresses. Manual links therefore always come first.
        for (int l = list.size() - 1; l >= 0; l--) {
            String items = ((CustomVerseMapping) list.get(l)).address;
            Cursor c;
            if (((CustomVerseMapping) list.get(l)).isQuran) {
//                for Quran and Bible
                c = quranDb.rawQuery("select *  from tblCustomQuran2Bible where (isManualAdd = 0) " +
                        " and  (quran = ? )", new String[]{items});
                if (c == null) continue;
                while (c.moveToNext()) {

                    ((CustomVerseMapping) list.get(l)).linkedAddresses = ((CustomVerseMapping) list.get(l)).linkedAddresses + " , " + c.getString(c.getColumnIndex("bible"));

                }

            } else {
                c = quranDb.rawQuery("select *  from tblCustomBible2Quran where (isManualAdd = 0) " +
                        " and  (bible = ? )", new String[]{items});
                if (c == null) continue;
                while (c.moveToNext()) {

                    ((CustomVerseMapping) list.get(l)).linkedAddresses = ((CustomVerseMapping) list.get(l)).linkedAddresses + " , " + c.getString(c.getColumnIndex("quran"));

                }

            }
            c.close();

        }

        Log.i("mmmmmm", duplicateQuran.toString());


        return list;
    }


}
