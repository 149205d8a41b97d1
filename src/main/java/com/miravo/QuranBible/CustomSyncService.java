package com.miravo.QuranBible;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds the open database handles and the queries and edits run on them. Every query method
 * assumes initDatabases has run, because the handles start out null.
 */
public class CustomSyncService {

    public SQLiteDatabase quranDb, bibleDb, translationDb;
    /**
     * Opened through SQLCipher with a key, unlike the three plain Android handles above.
     */
    public net.sqlcipher.database.SQLiteDatabase crossRefDb;

    public static  String siteUrl = "http://www.example-site.example";

    public static String appListUrl = "http://www.example-site.example/myApps.php";

    /**
     * Pairs myCol[i] with myValue[i] and stores every value as a string. myValue must be at least
     * as long as myCol; extra values are ignored. Returns the new row id, or -1 if the insert
     * fails.
     */
    public long insertRow(String myTable, String[] myCol, String[] myValue) {

        ContentValues contentValues = new ContentValues();

        for (int i = 0; i < myCol.length; i++) {
            contentValues.put(myCol[i], myValue[i]);
        }

        return quranDb.insert(myTable, null, contentValues);

    }

    public void initDatabases() {
        // Copy the missing databases from the assets, then open them
        try {
            // Only the presence of a file is checked, never its content. An existing copy is never
            // replaced by the asset, so a changed asset reaches only devices that lack the file.
            File dbBible_FA1_F = new File(BibleQuranApp.dataPath + "dbBible_FA1.sqlite");
            if (!dbBible_FA1_F.exists()) {
                copyFaBibleAsset();
            }
            File dbBible_KJV_F = new File(BibleQuranApp.dataPath + "dbBible_KJV.sqlite");
            if (!dbBible_KJV_F.exists()) {
                copyKjvBibleAsset();
            }
            File dbQuran_FA1_F = new File(BibleQuranApp.dataPath + "dbQuran_FA1.sqlite");
            if (!dbQuran_FA1_F.exists()) {
                copyFaQuranAsset();
            }
            File dbQuran_EN4_F = new File(BibleQuranApp.dataPath + "dbQuran_EN4.sqlite");
            if (!dbQuran_EN4_F.exists()) {
                copyEnQuranAsset();
            }
            File dbQuranBible_F = new File(BibleQuranApp.dataPath + "dbQuranBible.sqlite");
            if (!dbQuranBible_F.exists()) {
                copyQuranBibleAsset();
            }
            File codeQuran_F = new File(BibleQuranApp.dataPath + "code.jpg");
            if (!codeQuran_F.exists()) {
                copyCodeAsset();
            }

            // The preference picks which translation file to open. The language only chooses the
            // default: "fa" gives FA1, any other language gives KJV for the Bible and EN4 for the
            // Quran.
            Context context = BibleQuranApp.appContext;
            SharedPreferences prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            String BIBLE_TRANSLATE_TYPE;
            String QURAN_TRANSLATE_TYPE;
            if (BibleQuranApp.language.equals("fa"))
                BIBLE_TRANSLATE_TYPE = prefs.getString("BIBLE_TRANSLATE_TYPE","FA1");
            else
                BIBLE_TRANSLATE_TYPE = prefs.getString("BIBLE_TRANSLATE_TYPE","KJV");
            if (BibleQuranApp.language.equals("fa"))
                QURAN_TRANSLATE_TYPE = prefs.getString("QURAN_TRANSLATE_TYPE","FA1");
            else
                QURAN_TRANSLATE_TYPE = prefs.getString("QURAN_TRANSLATE_TYPE","EN4");

            try {
                bibleDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbBible_"+BIBLE_TRANSLATE_TYPE + ".sqlite", null);
                // openOrCreateDatabase creates an empty file when the chosen translation is
                // absent. The probe query then fails on the missing table, and any exception here
                // switches to the language default.
                BibleQuranApp.databaseManager.bibleDb.rawQuery("select * from tblVerseBible where id = 1", null).close();
            } catch (Exception Ex) {
                //set Bible translate default (FA1, KJV)
                if (BibleQuranApp.language.equals("fa"))
                    BIBLE_TRANSLATE_TYPE = "FA1";
                else
                    BIBLE_TRANSLATE_TYPE = "KJV";
                // The default is saved back to the preference, so the next start opens it directly
                // instead of failing the probe again.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("BIBLE_TRANSLATE_TYPE", BIBLE_TRANSLATE_TYPE);
                editor.apply();
                bibleDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbBible_" + BIBLE_TRANSLATE_TYPE + ".sqlite", null);
            }
            try {
                translationDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbQuran_"+QURAN_TRANSLATE_TYPE + ".sqlite", null);
                // Uses the same probe and fallback as the Bible translation above, but on
                // tblVerseQuran.
                BibleQuranApp.databaseManager.translationDb.rawQuery("select * from tblVerseQuran where id = 1", null).close();
            } catch (Exception Ex) {
                //set quran translate default (FA1, EN4)
                if (BibleQuranApp.language.equals("fa"))
                    QURAN_TRANSLATE_TYPE = "FA1";
                else
                    QURAN_TRANSLATE_TYPE = "EN4";
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("QURAN_TRANSLATE_TYPE", QURAN_TRANSLATE_TYPE);
                editor.apply();
                translationDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath +"dbQuran_"+ QURAN_TRANSLATE_TYPE + ".sqlite", null);
            }
            Log.i("initialDB","initialDB 1 ");
            quranDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbQuranBible.sqlite", null);

            // SQLCipher's native libraries must be loaded before its openOrCreateDatabase call
            // below.
            net.sqlcipher.database.SQLiteDatabase.loadLibs(BibleQuranApp.currentActivity);
            DatabaseKeyProvider databaseKeyProvider=new DatabaseKeyProvider();
            crossRefDb = net.sqlcipher.database.SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "code.jpg", databaseKeyProvider.getKey(), null);
            // Runs only after all four handles are assigned.
            updateQuranVerses();
        } catch (IOException ioEx) {
            // Only a failed asset copy lands here. The copies after it and every open are skipped,
            // so the handles stay null.
            ioEx.printStackTrace();
        }
    }

    /**
     * Copies the asset of the same name into dataPath, truncating any existing file. The other
     * copy methods below follow the same steps with their own file names.
     */
    private void copyFaBibleAsset() throws IOException {

        // Creates dataPath and any missing parents, and does nothing if it already exists. The
        // file names are appended to dataPath directly, so it must end with a separator.
        new File(BibleQuranApp.dataPath).mkdirs();

        //Open your local db as the input stream
        InputStream myInput = BibleQuranApp.appContext.getAssets().open("dbBible_FA1.sqlite");

        // Path of the copy
        String outFileName = BibleQuranApp.dataPath + "dbBible_FA1.sqlite";

        Log.i("initialDB path",outFileName);
        //Open the copy as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);


        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop. Each pass writes only the bytes
        // actually read, at most 1024.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        Log.i("initial", "createDB2");
        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    private void copyKjvBibleAsset() throws IOException {
        new File(BibleQuranApp.dataPath).mkdirs();
        //Open your local db as the input stream
        InputStream myInput = BibleQuranApp.appContext.getAssets().open("dbBible_KJV.sqlite");

        // Path of the copy
        String outFileName = BibleQuranApp.dataPath + "dbBible_KJV.sqlite";

        //Open the copy as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);


        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }


        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    private void copyCodeAsset() throws IOException {
        new File(BibleQuranApp.dataPath).mkdirs();
        //Open your local db as the input stream
        InputStream myInput = BibleQuranApp.appContext.getAssets().open("code.jpg");

        // Path of the copy
        String outFileName = BibleQuranApp.dataPath + "code.jpg";

        //Open the copy as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);


        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }


        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

     private void copyQuranBibleAsset() throws IOException {
         new File(BibleQuranApp.dataPath).mkdirs();
    //Open your local db as the input stream
    InputStream myInput = BibleQuranApp.appContext.getAssets().open("dbQuranBible.sqlite");

     // Path of the copy
    String outFileName = BibleQuranApp.dataPath + "dbQuranBible.sqlite";

    //Open the copy as the output stream
    OutputStream myOutput = new FileOutputStream(outFileName);

    //transfer bytes from the inputfile to the outputfile
    byte[] buffer = new byte[1024];
    int length;
    while ((length = myInput.read(buffer)) > 0) {
        myOutput.write(buffer, 0, length);
    }


    //Close the streams
    myOutput.flush();
    myOutput.close();
    myInput.close();

}

    private void copyEnQuranAsset() throws IOException {
        new File(BibleQuranApp.dataPath).mkdirs();
        //Open your local db as the input stream
        InputStream myInput = BibleQuranApp.appContext.getAssets().open("dbQuran_EN4.sqlite");

        // Path of the copy
        String outFileName = BibleQuranApp.dataPath + "dbQuran_EN4.sqlite";

        //Open the copy as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);


        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }


        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    private void copyFaQuranAsset() throws IOException {
        new File(BibleQuranApp.dataPath).mkdirs();
        //Open your local db as the input stream
        InputStream myInput = BibleQuranApp.appContext.getAssets().open("dbQuran_FA1.sqlite");

        // Path of the copy
        String outFileName = BibleQuranApp.dataPath + "dbQuran_FA1.sqlite";

        //Open the copy as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);


        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }


        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }


    /**
     * These three run a complete SQL statement on one handle, with no bound arguments and no
     * result. Any values must already be written into the string.
     */
    public void execQuranBibleSql(String mySql) {
        quranDb.execSQL(mySql);

    }
    public void execBibleSql(String mySql) {
        bibleDb.execSQL(mySql);

    }

    public void execQuranTranslationSql(String mySql) {
        translationDb.execSQL(mySql);

    }

    /**
     * Nothing is uploaded or queued while there is no network.
     */
    public void uploadUserToServer() {
        Log.i("zzz", "insert user 2 server");
        if (BibleQuranApp.isNetworkConnected()) {
            Log.i("zzz", "insert user 2 server");
            // The upload runs on its own thread so the caller does not wait on the network.
            new Thread(new UserUploader(this)).start();
        }
    }

    /**
     * Returns 0 when no tblSure row has this id.
     */
    public  Integer getVerseCount( int mySureID) {
        Cursor myCursor;
        String mySql;
        int verseCount = 0;
        //read from database table
        mySql = "select id,sureEn,sureAr,verseCount from tblSure where id= " + mySureID;
        myCursor = quranDb.rawQuery(mySql, null);
        if (myCursor != null) {
            if (myCursor.moveToNext()) {
                verseCount = myCursor.getInt(myCursor.getColumnIndex("verseCount"));
            }

            myCursor.close();
        }

        return verseCount;

    }

    /**
     * When no row matches, the fields keep their defaults. textFa takes the sureAr column.
     */
    public  Sure getSureInfo(int sureID) {
        Cursor myCursor;
        String mySql;

        Sure sure = new Sure();

                //read from database table
                mySql = "select id,sureEn,sureAr,verseCount from tblSure where id = "  + sureID ;
                myCursor = quranDb.rawQuery(mySql, null);
                if (myCursor != null) {
                    // If several rows matched, the last one would win.
                    while (myCursor.moveToNext()) {
                        sure.number = myCursor.getInt(myCursor.getColumnIndex("id"));
                        sure.textEn = myCursor.getString(myCursor.getColumnIndex("sureEn"));
                        sure.textFa = myCursor.getString(myCursor.getColumnIndex("sureAr"));
                        sure.count = myCursor.getInt(myCursor.getColumnIndex("verseCount"));
                    }
                    myCursor.close();
                }


        return sure;

    }

    /**
     * Returns {book_name, book_english_name}, or two empty strings when no row matches.
     */
    public String[] getBookNames(int bookID) {
        Cursor myCursor;
        String mySql;
        String[] names = {"", ""};

        mySql = "select book_name,book_english_name from tblHolyBooks where ( id =" + bookID + ")";
        myCursor = quranDb.rawQuery(mySql, null);
        if (myCursor != null) {
            while (myCursor.moveToNext()) {
                names[0] = myCursor.getString(myCursor.getColumnIndex("book_name"));
                names[1] = myCursor.getString(myCursor.getColumnIndex("book_english_name"));
            }
        }
        myCursor.close();
        return names;
    }

    /**
     * For Quran text, myID is {sure, verse}. For Bible text, it is {bookID, chapter, verse} and
     * needs all three entries. Returns "" when no verse matches.
     */
    public  String getVerseText(boolean isArabic, int[] myID) {

        Cursor myCursor;
        String mySql;
        String verseText = "";
        if (isArabic) {
            mySql = "select verseArabic from tblVerseQuran where ( sureNo = " + myID[0]
                    + ") and ( verseNo = " + myID[1] + " )";
            myCursor = quranDb.rawQuery(mySql, null);
            verseText = "";
            if (myCursor != null) {
                while (myCursor.moveToNext()) {
                    verseText = myCursor.getString(myCursor.getColumnIndex("verseArabic"));
                }
                myCursor.close();
            }
            // The opening formula is dropped from the first verse of every sura but the first
            if ((myID[0] != 1) && (myID[1] == 1)) {
                verseText = verseText.replace("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650", "");
            }

        } else {
            mySql = "select verseText from  tblVerseBible where( bookID = " + myID[0] +
                    ") and ( chapterNo = " + myID[1] + " ) and ( verseNo = " + myID[2] + " )";

            myCursor = bibleDb.rawQuery(mySql, null);
            if (myCursor != null) {
                while (myCursor.moveToNext()) {
                    verseText = myCursor.getString(myCursor.getColumnIndex("verseText"));
                }
                myCursor.close();
            }
        }
        return verseText;
    }

    /**
     * selected is true for Quran bookmarks and false for Bible ones, as getBookmarks sets it.
     * index is the row id.
     */
    public void deleteBookmark(Bookmark2 bookmark) {
        if (bookmark.selected) {
            execQuranBibleSql("Delete from tblBookMarkVerseQuran where id = " + bookmark.index);
        } else {
            execQuranBibleSql("Delete from tblBookMarkVerseBible where id = " + bookmark.index);
        }
    }

    /**
     * Removes every row in both link tables whose quran or bible column equals myVerse exactly.
     */
    public  void deleteCustomLinks(String myVerse, boolean isQuran) {
        if (isQuran) {
            quranDb.execSQL("Delete from tblCustomBible2Quran where quran = ?", new Object[]{myVerse});
            quranDb.execSQL("Delete from tblCustomQuran2Bible where quran = ?", new Object[]{myVerse});
          } else {
            quranDb.execSQL("Delete from tblCustomBible2Quran where bible = ?", new Object[]{myVerse});
            quranDb.execSQL("Delete from tblCustomQuran2Bible where bible = ?", new Object[]{myVerse});
        }
    }

    // Removes one linked verse from the custom links of its parent verse, in both link tables
    public void deleteChildCustomLink(LinkedVerse child) {
        Cursor myCursor;
        if (child.isBible) {
            myCursor = quranDb.rawQuery("select * from tblCustomBible2Quran where bible = ?",
                    new String[]{String.valueOf(child.verseKey)});
            if (myCursor == null) {
                return;
            }
            // A link list stores each reference between spaces and separates them with commas. For
            // example, removing "3>18" from " 2>255 , 3>18 " matches ", 3>18 " and leaves " 2>255
            // ".
            while (myCursor.moveToNext()) {
                String links = myCursor.getString(myCursor.getColumnIndex("quran"));
                Log.i("childCutomLink", links);
                String linkID = myCursor.getString(myCursor.getColumnIndex("id"));
                String quranRef = child.sureNo + ">" + child.quranVerseNo;
                if (links.indexOf(" " + quranRef + " ") != -1) {
                    String remaining = links.replace(", " + quranRef + " ", "")
                            .replace(" " + quranRef + " ,", "").replace(" " + quranRef + " ", "");
                    // Three characters or fewer after trimming counts as an empty list, so the
                    // whole row is deleted instead of updated.
                    if (remaining.trim().length() <= 3) {
                        Log.i("childCutomLink", "delete from tblCustomBible2Quran where (id = " + linkID + ")");
                        execQuranBibleSql("delete from tblCustomBible2Quran where (id = " + linkID + ")");
                    } else {
                        Log.i("childCutomLink",
                                "update tblCustomBible2Quran  set  quran = '" + remaining + "'  where (id = " + linkID + ")");
                        quranDb.execSQL("update tblCustomBible2Quran  set  quran = ?  where (id = " + linkID + ")",
                                new Object[]{remaining});
                    }
                    // The mirror entry in the other table is removed only where both columns match
                    // exactly.
                    quranDb.execSQL("delete from tblCustomQuran2Bible where  (quran = ?) and (bible = ?)",
                            new Object[]{quranRef, String.valueOf(child.verseKey)});
                }
            }
        } else {
            myCursor = quranDb.rawQuery("select * from tblCustomQuran2Bible where quran = ?",
                    new String[]{String.valueOf(child.verseKey)});
            if (myCursor == null) {
                return;
            }
            while (myCursor.moveToNext()) {
                String links = myCursor.getString(myCursor.getColumnIndex("bible"));
                Log.i("childCutomLink", links);
                String linkID = myCursor.getString(myCursor.getColumnIndex("id"));
                // Gives the form "bookName chapter:verse", e.g. a chapter 3 verse 16 reference
                // ends in "3:16".
                String bibleRef = child.bookName + " " + child.chapterNo + ":" + child.bibleVerseNo;
                if (links.indexOf(" " + bibleRef) != -1) {
                    String remaining = links.replace(", " + bibleRef + " ", "")
                            .replace(" " + bibleRef + " ,", "")
                            .replace(" " + bibleRef + " ", "");
                    if (remaining.trim().length() <= 3) {
                        Log.i("childCutomLink", "delete from tblCustomQuran2Bible where (id = " + linkID + ")");
                        execQuranBibleSql("delete from tblCustomQuran2Bible where (id = " + linkID + ")");
                    } else {
                        Log.i("childCutomLink",
                                "update tblCustomQuran2Bible set  bible = '" + remaining + "' where (id = " + linkID + ")");
                        quranDb.execSQL("update tblCustomQuran2Bible set  bible = ?  where (id = " + linkID + ")",
                                new Object[]{remaining});
                    }
                    // Removes the matching mirror row from tblCustomBible2Quran, as on the Bible
                    // side.
                    quranDb.execSQL("delete from tblCustomBible2Quran where  (bible = ?) and (quran = ?)",
                            new Object[]{bibleRef, String.valueOf(child.verseKey)});
                }
            }
        }
        myCursor.close();
    }

    /**
     * Returns 0 when no book has this English name. If several match, the last id wins.
     */
    public  int getBookIdByEnglishName( String myEnglishName) {
        Cursor myCursor;
        String mySql;
        int myID = 0;

            //read from database table
            mySql = "select id from tblHolyBooks where ( book_english_name = ?)";
            myCursor = quranDb.rawQuery(mySql, new String[]{myEnglishName});
            if (myCursor != null) {
                while (myCursor.moveToNext()) {
                    myID = myCursor.getInt(myCursor.getColumnIndex("id"));
                }
                myCursor.close();
            }


        return myID;

    }
    /**
     * Each chosen category writes two files, and only non-empty file names are collected. The
     * files are shared only when exportSureVerseList is true; otherwise they are written but not
     * shared.
     */
    public void exportData( boolean exportNotes,  boolean exportBookmarks,
                             boolean exportCustomVerses, boolean exportSureVerseList) {
        ArrayList notes = new ArrayList();
        ArrayList bookmarks = new ArrayList();
        ArrayList customVerses = new ArrayList();
        ArrayList fileList = new ArrayList();
        Log.i("export","exportNotes"+ exportNotes);
        if (exportNotes){
            notes = getNotes();
            String fileName = exportNotesToExcel(notes);
            if (!fileName.isEmpty())
                fileList.add(fileName);
            fileName = exportNotes(notes);
            if (!fileName.isEmpty())
                fileList.add(fileName);
        }

        if (exportBookmarks) {
            bookmarks = getBookmarks();
            String fileName = exportBookmarks(bookmarks);
            if (!fileName.isEmpty())
                fileList.add(fileName);
            fileName = exportBookMarks(bookmarks);
            if (!fileName.isEmpty())
                fileList.add(fileName);
        }

        if (exportCustomVerses) {
            customVerses = getCustomVerses();
            String fileName = exportQuranToBibleSimilarVerses(customVerses);
            if (!fileName.isEmpty())
                fileList.add(fileName);
            fileName = exportBibleToQuranSimilarVerses(customVerses);
            if (!fileName.isEmpty())
                fileList.add(fileName);
        }

        if (exportSureVerseList) {
            shareExportedFiles(fileList);
        }
        Log.i("export","finish");

    }

    public void deleteNote(int myNoteID, boolean isQuran) {
        if (isQuran) {
            execQuranBibleSql("delete from tblNoteVerseQuran where id = "+ myNoteID);
        } else {
            execQuranBibleSql("delete from tblNoteVerseBible where id = "+ myNoteID);
        }

    }

    /**
     * Returns Quran bookmarks and Bible bookmarks in one list of Bookmark2, which reuses its
     * fields differently for each kind.
     */
    public  ArrayList getBookmarks() {
                    Cursor myCursor;
                    String mySql;

                    ArrayList myBookmarks = new ArrayList();


                    // LEFT JOIN keeps bookmarks whose group or sura row is missing. Their joined
                    // names come back null.
                    mySql = "SELECT  tblSure.sureEn as bm_sureName, tblSure.ID as bm_sureID  ," +
                            "tblBookMarkVerseQuran.verseID as bm_verseID ," +
                            "tblBookMarkVerseQuran.iD as bm_ID , " +
                            "tblBookMark.name as bm_Name " +
                            " FROM  tblBookMarkVerseQuran " +
                            " LEFT JOIN tblBookMark ON tblBookMarkVerseQuran.bookMarkID =  tblBookMark.id" +
                            " LEFT JOIN tblSure ON tblBookMarkVerseQuran.sureID = tblSure.id ";

                    myCursor = quranDb.rawQuery(mySql, null);
                    if (myCursor != null) {
                        while (myCursor.moveToNext()) {
                            Bookmark2 bookmark = new Bookmark2();

                            bookmark.index = myCursor.getInt(myCursor.getColumnIndex("bm_ID"));
                            // For Quran bookmarks, endVerse holds the sura id and startVerse the
                            // verse.
                            bookmark.endVerse = myCursor.getInt(myCursor.getColumnIndex("bm_sureID"));
                            if (BibleQuranApp.language.equals("fa"))
                                bookmark.title = getSureInfo(bookmark.endVerse).textFa;
                            else
                                bookmark.title = getSureInfo(bookmark.endVerse).textEn;
                            bookmark.startVerse = myCursor.getInt(myCursor.getColumnIndex("bm_verseID"));
                            bookmark.selected = true;
                            bookmark.note = myCursor.getString(myCursor.getColumnIndex("bm_Name"));
                            myBookmarks.add(bookmark);
                        }
                        myCursor.close();
                    }
                    mySql = "SELECT tblHolyBooks.book_name as bm_bookNameFa " +
                            " ,tblHolyBooks.book_english_name as bm_bookNameEn" +
                            " , tblBookMarkVerseBible.BookID as bm_bookID " +
                            " ,tblBookMarkVerseBible.chapterID as bm_chapterID " +
                            " ,tblBookMarkVerseBible.verseID as bm_verseID " +
                            " ,tblBookMarkVerseBible.id as bm_ID " +
                            ", tblBookMark.name as bm_Name" +
                            " FROM  tblBookMarkVerseBible  " +
                            " LEFT JOIN tblBookMark ON tblBookMarkVerseBible.bookMarkID =  tblBookMark.id" +
                            " LEFT JOIN tblHolyBooks ON tblBookMarkVerseBible.bookID = tblHolyBooks.id ";
                    myCursor = quranDb.rawQuery(mySql, null);
                    if (myCursor != null) {


                        while (myCursor.moveToNext()) {
                            Bookmark2 bookmark = new Bookmark2();

                            // For Bible bookmarks, page holds the book id, count the chapter and
                            // startVerse the verse. subtitle and text hold the two book names.
                            bookmark.index = myCursor.getInt(myCursor.getColumnIndex("bm_ID"));
                            bookmark.subtitle = myCursor.getString(myCursor.getColumnIndex("bm_bookNameFa")) ;
                            bookmark.text = myCursor.getString(myCursor.getColumnIndex("bm_bookNameEn")) ;
                            bookmark.startVerse = myCursor.getInt(myCursor.getColumnIndex("bm_verseID"));
                            bookmark.count = myCursor.getInt(myCursor.getColumnIndex("bm_chapterID"));
                            bookmark.page = myCursor.getInt(myCursor.getColumnIndex("bm_bookID"));
                            bookmark.selected = false;
                            bookmark.note = myCursor.getString(myCursor.getColumnIndex("bm_Name"));
                            myBookmarks.add(bookmark);

                        }
                        myCursor.close();
                    }


                // The order comes from BookmarkComparator. Without the sort, all Quran bookmarks
                // come before all Bible ones.
                if (myBookmarks.size() > 0) {
                    Collections.sort(myBookmarks, new BookmarkComparator(this));
                }
                return myBookmarks;

            }
}
