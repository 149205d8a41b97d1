/*
 * Keeps the app's local SQLite data for Quran and Bible text in step with the rest of the program.
 * It copies bundled database files out of the assets, opens them, and answers queries for verses,
 * sura and book names, notes, bookmarks and user-made Quran–Bible links, adding search,
 * spreadsheet export, backup and restore on top. Four handles are shared across the methods:
 * quranDb for the Arabic Quran plus all user tables, bibleDb for the chosen Bible translation,
 * translationDb for the chosen Quran translation, and crossRefDb, an SQLCipher file of built-in
 * cross references. initDatabases, or prepareDatabases which ends by calling it, has to run before
 * any query method, because each query uses one of these handles directly. Results mostly travel
 * as raw ArrayList objects of small record types whose fields carry other meanings than their
 * names, so callers must read them the way the code here fills them.
 */
package com.miravo.QuranBible;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Several methods reach back through BibleQuranApp.databaseManager instead of this, for example
 * for book names, book ids and translation probes. Those calls touch this instance's handles only
 * when that static field refers to this same object.
 */
public class CustomSyncService {

    /**
     * quranDb holds Quran text, sura names, bookmarks, custom links and notes. prepareDatabases
     * assigns it only when dbQuranBible.sqlite already exists; otherwise it keeps whatever value it
     * held before. Bible text and the book list are read from bibleDb. translationDb holds
     * translation text in its own tblVerseQuran, keyed by sureNo and verseNo.
     */
    public SQLiteDatabase quranDb, bibleDb, translationDb;
    public SQLiteDatabase otherDb;
    /**
     * Opened by initDatabases from the file code.jpg through SQLCipher with the key from
     * DatabaseKeyProvider. getBibleVerses reads tblBible2Quran from it and getQuranVerses reads
     * tblQuran2Bible, so the built-in cross references live only in this encrypted file, while the
     * user's own links stay in quranDb.
     */
    public net.sqlcipher.database.SQLiteDatabase crossRefDb;

    public static  String siteUrl = "http://www.example-site.example";

    public static String appListUrl = "http://www.example-site.example/myApps.php";

    /**
     * Builds one ContentValues by pairing myCol[i] with myValue[i] and inserts a single row into
     * quranDb. myValue needs at least as many entries as myCol or the loop throws
     * ArrayIndexOutOfBoundsException, and extra values are ignored. Each value is put as a String,
     * so the column affinity in SQLite decides how it is stored.
     */
    public long insertRow(String myTable, String[] myCol, String[] myValue) {

        ContentValues contentValues = new ContentValues();

        for (int i = 0; i < myCol.length; i++) {
            contentValues.put(myCol[i], myValue[i]);
        }

        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, for example
        // on a constraint violation. Only quranDb is written, so myTable has to be a table in
        // dbQuranBible.sqlite.
        return quranDb.insert(myTable, null, contentValues);

    }

    /**
     * Brings the on-disk files and the four handles into a usable state. Missing files are copied
     * from the assets, the Bible and Quran translations named in the "Prefs" preferences are
     * opened and probed, quranDb and the SQLCipher file are opened, and updateQuranVerses runs
     * last. Only IOException is caught, and it ends the method at the point it was thrown.
     */
    public void initDatabases() {
        // Copy the missing databases from the assets, then open them
        try {
            // Each check-and-copy pair works alone. Only a file that is absent is copied, so a
            // file already on disk is left exactly as it is, even when it is empty or damaged. The
            // translation probes below are what catch a bad translation file.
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
            // dbQuranBible.sqlite also holds the user's notes, bookmarks and custom links. Copying
            // it only when it is missing keeps that user data across starts.
            File dbQuranBible_F = new File(BibleQuranApp.dataPath + "dbQuranBible.sqlite");
            if (!dbQuranBible_F.exists()) {
                copyQuranBibleAsset();
            }
            // code.jpg is copied like the database files and is opened further down as the
            // SQLCipher cross-reference database, not read as an image.
            File codeQuran_F = new File(BibleQuranApp.dataPath + "code.jpg");
            if (!codeQuran_F.exists()) {
                copyCodeAsset();
            }

            Context context = BibleQuranApp.appContext;
            // Both translation choices are read from the private "Prefs" file. The same keys are
            // written by selectBibleTranslation, selectQuranTranslation and the fallbacks below.
            SharedPreferences prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            String BIBLE_TRANSLATE_TYPE;
            String QURAN_TRANSLATE_TYPE;
            // The default depends on BibleQuranApp.language. With "fa" both the Bible and the
            // Quran translation default to FA1. Any other language gets KJV for the Bible and EN4
            // for the Quran translation.
            if (BibleQuranApp.language.equals("fa"))
                BIBLE_TRANSLATE_TYPE = prefs.getString("BIBLE_TRANSLATE_TYPE","FA1");
            else
                BIBLE_TRANSLATE_TYPE = prefs.getString("BIBLE_TRANSLATE_TYPE","KJV");
            if (BibleQuranApp.language.equals("fa"))
                QURAN_TRANSLATE_TYPE = prefs.getString("QURAN_TRANSLATE_TYPE","FA1");
            else
                QURAN_TRANSLATE_TYPE = prefs.getString("QURAN_TRANSLATE_TYPE","EN4");

            try {
                // openOrCreateDatabase creates an empty file when dbBible_<type>.sqlite is
                // missing. The probe query on tblVerseBible is therefore what reveals a missing,
                // empty or damaged translation: its exception sends control to the fallback block.
                bibleDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbBible_"+BIBLE_TRANSLATE_TYPE + ".sqlite", null);
                // The cursor is closed at once, because only whether the query throws matters. The
                // probe goes through BibleQuranApp.databaseManager, so it checks the handle just
                // opened only when that field is this instance.
                BibleQuranApp.databaseManager.bibleDb.rawQuery("select * from tblVerseBible where id = 1", null).close();
            } catch (Exception Ex) {
                // The failed file is closed and removed, as selectBibleTranslation does.
                if (bibleDb != null) bibleDb.close();
                context.deleteDatabase(BibleQuranApp.dataPath + "dbBible_" + BIBLE_TRANSLATE_TYPE + ".sqlite");
                //set Bible translate default (FA1, KJV)
                if (BibleQuranApp.language.equals("fa"))
                    BIBLE_TRANSLATE_TYPE = "FA1";
                else
                    BIBLE_TRANSLATE_TYPE = "KJV";
                // The default type is written back to the preferences, so the next start opens the
                // default directly instead of probing the failed choice again.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("BIBLE_TRANSLATE_TYPE", BIBLE_TRANSLATE_TYPE);
                editor.apply();
                // The fallback file is one of those copied from the assets at the top of this
                // method, and it is opened without a second probe. For example, with language "en"
                // and a failing dbBible_X.sqlite, bibleDb ends up on dbBible_KJV.sqlite and the
                // preference becomes KJV.
                bibleDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbBible_" + BIBLE_TRANSLATE_TYPE + ".sqlite", null);
            }
            try {
                // The same probe-and-fallback as for the Bible, here against tblVerseQuran in
                // dbQuran_<type>.sqlite, with FA1 or EN4 as the default.
                translationDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbQuran_"+QURAN_TRANSLATE_TYPE + ".sqlite", null);
                BibleQuranApp.databaseManager.translationDb.rawQuery("select * from tblVerseQuran where id = 1", null).close();
            } catch (Exception Ex) {
                if (translationDb != null) translationDb.close();
                context.deleteDatabase(BibleQuranApp.dataPath + "dbQuran_" + QURAN_TRANSLATE_TYPE + ".sqlite");
                //set quran translate default (FA1, EN4)
                if (BibleQuranApp.language.equals("fa"))
                    QURAN_TRANSLATE_TYPE = "FA1";
                else
                    QURAN_TRANSLATE_TYPE = "EN4";
                // As in the Bible block, the fallback value is stored, so a failing Quran
                // translation is not retried on the next start.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("QURAN_TRANSLATE_TYPE", QURAN_TRANSLATE_TYPE);
                editor.apply();
                // Both dbQuran_FA1.sqlite and dbQuran_EN4.sqlite are among the files copied above,
                // so this open reaches a copied file when that copy succeeded.
                translationDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath +"dbQuran_"+ QURAN_TRANSLATE_TYPE + ".sqlite", null);
            }
            Log.i("initialDB","initialDB 1 ");
            // quranDb is opened without a probe. It holds the Arabic text and every user table,
            // and the queries in the rest of this class depend on it.
            quranDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbQuranBible.sqlite", null);

            // SQLCipher's native libraries have to be loaded before its openOrCreateDatabase can
            // run. loadLibs takes the current activity as its context.
            net.sqlcipher.database.SQLiteDatabase.loadLibs(BibleQuranApp.currentActivity);
            DatabaseKeyProvider databaseKeyProvider=new DatabaseKeyProvider();
            // The key comes from DatabaseKeyProvider.getKey(). Queries on crossRefDb can read the
            // file only when this key matches the one the file was created with.
            crossRefDb = net.sqlcipher.database.SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "code.jpg", databaseKeyProvider.getKey(), null);
            // updateQuranVerses runs after quranDb is open because it reads and may extend
            // tblVerseQuran.
            updateQuranVerses();
        } catch (IOException ioEx) {
            // Only IOException from the asset copies lands here. Handles opened before the failure
            // stay assigned, and the rest keep whatever values they had before.
            ioEx.printStackTrace();
        }
    }

    /**
     * Copies the bundled dbBible_FA1.sqlite asset byte for byte into BibleQuranApp.dataPath. The
     * other copy*Asset methods follow the same steps with a different file name, and each one is
     * called by initDatabases only when its target file is missing.
     */
    private void copyFaBibleAsset() throws IOException {

        // mkdirs creates dataPath and any missing parent folders. When the folder already exists
        // it returns false, and that result is ignored.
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
        // read returns -1 at the end of the stream, which ends the loop. Each write copies only
        // the length bytes just read, so the final partial buffer is written without padding.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        Log.i("initial", "createDB2");
        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    /**
     * Same byte copy as copyFaBibleAsset, for the KJV Bible asset. That file is the non-Persian
     * default translation opened by initDatabases.
     */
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
        // The loop stops on the -1 that read returns at the end of the asset stream, and each
        // write passes only the bytes actually read.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }


        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    /**
     * Copies the code.jpg asset unchanged. initDatabases then opens the copy with SQLCipher as
     * crossRefDb, and prepareDatabases deletes it so that a fresh copy is made.
     */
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

     /**
      * Copies the bundled dbQuranBible.sqlite. It runs only when that file is absent, so an
      * existing file with user notes and bookmarks is not overwritten here; restoreQuranBibleDb
      * and prepareDatabases are the paths that replace or remove it.
      */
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

    /**
     * Copies the bundled English Quran translation, EN4, which initDatabases uses as the default
     * translation for languages other than "fa".
     */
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

    /**
     * Copies the bundled Persian Quran translation, FA1, which initDatabases uses as the default
     * Quran translation for language "fa".
     */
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
     * Runs one statement that returns no rows on quranDb. The SQL text is passed on unchanged, so
     * any quoting or escaping must already be done by the caller. The delete and update helpers
     * below rely on this.
     */
    public void execQuranBibleSql(String mySql) {
        quranDb.execSQL(mySql);

    }
    /**
     * Runs one statement on bibleDb. That handle points at the translation chosen in initDatabases
     * or selectBibleTranslation, so a change applies only to that translation file.
     */
    public void execBibleSql(String mySql) {
        bibleDb.execSQL(mySql);

    }

    /**
     * Runs one statement on translationDb, which is only the currently selected Quran translation
     * file.
     */
    public void execQuranTranslationSql(String mySql) {
        translationDb.execSQL(mySql);

    }

    /**
     * Starts UserRegistrationTask on a new thread, passing this instance, when BibleQuranApp
     * reports a network connection. Offline the call does nothing, and no result comes back to the
     * caller.
     */
    public void uploadUserToServer() {
        Log.i("zzz", "insert user 2 server");
        if (BibleQuranApp.isNetworkConnected()) {
            Log.i("zzz", "insert user 2 server");
            new Thread(new UserRegistrationTask(this)).start();
        }
    }

    public  Integer getVerseCount( int mySureID) {
        Cursor myCursor;
        String mySql;
        int verseCount = 0;
        //read from database table
        mySql = "select id,sureEn,sureAr,verseCount from tblSure where id= " + mySureID;
        // mySureID is an int, so concatenating it into the SQL yields a plain number literal.
        myCursor = quranDb.rawQuery(mySql, null);
        if (myCursor != null) {
            // Only the first row is read, because the id is used as a unique sura key. With no
            // matching row verseCount stays 0, and that 0 is the value returned.
            if (myCursor.moveToNext()) {
                verseCount = myCursor.getInt(myCursor.getColumnIndex("verseCount"));
            }

            myCursor.close();
        }

        return verseCount;

    }

    /**
     * Fills a new SimpleRecord from the tblSure row with this id. number gets the id, textEn gets
     * sureEn, textFa gets sureAr, and count gets verseCount. With no matching row the record comes
     * back with its default field values. Many list builders call this once or twice per row, and
     * each call runs its own query.
     */
    public  SimpleRecord getSureInfo(int sureID) {
        Cursor myCursor;
        String mySql;

        SimpleRecord sure = new SimpleRecord();

                //read from database table
                mySql = "select id,sureEn,sureAr,verseCount from tblSure where id = "  + sureID ;
                myCursor = quranDb.rawQuery(mySql, null);
                if (myCursor != null) {
                    // Every matching row overwrites the fields, so with duplicate ids the last row
                    // read wins.
                    while (myCursor.moveToNext()) {
                        sure.number = myCursor.getInt(myCursor.getColumnIndex("id"));
                        sure.textEn = myCursor.getString(myCursor.getColumnIndex("sureEn"));
                        // textFa is filled from the sureAr column. Callers pick textFa when the
                        // language is "fa" and textEn otherwise.
                        sure.textFa = myCursor.getString(myCursor.getColumnIndex("sureAr"));
                        sure.count = myCursor.getInt(myCursor.getColumnIndex("verseCount"));
                    }
                    myCursor.close();
                }


        return sure;

    }

    /**
     * Returns a two-element array {book_name, book_english_name} for one tblHolyBooks id, read
     * from quranDb. Both entries stay "" when the id has no row. Callers store element [0] as
     * persianBookName and element [1] as englishBookName.
     */
    public String[] getBookNames(int bookID) {
        Cursor myCursor;
        String mySql;
        String[] names = {"", ""};

        // bookID is an int and is concatenated as a number, so this query cannot take text input.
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
     * isArabic chooses both the source and the shape of myID. true reads verseArabic from quranDb
     * with myID = {sura, verse}. false reads verseText from bibleDb with myID = {book, chapter,
     * verse}. The array must have two or three entries to match the branch, and the method returns
     * "" when nothing matches.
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
                // String.replace removes every occurrence of the fixed string, not just a leading
                // one. For example, sura 2 verse 1 comes back without it, while sura 1 verse 1
                // keeps its text unchanged because the test excludes sura 1.
                verseText = verseText.replace("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650", "");
            }

        } else {
            mySql = "select verseText from  tblVerseBible where( bookID = " + myID[0] +
                    ") and ( chapterNo = " + myID[1] + " ) and ( verseNo = " + myID[2] + " )";

            // The Bible branch reads bibleDb, so the text follows whichever translation is
            // currently open.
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
     * The selected flag of BookRecord marks the kind, as getBookmarks fills it: true for a Quran
     * bookmark and false for a Bible one. index is that row's id in the matching table. Only the
     * verse row is removed; the folder in tblBookMark stays.
     */
    public void deleteBookmark(BookRecord bookmark) {
        if (bookmark.selected) {
            execQuranBibleSql("Delete from tblBookMarkVerseQuran where id = " + bookmark.index);
        } else {
            execQuranBibleSql("Delete from tblBookMarkVerseBible where id = " + bookmark.index);
        }
    }

    /**
     * Removes link rows whose quran column, or bible column when isQuran is false, equals myVerse
     * exactly, in both link tables, with the address bound as a parameter. A row that lists
     * myVerse inside a longer list does not match the equality; deleteChildCustomLink handles that
     * case.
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
    public void deleteChildCustomLink(CustomLink child) {
        // child.place is the parent verse address and child.isQuran tells which side the child
        // verse belongs to. For a Quran child, each tblCustomBible2Quran row whose bible equals
        // the parent is scanned and the child's sura>verse is cut from its quran list. For a Bible
        // child the roles of the two tables swap.
        Cursor myCursor;
        if (child.isQuran) {
            myCursor = quranDb.rawQuery("select * from tblCustomBible2Quran where bible = ?",
                    new String[]{String.valueOf(child.place)});
            if (myCursor == null) {
                return;
            }
            while (myCursor.moveToNext()) {
                String links = myCursor.getString(myCursor.getColumnIndex("quran"));
                Log.i("childCutomLink", links);
                String linkID = myCursor.getString(myCursor.getColumnIndex("id"));
                // quranRef has no spaces; for example, sureNo 2 and quranVerseNo 255 give "2>255".
                // Stored lists surround each entry with spaces, so the match looks for " 2>255 ",
                // which keeps "2>25" from matching "2>255".
                String quranRef = child.sureNo + ">" + child.quranVerseNo;
                if (links.indexOf(" " + quranRef + " ") != -1) {
                    // The three replaces cover the entry in the middle or at the end, at the
                    // start, or alone. For example, " 3>7 , 2>255 " loses ", 2>255 " and leaves "
                    // 3>7 ". " 2>255 , 3>7 " loses " 2>255 ," and leaves " 3>7 ". " 2>255 " alone
                    // becomes "".
                    String remaining = links.replace(", " + quranRef + " ", "")
                            .replace(" " + quranRef + " ,", "").replace(" " + quranRef + " ", "");
                    // Only an empty list deletes the whole row; any remaining reference keeps it,
                    // updated.
                    if (remaining.trim().length() == 0) {
                        Log.i("childCutomLink", "delete from tblCustomBible2Quran where (id = " + linkID + ")");
                        execQuranBibleSql("delete from tblCustomBible2Quran where (id = " + linkID + ")");
                    } else {
                        Log.i("childCutomLink",
                                "update tblCustomBible2Quran  set  quran = '" + remaining + "'  where (id = " + linkID + ")");
                        // The shortened list is bound as a parameter. linkID was read from the
                        // same row, so concatenating it only places that row id in the SQL.
                        quranDb.execSQL("update tblCustomBible2Quran  set  quran = ?  where (id = " + linkID + ")",
                                new Object[]{remaining});
                    }
                    // The paired row in tblCustomQuran2Bible, holding this child verse and the
                    // parent, is removed too, so the child link is gone from both directions.
                    quranDb.execSQL("delete from tblCustomQuran2Bible where  (quran = ?) and (bible = ?)",
                            new Object[]{quranRef, String.valueOf(child.place)});
                }
            }
        } else {
            // Bible child: scans the tblCustomQuran2Bible rows whose quran column equals the
            // parent Quran address, and cuts "Book chapter:verse" from their bible list.
            myCursor = quranDb.rawQuery("select * from tblCustomQuran2Bible where quran = ?",
                    new String[]{String.valueOf(child.place)});
            if (myCursor == null) {
                return;
            }
            while (myCursor.moveToNext()) {
                String links = myCursor.getString(myCursor.getColumnIndex("bible"));
                Log.i("childCutomLink", links);
                String linkID = myCursor.getString(myCursor.getColumnIndex("id"));
                // bibleRef is "Book chapter:verse", for example "1 Kings 8:27". The containment
                // test here needs only a leading space, while the Quran branch also requires a
                // trailing one.
                String bibleRef = child.bookName + " " + child.chapterNo + ":" + child.verseNo;
                if (links.indexOf(" " + bibleRef) != -1) {
                    String remaining = links.replace(", " + bibleRef + " ", "")
                            .replace(" " + bibleRef + " ,", "")
                            .replace(" " + bibleRef + " ", "");
                    // As in the Quran branch, a list that is blank after the cut deletes the row,
                    // and anything left is written back into the same row.
                    if (remaining.trim().length() == 0) {
                        Log.i("childCutomLink", "delete from tblCustomQuran2Bible where (id = " + linkID + ")");
                        execQuranBibleSql("delete from tblCustomQuran2Bible where (id = " + linkID + ")");
                    } else {
                        Log.i("childCutomLink",
                                "update tblCustomQuran2Bible set  bible = '" + remaining + "' where (id = " + linkID + ")");
                        quranDb.execSQL("update tblCustomQuran2Bible set  bible = ?  where (id = " + linkID + ")",
                                new Object[]{remaining});
                    }
                    // The matching reverse row in tblCustomBible2Quran, with this Bible verse
                    // against the parent Quran address, is deleted with both values bound.
                    quranDb.execSQL("delete from tblCustomBible2Quran where  (bible = ?) and (quran = ?)",
                            new Object[]{bibleRef, String.valueOf(child.place)});
                }
            }
        }
        // The cursor of whichever branch ran is closed here. The early returns happen only when
        // rawQuery gave null, so no cursor is open at those points.
        myCursor.close();
    }

    /**
     * Looks up tblHolyBooks.id in quranDb for an exact English book name. Returns 0 when no row
     * matches, and the last id when several rows do.
     */
    public  int getBookIdByEnglishName( String myEnglishName) {
        Cursor myCursor;
        String mySql;
        int myID = 0;

            //read from database table
            mySql = "select id from tblHolyBooks where ( book_english_name = ?)";
            // The name is bound as a parameter, so quotes inside a book name need no escaping.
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
     * files are shared only when shareFiles is true; otherwise they are written but not
     * shared. Returns true only when every chosen file was written.
     */
    public boolean exportData( boolean exportNotes,  boolean exportBookmarks,
                             boolean exportCustomVerses, boolean shareFiles) {
        // Each list is loaded only when its category is chosen; the others stay empty and their
        // export methods are not called.
        ArrayList notes = new ArrayList();
        ArrayList bookmarks = new ArrayList();
        ArrayList customVerses = new ArrayList();
        ArrayList fileList = new ArrayList();
        Log.i("export","exportNotes"+ exportNotes);
        if (exportNotes){
            // getNotes returns Quran and Bible notes in one list. exportQuranNotes keeps the
            // entries with checked true and exportBibleNotes those with checked false, so the same
            // list serves both calls.
            notes = getNotes();
            String fileName = exportQuranNotes(notes);
            if (!fileName.isEmpty())
                fileList.add(fileName);
            fileName = exportBibleNotes(notes);
            if (!fileName.isEmpty())
                fileList.add(fileName);
        }

        if (exportBookmarks) {
            // Bookmarks come back as one mixed list. The Bible export writes the entries with
            // selected false and the Quran export those with selected true.
            bookmarks = getBookmarks();
            String fileName = exportBibleBookmarks(bookmarks);
            if (!fileName.isEmpty())
                fileList.add(fileName);
            fileName = exportQuranBookmarks(bookmarks);
            if (!fileName.isEmpty())
                fileList.add(fileName);
        }

        if (exportCustomVerses) {
            // getCustomVerses returns merged and formatted mappings. The two exporters split them
            // on isQuran, one file per direction.
            customVerses = getCustomVerses();
            String fileName = exportQuranToBibleSimilarVerses(customVerses);
            if (!fileName.isEmpty())
                fileList.add(fileName);
            fileName = exportBibleToQuranSimilarVerses(customVerses);
            if (!fileName.isEmpty())
                fileList.add(fileName);
        }

        // fileList holds String paths, which shareExportedFiles turns into URIs for one multi-file
        // share.
        if (shareFiles) {
            shareExportedFiles(fileList);
        }
        Log.i("export","finish");
        // Example: with notes and bookmarks chosen, 2 + 2 = 4 paths are expected. If one workbook
        // failed and returned "", fileList holds 3 and the result is false, although the files
        // that were written can still have been shared above.
        return fileList.size() == (exportNotes ? 2 : 0) + (exportBookmarks ? 2 : 0) + (exportCustomVerses ? 2 : 0);
    }

    /**
     * isQuran selects tblNoteVerseQuran or tblNoteVerseBible. myNoteID is the row id returned by
     * addQuranNote or addBibleNote, or the noteId stored on a verse record.
     */
    public void deleteNote(int myNoteID, boolean isQuran) {
        if (isQuran) {
            execQuranBibleSql("delete from tblNoteVerseQuran where id = "+ myNoteID);
        } else {
            execQuranBibleSql("delete from tblNoteVerseBible where id = "+ myNoteID);
        }

    }

    /**
     * Returns Quran bookmarks and Bible bookmarks in one list of BookRecord, which reuses its
     * fields differently for each kind.
     */
    public  ArrayList getBookmarks() {
                    // Reads Quran bookmarks and then Bible bookmarks from quranDb into one list of
                    // BookRecord, and sorts it when it is not empty.
                    Cursor myCursor;
                    String mySql;

                    ArrayList myBookmarks = new ArrayList();


                    // LEFT JOIN keeps a bookmark row even when its folder or sura row is missing;
                    // the joined columns then read as null.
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
                            BookRecord bookmark = new BookRecord();

                            // For Quran entries, index is the bookmark row id, endVerse holds the
                            // sura id and startVerse the verse number. title is the sura name in
                            // the current language, looked up again through getSureInfo instead of
                            // taken from bm_sureName.
                            bookmark.index = myCursor.getInt(myCursor.getColumnIndex("bm_ID"));
                            bookmark.endVerse = myCursor.getInt(myCursor.getColumnIndex("bm_sureID"));
                            if (BibleQuranApp.language.equals("fa"))
                                bookmark.title = getSureInfo(bookmark.endVerse).textFa;
                            else
                                bookmark.title = getSureInfo(bookmark.endVerse).textEn;
                            bookmark.startVerse = myCursor.getInt(myCursor.getColumnIndex("bm_verseID"));
                            // selected = true is the marker that deleteBookmark and the export
                            // methods use to treat this entry as a Quran bookmark.
                            bookmark.selected = true;
                            // note carries the folder name from tblBookMark, and exports write it
                            // into the bookmark-name column.
                            bookmark.note = myCursor.getString(myCursor.getColumnIndex("bm_Name"));
                            myBookmarks.add(bookmark);
                        }
                        myCursor.close();
                    }
                    // Bible bookmarks are joined with tblHolyBooks in quranDb to get both book
                    // names.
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
                            BookRecord bookmark = new BookRecord();

                            // For Bible entries, subtitle holds book_name, text the English name,
                            // page the book id, count the chapter and startVerse the verse, with
                            // selected false.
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


                // The order comes from BookRecordComparator. Without the sort, all Quran bookmarks
                // come before all Bible ones.
                if (myBookmarks.size() > 0) {
                    Collections.sort(myBookmarks, new BookRecordComparator(this));
                }
                return myBookmarks;

            }

    //region Custom links, Quran references, notes, suras and translation downloads

    public ArrayList getCustomVerses()
    {
        // Builds one CustomVerseMapping per main verse. It takes the manual rows (isManualAdd = 1)
        // of both link tables, merges entries with the same address, appends the addresses of
        // automatic rows (isManualAdd = 0), and rewrites linkedAddresses as display text in the
        // current language.
        ArrayList list = new ArrayList();
        String qry;
        Cursor cur;

        // Quran-side manual rows: the quran column is the main verse and the bible column is its
        // list of linked Bible addresses.
        qry = "select *  from tblCustomQuran2Bible where isManualAdd = 1";

        cur = quranDb.rawQuery(qry, null);
        if (cur != null)
        {

            int id_idx = cur.getColumnIndex("id");
            int quran_idx = cur.getColumnIndex("quran");
            int bible_idx = cur.getColumnIndex("bible");

            while (cur.moveToNext())
            {
                CustomVerseMapping item = new CustomVerseMapping();
                item.ids = cur.getString(id_idx);
                // The main address is trimmed because stored lists carry surrounding spaces. For
                // Quran rows it has the form "sura>verse".
                item.mainVerseAddress = cur.getString(quran_idx).trim();
                item.isQuran = true;
                item.linkedAddresses = cur.getString(bible_idx);
                // For example, "2>255" gives sureNo 2 and verseId 255. An address without ">"
                // would throw at index [1].
                item.sureNo = Integer.parseInt(item.mainVerseAddress.split(">")[0].trim());
                item.verseId = Integer.parseInt(item.mainVerseAddress.split(">")[1].trim());


                if (BibleQuranApp.language.equals("fa"))
                    item.mainSureName =  getSureInfo(item.sureNo).textFa;
                else
                    item.mainSureName =  getSureInfo(item.sureNo).textEn;

                list.add(item);
            }
            cur.close();
        }

        // Bible-side manual rows: the bible column is the main verse and the quran column is its
        // list of linked Quran addresses.
        qry = "select * from tblCustomBible2Quran where isManualAdd = 1";

        cur = quranDb.rawQuery(qry, null);
        if (cur != null)
        {

            int bible_idx = cur.getColumnIndex("bible");
            int quran_idx = cur.getColumnIndex("quran");

            while (cur.moveToNext())
            {
                CustomVerseMapping item = new CustomVerseMapping();
                item.mainVerseAddress = cur.getString(bible_idx).trim();
                item.isQuran = false;
                item.linkedAddresses = cur.getString(quran_idx);
                // The Bible address is split by hand into book, chapter and verse because the
                // English book name is what identifies the book in tblHolyBooks.
                String nameMainVerse = item.mainVerseAddress.trim();
                String verseIbfo;
                char numberPrefix = '0';
                if (nameMainVerse.contains("Song of Songs"))
                {
                    String bookName = "Song of Songs";
                    // chapter:verse follows the 13-letter book name and a space
                    verseIbfo = nameMainVerse.substring(14).trim();
                    int chapter = Integer.parseInt(verseIbfo.split(":")[0]);
                    int verse = Integer.parseInt(verseIbfo.split(":")[1]);
                    // The book id comes from the English name through getBookIdByEnglishName, and
                    // 0 stands for a name with no row.
                    item.bookId = getBookIdByEnglishName(bookName);
                    item.chapterId = chapter;
                    item.verseId = verse;
                    item.englishBookName = "Song of Songs";
                    item.persianBookName = BibleQuranApp.databaseManager.getBookNames(item.bookId)[0];
                }
                else
                {
                    // numbered books such as "1 Kings" start with a digit and a space
                    if ((nameMainVerse.charAt(0) == '1') || (nameMainVerse.charAt(0) == '2') || (nameMainVerse.charAt(0) == '3'))
                    {
                        // "1 Kings 8:27" gives numberPrefix '1', text "Kings 8:27", bookName "1 Kings",
                        // chapter 8, verse 27.
                        numberPrefix = nameMainVerse.charAt(0);
                        nameMainVerse = nameMainVerse.substring(2);
                    }
                    // For an unnumbered book such as "Genesis 1:3", the first space-separated
                    // token is the name and the second is "1:3".
                    String bookName = nameMainVerse.split(" ")[0];
                    bookName = bookName.trim();
                    if (numberPrefix != '0')
                    {
                        bookName = String.valueOf(numberPrefix) + " " + bookName;
                    }
                    // After the book name comes the chapter:verse token, which is then split on
                    // ":".
                    verseIbfo = nameMainVerse.split(" ")[1].trim();
                    Log.i("nameMainVerse : ", nameMainVerse);
                    Log.i("verseIbfo : ", verseIbfo);
                    int chapter = Integer.parseInt(verseIbfo.split(":")[0].trim());
                    int verse = Integer.parseInt(verseIbfo.split(":")[1].trim());

                    item.bookId = getBookIdByEnglishName(bookName);
                    item.chapterId = chapter;
                    item.verseId = verse;
                    item.englishBookName = bookName;
                    // The Persian book name is element [0] of getBookNames for the id found above.
                    item.persianBookName = BibleQuranApp.databaseManager.getBookNames(item.bookId)[0];
                }
                list.add(item);
            }
            cur.close();
        }

        // CustomVerseComparator orders the list before merging, so merged link lists build up in
        // that order.
        if (list.size() > 0)
            Collections.sort(list, new CustomVerseComparator(this));

        // merge the links of entries that share the same main verse
        ArrayList quranList = new ArrayList();
        if (list.size() > 0)
        {
            // The loop runs downward, so list.remove(p) only shifts entries that were already
            // visited. Only an identical mainVerseAddress string counts as a duplicate.
            for (int p = list.size() - 1; p >= 0; p--)
            {
                String quranVerseInfo = ((CustomVerseMapping) list.get(p)).mainVerseAddress;

                // Walking from the end, the first visit of an address records it. A later, lower
                // index with the same address is appended to the highest index still holding that
                // address and then removed.
                if (quranList.contains(quranVerseInfo))
                {
                    Integer duplIndex = -1;
                    // This inner search from the end stops at the first equal address, which is
                    // the entry kept for that address.
                    for (int q = list.size() - 1; q >= 0; q--)
                    {
                        if (((CustomVerseMapping) list.get(q)).mainVerseAddress.equals(quranVerseInfo))
                        {
                            duplIndex = q;
                            break;
                        }
                    }
                    if (duplIndex != -1)
                    {
                        (((CustomVerseMapping) list.get(duplIndex)).linkedAddresses) += " , " + ((CustomVerseMapping) list.get(p)).linkedAddresses;
                        // Removing index p shifts only entries at p and above, which the outer
                        // loop has already passed.
                        list.remove(p);
                    }
                }
                else
                {
                    quranList.add(quranVerseInfo);
                }
            }
        }



        if (list.size() > 0)
        {

            // The second pass enriches and formats each merged entry, walking downward through the
            // list.
            for (int i = list.size() - 1; i >= 0; i--)
            {

                String quran;
                String bible;

               // The variable quran holds the main address here for both kinds, Quran or Bible.
               quran = ((CustomVerseMapping) list.get(i)).mainVerseAddress;

                if (((CustomVerseMapping) list.get(i)).isQuran)
                {
                    // Automatic links for the same Quran verse are appended after " , " to the
                    // manual list, so both kinds are formatted together.
                    qry = "select *  from tblCustomQuran2Bible where (isManualAdd = 0)  and  (quran = ? )";

                    CustomVerseMapping tempMapping = new CustomVerseMapping();

                    cur = quranDb.rawQuery(qry, new String[] { quran });
                    if (cur != null)
                    {

                        int bible_idx = cur.getColumnIndex("bible");

                        while (cur.moveToNext())
                        {
                            bible = cur.getString(bible_idx);
                            (((CustomVerseMapping) list.get(i)).linkedAddresses) += " , " + bible;
                        }
                        cur.close();
                    }

                    // The linked list is rebuilt from the parsed links. At least one link is
                    // needed: with none, linkedAddresses is left as "" and the substring(3) that
                    // strips the leading separator throws.
                    ArrayList<CustomLink> links = new ArrayList();
                    // Quran mains have Bible references as links, so parseVerseReferences expands
                    // them into one CustomLink per verse, sorted and with duplicates removed.
                    links = parseVerseReferences(((CustomVerseMapping) list.get(i)).mainVerseAddress, ((CustomVerseMapping) list.get(i)).linkedAddresses);
                    (((CustomVerseMapping) list.get(i)).linkedAddresses) = "";
                    // English example: bookId 5, bookName "Genesis", chapter 1 and verse 3 append
                    // " , 5 - Genesis | Chapter 1 | Verse 3". The Persian form uses bookTitle and
                    // converts the digits.
                    for (int c = 0; c < links.size(); c++)
                    {
                        if (BibleQuranApp.language.equals("fa"))
                            (((CustomVerseMapping) list.get(i)).linkedAddresses) += " , " + BibleQuranApp.toArabicDigits("" +links.get(c).bookId) +" - " + links.get(c).bookTitle + " | \u0641\u0635\u0644 " + BibleQuranApp.toArabicDigits("" +links.get(c).chapterNo)+" | \u0622\u06cc\u0647 "  + BibleQuranApp.toArabicDigits("" +links.get(c).verseNo);
                        else
                            (((CustomVerseMapping) list.get(i)).linkedAddresses) += " , " + links.get(c).bookId +" - " + links.get(c).bookName + " | Chapter " + links.get(c).chapterNo+" | Verse "  + links.get(c).verseNo;

                    }

                    // drop the leading " , "
                    (((CustomVerseMapping) list.get(i)).linkedAddresses) = ((CustomVerseMapping) list.get(i)).linkedAddresses.substring(3, ((CustomVerseMapping) list.get(i)).linkedAddresses.length());

                    Log.i("similar verse Bible", ((CustomVerseMapping) list.get(i)).linkedAddresses);
                }
                else
                {

                    // Bible mains look up automatic rows in tblCustomBible2Quran whose bible
                    // column equals the main address.
                    qry = "select *  from tblCustomBible2Quran where (isManualAdd = 0)  and  (bible = ? )";

                    cur = quranDb.rawQuery(qry, new String[] { quran });
                    if (cur != null)
                    {

                        int quran_idx = cur.getColumnIndex("quran");
                        while (cur.moveToNext())
                        {
                            // quran is reused to hold each automatic Quran list; the main address
                            // was already bound into the query above.
                            quran = cur.getString(quran_idx);
                            (((CustomVerseMapping) list.get(i)).linkedAddresses) += " , " + quran;
                        }
                        cur.close();
                    }

                    ArrayList<CustomLink> links = new ArrayList();
                    // Bible mains have Quran references as links, so parseVerseRanges expands them
                    // into one CustomLink per sura and verse.
                    links = parseVerseRanges(((CustomVerseMapping) list.get(i)).mainVerseAddress, ((CustomVerseMapping) list.get(i)).linkedAddresses);
                    (((CustomVerseMapping) list.get(i)).linkedAddresses) = "";
                    // English example: sureNo 2 with verse 255 appends " , 2 - " followed by the
                    // English sura name and " | Verse 255". The Persian form uses sureName and
                    // converts the digits.
                    for (int c = 0; c < links.size(); c++)
                    {
                        if (BibleQuranApp.language.equals("fa"))
                            (((CustomVerseMapping) list.get(i)).linkedAddresses) += " , " + BibleQuranApp.toArabicDigits("" +links.get(c).sureNo) +" - " + links.get(c).sureName +" | \u0622\u06cc\u0647 "  + BibleQuranApp.toArabicDigits("" +links.get(c).quranVerseNo);
                        else
                            (((CustomVerseMapping) list.get(i)).linkedAddresses) += " , " + links.get(c).sureNo +" - " + links.get(c).sureNameEn +" | Verse "  + links.get(c).quranVerseNo;
                    }

                    // drop the leading " , "
                    (((CustomVerseMapping) list.get(i)).linkedAddresses) = ((CustomVerseMapping) list.get(i)).linkedAddresses.substring(3, ((CustomVerseMapping) list.get(i)).linkedAddresses.length());

                    Log.i("similar verse Bible", ((CustomVerseMapping) list.get(i)).linkedAddresses);

                }
            }
        }
        // Each returned entry has linkedAddresses in display form, no longer in the raw stored
        // form.
        return list;
    }

    /**
     * Offline, only a toast is shown. Online, a dialog is built from activity_downloading: btnNo
     * closes it through CloseDialogClickListener, and btnYes hands dbName, the waiting layout, the
     * dialog, the label and the progress bar to DownloadBibleClickListener, which does the
     * download.
     */
    public void offerBibleDownload(String dbName)
    {
        if (!BibleQuranApp.isNetworkConnected())
        {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_internet_alarm));
            return;
        }

        final Dialog progressDialog = new Dialog(BibleQuranApp.currentActivity);
        // Window.requestFeature has to be called before setContentView; Android throws if content
        // is already set.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.activity_downloading);
        // ColorDrawable(0) is fully transparent, so only the layout's own background is visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        ViewGroup root = (ViewGroup) progressDialog.findViewById(R.id.Root);
        // The app's main font is applied to every view under Root before the dialog is shown.
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, root);

        Button btnYes = (Button) progressDialog.findViewById(R.id.btnYes);
        Button btnNo = (Button) progressDialog.findViewById(R.id.btnNo);
        ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.prgWaiting);
        TextView txtWaiting = (TextView) progressDialog.findViewById(R.id.txtWaiting);
        ViewGroup lytWaiting = (ViewGroup) progressDialog.findViewById(R.id.lytWaiting);

        // With a maximum of 100, the download listener's progress values read as percentages.
        progressBar.setMax(100);

        btnNo.setOnClickListener(new CloseDialogClickListener(this, progressDialog ));
        btnYes.setOnClickListener(new DownloadBibleClickListener(this, lytWaiting, dbName, progressDialog, txtWaiting,  progressBar));
        progressDialog.show();

    }

    /**
     * Turns two comma-separated lists of Quran references into VerseRecord2 rows that carry Arabic
     * text and translation. Rows are sorted by SureComparator and duplicates are removed. In each
     * VerseRecord2, bookId receives the verse number and verseNo the sura id, and the
     * opening-string check and the duplicate keys below use them that way.
     */
    public ArrayList getVersesByReference(String builtInRefs, String customRefs)
    {
        // r is the pass number: 0 for builtInRefs, 1 for customRefs. Verses found in the second pass
        // get kind 10 unless they are removed as duplicates below.
        int r = 0;
        ArrayList referencesArrayList = new ArrayList();

        // Only the case where both are null or empty returns early. If just one is null, it is
        // read as "".
        if ((builtInRefs == null || builtInRefs.isEmpty()) && (customRefs == null || customRefs.isEmpty()))
            return referencesArrayList;

        // refsStrArr[0] is the built-in list and refsStrArr[1] the custom list, which keeps the
        // pass order and the meaning of r in step.
        String[] refsStrArr = new String[] { builtInRefs == null ? "" : builtInRefs, customRefs == null ? "" : customRefs };

        // Two fixed passes: q indexes the list and r counts completed passes, so both equal 0 and
        // then 1.
        for (int q = 0; q < 2; q++)
        {

            String trimmedRef = refsStrArr[q].trim();

            // split(",") keeps empty pieces between commas, for example from ",,", and the length
            // test below skips them.
            String[] items = trimmedRef.split(",");

            for (int y = 0; y < items.length; y++)
            {

                items[y] = items[y].trim();

                // Blank items are skipped before parsing, so an empty custom list adds nothing.
                if (items[y].length() <= 0)
                    continue;

                // each item is "sureNo>verseNo" or "sureNo>firstVerse-lastVerse"
                String quranNo = items[y].split(">")[0].trim();
                String quranVerse = items[y].split(">")[1].trim();
                // A "-" in the verse part marks an inclusive range; otherwise a single verse is
                // fetched.
                if (!quranVerse.contains("-"))
                {

                    String qry = "select verseNo, verseArabic, " + "tblSure.sureAr as SureNameAr,"
                            + "tblSure.sureEn as SureNameEn, " + "tblSure.id as sureNo ";

                    qry += "from tblVerseQuran " +
                            "left join tblSure on  tblVerseQuran.SureNo = tblSure.id  where ( verseNo = ";

                    // Both numbers are bound as text and CAST to INTEGER, so the comparison is
                    // numeric.
                    qry += "CAST(? AS INTEGER)) and ";
                    qry +=  "(sureNo = CAST(? AS INTEGER))  order by verseNo";

                    Cursor cur = quranDb.rawQuery(qry, new String[] { quranVerse, quranNo });

                    if (cur != null)
                    {
                        int verseAr_idx = cur.getColumnIndex("verseArabic");
                        int sAr_idx = cur.getColumnIndex("SureNameAr");
                        int sEn_idx = cur.getColumnIndex("SureNameEn");
                        int verseNo_id = cur.getColumnIndex("verseNo");
                        int verseNoQuran_id = cur.getColumnIndex("sureNo");
                        while (cur.moveToNext())
                        {
                            String strVerseAr = cur.getString(verseAr_idx);

                            VerseRecord2 verse = new VerseRecord2();


                            verse.arabicText = strVerseAr;

                            // For "2>255", bookId becomes 255 (the verse) and verseNo becomes 2
                            // (the sura).
                            verse.bookId = cur.getInt(verseNo_id);
                            verse.sureNameAr = cur.getString(sAr_idx);
                            verse.sureNameEn = cur.getString(sEn_idx);
                            verse.verseNo = cur.getInt(verseNoQuran_id);


                            // the first verse of every sura but the first carries the basmala
                            if ((verse.verseNo != 1) && (verse.bookId == 1))
                            {
                                String nonEssentialText = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
                                verse.arabicText = strVerseAr.replace(nonEssentialText, "");
                            }

                            if (r == 1)
                                verse.highlightColor = 10;

                            // Each verse is appended in query order, and the sort further down
                            // sets the final order.
                            referencesArrayList.add(verse);

                            Log.i("xxx3", referencesArrayList.size() + " " + verse.sureNameAr + " " + verse.bookId);

                        }
                    }

                    cur.close();

                    // Get translation
                    qry = "select verseNo,verseText from tblVerseQuran ";
                    qry += "where ( verseNo = ";
                    qry += "CAST(? AS INTEGER) ) and (sureNo = CAST(? AS INTEGER) ) " + "order by verseNo";

                    // The translation is read from translationDb with the same two numbers, so it
                    // follows the currently chosen translation.
                    cur = translationDb.rawQuery(qry, new String[] { quranVerse, quranNo });

                    if (cur != null)
                    {
                        int eng_id = cur.getColumnIndex("verseText");
                        // Each translation row is written to the last record in the list, which
                        // for a single verse is the record just added.
                        while (cur.moveToNext())
                        {
                            String strVerseEn = cur.getString(eng_id);
                            ((VerseRecord2) referencesArrayList.get(referencesArrayList.size() - 1)).verseText = strVerseEn;

                        }         cur.close();
                    }
                }
                else
                {


                    // For "2>1-5", startVerseNo is "1" and endVerseNo is "5", and both ends are
                    // included by the >= and <= tests.
                    String startVerseNo = quranVerse.split("-")[0].trim();
                    String endVerseNo = quranVerse.split("-")[1].trim();

                    String qry = "select verseNo, verseArabic, " + "tblSure.sureAr as SureNameAr,"
                            + "tblSure.sureEn as SureNameEn, "  + "tblSure.id as sureNo ";

                    qry += "from tblVerseQuran " +
                            "left join tblSure on  tblVerseQuran.SureNo = tblSure.id  where ( verseNo >= CAST(? AS INTEGER)) and  ( verseNo <= CAST(? AS INTEGER))  and ";

                    qry +=  "(sureNo = CAST(? AS INTEGER))  order by verseNo";

                    // The parameters are bound in the order start, end, sura, matching the three
                    // placeholders.
                    Cursor cur = quranDb.rawQuery(qry, new String[] { startVerseNo, endVerseNo, quranNo });

                    if (cur != null)
                    {

                        int verseAr_idx = cur.getColumnIndex("verseArabic");
                        int sAr_idx = cur.getColumnIndex("SureNameAr");
                        int sEn_idx = cur.getColumnIndex("SureNameEn");
                        int verseNo_id = cur.getColumnIndex("verseNo");
                        int verseNoQuran_id = cur.getColumnIndex("sureNo");

                        while (cur.moveToNext())
                        {
                            String strVerseAr = cur.getString(verseAr_idx);

                            VerseRecord2 verse = new VerseRecord2();

                            verse.arabicText = strVerseAr;

                            verse.bookId = cur.getInt(verseNo_id);
                            verse.sureNameAr = cur.getString(sAr_idx);
                            verse.sureNameEn = cur.getString(sEn_idx);
                            verse.verseNo = cur.getInt(verseNoQuran_id);

                            // the first verse of every sura but the first carries the basmala
                            if ((verse.verseNo != 1) && (verse.bookId == 1))
                            {
                                String nonEssentialText = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
                                verse.arabicText = strVerseAr.replace(nonEssentialText, "");
                            }

                            if (r == 1)
                                verse.highlightColor = 10;

                            referencesArrayList.add(verse);

                            Log.i("xxx3", referencesArrayList.size() + " " + verse.sureNameAr + " " + verse.bookId);

                        }
                    }

                    cur.close();

                    // Get translation
                    qry = "select verseNo,verseText from tblVerseQuran ";

                    qry += "where ( verseNo >= CAST(? AS INTEGER)) and  ( verseNo <= CAST(? AS INTEGER))  and ";
                    qry +=  "(sureNo = CAST(? AS INTEGER)) " + "order by verseNo";

                    cur = translationDb.rawQuery(qry, new String[] { startVerseNo, endVerseNo, quranNo });

                    if (cur != null)
                    {
                        // The translations for the range are collected first, so they can be
                        // paired with the Arabic records afterwards.
                        ArrayList<String> engList = new ArrayList<>();

                        int eng_id = cur.getColumnIndex("verseText");
                        while (cur.moveToNext())
                        {
                            String strVerseEn = cur.getString(eng_id);
                            engList.add(strVerseEn);

                        }         cur.close();
                        // the translations belong to the verses just added, matched from the end
                        int v = 0;
                        // With five Arabic records just added and five translations, v = 1 pairs
                        // the last record with the last translation and v = 5 pairs the first with
                        // the first.
                        for (v = 1; v <= engList.size(); v++)
                        {
                            ((VerseRecord2) referencesArrayList.get(referencesArrayList.size() - v)).verseText = engList.get(engList.size() - v);

                        }
                    }

                }


            }

            // r moves to 1 after the first pass, so every verse from customRefs gets
            // highlightColor 10.
            r++;
        }

        // Sorting comes first, so duplicate removal sees the list in SureComparator order.
        Collections.sort(referencesArrayList, new SureComparator(this));


        // remove duplicate verses
        ArrayList qList = new ArrayList();
        for (int q = referencesArrayList.size() - 1; q >= 0; q--)
        {

            // The key is sura, then "-", then verse, for example "2-255".
            String quraninfo = ((VerseRecord2) referencesArrayList.get(q)).verseNo + "-" + ((VerseRecord2) referencesArrayList.get(q)).bookId;

            // Walking from the end keeps the highest-index copy of each key and removes the
            // others. Removal shifts only entries that were already visited.
            if (!qList.contains(quraninfo))
            {
                qList.add(quraninfo);
            }
            else
            {
                referencesArrayList.remove(q);
            }
        }
        Log.i("mmmmmm", qList.toString());



        return referencesArrayList;





    }

    /**
     * Same flow as offerBibleDownload for a Quran translation. btnNo is handled by
     * DismissClickListener3 and btnYes by DatabaseDownloadListener2, which receives dbName, the
     * waiting views, the dialog and the progress bar.
     */
    public void offerQuranDownload(String dbName)
    {
        if (!BibleQuranApp.isNetworkConnected())
        {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_internet_alarm));
            return;
        }

        // The dialog is tied to BibleQuranApp.currentActivity, so that activity has to be showing
        // when this runs.
        final Dialog progressDialog = new Dialog(BibleQuranApp.currentActivity);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.activity_downloading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        ViewGroup root = (ViewGroup) progressDialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, root);

        Button btnYes = (Button) progressDialog.findViewById(R.id.btnYes);
        Button btnNo = (Button) progressDialog.findViewById(R.id.btnNo);
        ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.prgWaiting);
        TextView txtWaiting = (TextView) progressDialog.findViewById(R.id.txtWaiting);
        ViewGroup lytWaiting = (ViewGroup) progressDialog.findViewById(R.id.lytWaiting);

        progressBar.setMax(100);

        btnNo.setOnClickListener(new DismissClickListener3(this, progressDialog));
        btnYes.setOnClickListener(new DatabaseDownloadListener2(this, lytWaiting, dbName, progressDialog, txtWaiting, progressBar));

        progressDialog.show();
    }



    /**
     * Returns Quran and Bible notes as one list sorted by VerseNoteComparator. Both tables are read
     * from quranDb.
     */
    public ArrayList getNotes()
    {
        ArrayList list = new ArrayList();
        String qry;
        Cursor cur;

        // Quran notes come first. Their id, sura and verse columns feed the VerseNote fields
        // below.
        qry = "select id,sureID,verseID,note  from tblNoteVerseQuran";

        cur = quranDb.rawQuery(qry, null);
        if (cur != null)
        {

            int id_idx = cur.getColumnIndex("id");
            int note_idx = cur.getColumnIndex("note");
            int sureid_idx = cur.getColumnIndex("sureID");
            int verseidx = cur.getColumnIndex("verseID");

            while (cur.moveToNext())
            {
                VerseNote noteItem = new VerseNote();

                // For Quran notes, checked is true and startFont carries the sura id.
                // exportQuranNotes keeps only checked entries, and exportBibleNotes only unchecked
                // ones.
                noteItem.id = cur.getInt(id_idx);
                noteItem.checked = true;
                noteItem.note = cur.getString(note_idx);

                // The sura id is stored in startFont and then passed to getSureInfo to get the
                // sura name.
                noteItem.startFont = cur.getInt(sureid_idx);

                if (BibleQuranApp.language.equals("fa"))
                    noteItem.sureName = getSureInfo(noteItem.startFont).textFa;
                else
                    noteItem.sureName = getSureInfo(noteItem.startFont).textEn;

                noteItem.verseNum = cur.getInt(verseidx);

                list.add(noteItem);
            }
            cur.close();
        }

        // Bible notes are read from quranDb as well, because user notes live in
        // dbQuranBible.sqlite and not in the translation files.
        qry = "select id,BookID,chapterID,verseID,note  from tblNoteVerseBible";


        cur = quranDb.rawQuery(qry, null);
        if (cur != null)
        {

            int id_idx = cur.getColumnIndex("id");
            int note_idx = cur.getColumnIndex("note");
            int bookid_idx = cur.getColumnIndex("BookID");
            int chapterid_idx = cur.getColumnIndex("chapterID");
            int verseidx = cur.getColumnIndex("verseID");

            while (cur.moveToNext())
            {
                VerseNote noteItem = new VerseNote();

                noteItem.id = cur.getInt(id_idx);
                // checked = false marks a Bible note for the export methods and for any caller
                // that splits this mixed list.
                noteItem.checked = false;
                noteItem.note = cur.getString(note_idx);

                // For Bible notes, fontSize carries the book id and chapterNum the chapter.
                noteItem.fontSize = cur.getInt(bookid_idx);
                noteItem.chapterNum = cur.getInt(chapterid_idx);
                // getBookNames must return at least two names: [0] goes to persianBookName and [1] to
                // englishBookName.
                noteItem.persianBookName = getBookNames(noteItem.fontSize)[0];
                noteItem.englishBookName = getBookNames(noteItem.fontSize)[1];
                noteItem.verseNum = cur.getInt(verseidx);

                list.add(noteItem);
            }
            cur.close();
        }



        if (list.size() > 0)
            Collections.sort(list, new VerseNoteComparator(this));

        Log.i("note", "size:" + list.size());

        return list;
    }


    /**
     * Links one Bible verse to the Quran verses in arr. Each Quran verse gets its own automatic
     * row (isManualAdd 0) in tblCustomQuran2Bible, and one manual row (isManualAdd 1) in
     * tblCustomBible2Quran holds the whole list. Returns that manual row's id, or -1 when arr is
     * empty. Entries in arr carry the sura in verseNo and the verse in bookId, as
     * getVersesByReference fills them.
     */
    public int insertCustomVerseLink(String englishOrFarsiBook, int chapterNo, int verseNo, ArrayList<VerseRecord2> arr)
    {
        String strQuranAddr2 = "";
        for (int q = 0; q < arr.size(); q++)
        {

            // Each entry adds " sura>verse ,". For example, two verses give " 2>255 , 3>7 ,".
            strQuranAddr2 += " " + arr.get(q).verseNo + ">" + arr.get(q).bookId + " ,";


            // Both values are bound, so quotes in the book name need no escaping.
            String sql1 = "insert into tblCustomQuran2Bible (quran,bible,isManualAdd) values (?, ?, 0)";
            quranDb.execSQL(sql1, new Object[] {
                    arr.get(q).verseNo + ">" + arr.get(q).bookId,
                    englishOrFarsiBook + " " + chapterNo + ":" + verseNo });

        }

        Log.i("add1", strQuranAddr2);
        Log.i("add2", englishOrFarsiBook + " " + chapterNo +":" + verseNo);

        if (strQuranAddr2.length() > 0)
        {
            // the trailing comma of the address list is dropped
            String sql2 = "insert into tblCustomBible2Quran (bible,quran,isManualAdd) values (?, ?, 1)";

            // Cutting the last character turns " 2>255 , 3>7 ," into " 2>255 , 3>7 ", the padded
            // form that deleteChildCustomLink searches.
            quranDb.execSQL(sql2, new Object[] {
                    englishOrFarsiBook + " " + chapterNo + ":" + verseNo,
                    strQuranAddr2.substring(0, strQuranAddr2.length() - 1) });


            // last_insert_rowid belongs to this connection and refers to the tblCustomBible2Quran
            // insert just before it.
            Cursor cur = quranDb.rawQuery("SELECT last_insert_rowid()", null);

            if (cur != null)
            {
                if (cur.moveToNext())
                {
                    int id = cur.getInt(0);

                    Log.i("note", "id last Note: " + id);
                    cur.close();

                    return id;

                }
                cur.close();

            }
        }


        // -1 is returned both for an empty arr and when the row id cannot be read.
        return -1;

    }

    /**
     * Reads tblSure into SimpleRecord objects in the order SQLite returns them; the query has no
     * ORDER BY.
     */
    public ArrayList getSures()
    {

        ArrayList list = new ArrayList();
        String qry;
        Cursor cur;


        qry = "select id,sureEn,sureAr,verseCount from tblSure";

        cur = quranDb.rawQuery(qry, null);
        if (cur != null)
        {

            int id_idx = cur.getColumnIndex("id");
            int sureEn_idx = cur.getColumnIndex("sureEn");
            int sureAr_idx = cur.getColumnIndex("sureAr");
            int verseCount_idx = cur.getColumnIndex("verseCount");

            while (cur.moveToNext())
            {

                SimpleRecord sure = new SimpleRecord();

                sure.number = cur.getInt(id_idx);
                sure.textEn = cur.getString(sureEn_idx);
                sure.textFa = cur.getString(sureAr_idx);
                sure.count = cur.getInt(verseCount_idx);

                list.add(sure);
            }
            cur.close();
        }

        return list;

    }
    //endregion

    //region Verses with their notes and cross references, translation switch and restore
    public int saveCustomMapping(int sura, int aya, ArrayList cross)
    {
        // Mirror of insertCustomVerseLink from the Quran side. Each Bible verse in cross gets an
        // automatic tblCustomBible2Quran row, then one manual tblCustomQuran2Bible row lists them
        // all. Returns that row's id, or -1. With an empty cross nothing is written and the
        // msg_translation_change toast is shown.
        int noteId = -1;
        // add custom cross references for the Quran verse
        String bible="";
        // The Quran address is built as "sura>verse", for example sura 2 and aya 255 give "2>255".
        String quran = ""+sura+">"+aya;
        for(int i=0; i< cross.size();i++)
        {
            // cross holds VerseRecord objects filled as getBibleVerses fills them, with verseIndex
            // as the chapter. For example, "Genesis" with verseIndex 1 and verseNo 3 adds "
            // Genesis 1:3 ,".
            bible =   bible + " "+((VerseRecord) cross.get(i)).englishBookName+" " + ((VerseRecord) cross.get(i)).verseIndex+":"+((VerseRecord) cross.get(i)).verseNo+" ,";
            // Single quotes in the Bible address are doubled before it is placed inside the SQL
            // literal.
            execQuranBibleSql("insert into tblCustomBible2Quran (quran,bible,isManualAdd) values ('"+quran+"','"+(((VerseRecord) cross.get(i)).englishBookName+" " + ((VerseRecord) cross.get(i)).verseIndex+":"+((VerseRecord) cross.get(i)).verseNo).replace("'", "''")+"', 0)");
        }
        if(bible.length() > 0 )
        {
            // The trailing comma is dropped and the quotes are doubled before the combined list is
            // stored as the manual row.
            execQuranBibleSql("insert into tblCustomQuran2Bible (quran,bible,isManualAdd) values ('"+quran+"','"+bible.substring(0,bible.length() - 1).replace("'", "''")+"', 1)");
            // last_insert_rowid reads the id of the tblCustomQuran2Bible insert just made on
            // quranDb.
            Cursor c = quranDb.rawQuery("SELECT last_insert_rowid()", null);
            if (c != null ) {
                if  (c.moveToNext()) {
                    noteId = c.getInt(0);

                    Log.i("note", "id last Note: " + noteId);
                }
                c.close();
            }
        }  // end if bible.length

        else{
            BibleQuranApp.showToast( BibleQuranApp.currentActivity,  BibleQuranApp.currentActivity.getString(R.string.msg_translation_change));
        }
        return noteId;
    }
    /**
     * Reads sura 1, verse 1 from the current translation file. Returns "" when that row is
     * missing.
     */
    public String getFirstVerseText()
    {
        String result ="";
        // query db
        Cursor c = translationDb.rawQuery("select verseText from tblVerseQuran where (sureNo = 1) and (verseNo = 1)", null);
        if (c != null ) {
            while  (c.moveToNext()) {
                result = c.getString(c.getColumnIndex("verseText"));;
            }

            c.close();

        }

        return   result;
    }
    //region Note
    public int addBibleNote(int bookID, int ChapterID, int verseID, String Note)
    {
        // Inserts one Bible note into quranDb and returns its id from last_insert_rowid, or -1
        // when no id row is read.
        int noteId = -1;
        // quotes in the note text are doubled so the statement stays valid
        execQuranBibleSql("insert into tblNoteVerseBible (bookID,chapterID,verseID,note)  values"
                + " ("+bookID +","+ChapterID+","+verseID+",'"+(Note == null ? null : Note.replace("'", "''"))+"')");
        Cursor c = quranDb.rawQuery("SELECT last_insert_rowid()", null);
        if (c != null ) {
            if  (c.moveToNext()) {
                noteId = c.getInt(0);
            }
            c.close();
        }
        return noteId;
    }
    //endregion
    public ArrayList getBibleVerses(String bookName, int bookID, int ChapterID)
    {
        // Builds the chapter as a list where index verseNo - 1 holds that verse. Verse rows come
        // from bibleDb, gaps are filled with empty records, then bookmark colour and name, note
        // text and id, built-in Quran references from crossRefDb, and custom references from
        // quranDb are added. In each VerseRecord, chapterNo holds the book id and verseIndex the
        // chapter.
        VerseRecord v;
        ArrayList list  = new ArrayList();
        // n is the next verse number expected, which keeps the list free of gaps.
        int n=1;
        int j=1; //next element in list
        String sql = "select verseNo,verseText from  tblVerseBible where( bookID = "+bookID+") and ( chapterNo = "+ChapterID+" ) order by verseNo ";
        Cursor cr = bibleDb.rawQuery(sql, null);
        if(cr!= null)
        {
            while(cr.moveToNext())
            {
                int i = cr.getInt(cr.getColumnIndex("verseNo"));
                // fill missing verse numbers with empty verses
                if( i > n)
                {
                    // If the rows give verses 1, 2 and 5, empty records are added for verses 3 and
                    // 4, so list index 4 holds verse 5.
                    while (i > n)
                    {
                        v = new VerseRecord();
                        v.verseNo = n;
                        v.verseText ="";
                        v.chapterNo = bookID ;
                        v.englishBookName = bookName;
                        v.verseIndex = ChapterID;
                        list.add(v);
                        n++;
                    }
                }
                // n moves past the verse just added, so the next row is compared with the
                // following number.
                n++;
                v = new VerseRecord();
                v.verseNo = i;
                v.verseText = cr.getString(cr.getColumnIndex("verseText"));
                v.chapterNo = bookID ;
                v.englishBookName = bookName;
                v.verseIndex = ChapterID;
                list.add(v);
            }
            cr.close();
        }

        //region get BookMark
        sql = "SELECT tblBookMarkVerseBible.verseID as verseNo , colorID as colorBookMark ,name as nameBookMark FROM  tblBookMarkVerseBible "
                + " LEFT JOIN tblBookMark ON tblBookMarkVerseBible.bookMarkID =  tblBookMark.id "
                + " where ( tblBookMarkVerseBible.bookID = " + bookID + ") and (tblBookMarkVerseBible.chapterID = "+ChapterID+" ) order by tblBookMarkVerseBible.id";

        Cursor cr2 = quranDb.rawQuery(sql, null);
        if (cr2 != null)
        {
            while (cr2.moveToNext())
            {
                // verseNo - 1 indexes the gap-free list, so a bookmark on verse 5 lands at index
                // 4. If a verse has several bookmarks, the one with the highest row id is applied
                // last and wins.
                j = cr2.getInt(cr2.getColumnIndex("verseNo")) - 1; //next element to consider
                ((VerseRecord)list.get(j)).highlightColor = cr2.getInt(cr2.getColumnIndex("colorBookMark"));
                ((VerseRecord)list.get(j)).bookmarkName = cr2.getString(cr2.getColumnIndex("nameBookMark"));

            }

            cr2.close();
        }
        //endregion
        //region get Note
        sql = "SELECT id , verseID as verseNo ,note as Note FROM  tblNoteVerseBible "+ " where (bookID = " + bookID + ") and ( chapterID = "+ChapterID+")  order by verseID";

        Cursor cNote = quranDb.rawQuery(sql, null);
        if (cNote != null)
        {
            while (cNote.moveToNext())
            {
                // Notes are placed the same way. When a verse has several notes, the last one read
                // overwrites the others.
                j = cNote.getInt(cNote.getColumnIndex("verseNo")) - 1; //next element to consider
                ((VerseRecord)list.get(j)).verseNote = cNote.getString(cNote.getColumnIndex("Note"));
                ((VerseRecord)list.get(j)).noteId = cNote.getInt(cNote.getColumnIndex("id"));

            }

            cNote.close();
        }
        //endregion

        //region get bible cross reference
        String bibQuery = "select quran,bible from tblBible2Quran where( bible like ?) order by bible";
        // The pattern "Book chapter:%" matches every entry of the chapter, including ranges such
        // as "Genesis 1:3-5". The colon keeps chapter 1 from matching chapter 10.
        Cursor c = crossRefDb.rawQuery(bibQuery, new String[]{bookName+" "+ChapterID+":%"});
        Log.i("count",""+ c.getCount());

        if(c!= null)
        {
           // append surah no and verse no to the bible column result

            while(c.moveToNext())
            {
                String bible = c.getString(c.getColumnIndex("bible")).trim();
                if(bible.contains("-"))
                {
                    // For "Genesis 1:3-5" the part after ":" is "3-5", so verses 3, 4 and 5 each
                    // receive the reference.
                    bible = bible.split(":")[1];
                    int start = Integer.parseInt(bible.split("-")[0]);
                    int end = Integer.parseInt(bible.split("-")[1]);

                    for(int i = start ; i<= end ;i++)
                    {
                        // Verse numbers beyond the chapter's list are skipped instead of indexing
                        // past its end.
                        if(i<=list.size())
                        {
                            // The first reference replaces quranRefs, and later ones are appended
                            // after ", ". hasQuran records that the first one has already been
                            // written.
                            if(((VerseRecord)list.get(i-1)).hasQuran)
                            {
                                ((VerseRecord)list.get(i-1)).quranRefs += ", " + c.getString(c.getColumnIndex("quran"));
                            }
                            else{
                                ((VerseRecord)list.get(i-1)).quranRefs =  c.getString(c.getColumnIndex("quran"));
                                ((VerseRecord)list.get(i-1)).hasQuran = true;
                            }

                        }
                    }
                }
                else{
                    bible = bible.split(":")[1];
                    // A single reference such as "Genesis 1:3" gives verse 3, which fills index 2.
                    int verseNo = Integer.parseInt(bible);

                    if(verseNo<=list.size())
                    {
                        if(((VerseRecord)list.get(verseNo-1)).hasQuran)
                        {
                            ((VerseRecord)list.get(verseNo-1)).quranRefs += ", " + c.getString(c.getColumnIndex("quran"));
                        }
                        else{
                            ((VerseRecord)list.get(verseNo-1)).quranRefs =  c.getString(c.getColumnIndex("quran"));
                            ((VerseRecord)list.get(verseNo-1)).hasQuran = true;
                        }

                    }

                }

            }
            c.close();
        }
        //endregion

        // region get custom cross reference
        String customQuery = "select quran,bible from tblCustomBible2Quran where( bible like ?) order by bible";
        // Must run after the built-in references. This block sets hasQuran, and running it first
        // would make the block above append to quranRefs instead of replacing it. Custom entries go
        // to customQuranRefs, each starting with ", ".
        Cursor customCursor = quranDb.rawQuery(customQuery, new String[]{bookName+" "+ChapterID+":%"});
        Log.i("count zzz",""+ customCursor.getCount());

        if(customCursor!= null)
        {
            // append surah no and verse no to the bible column result

            while(customCursor.moveToNext())
            {
                // Custom links are stored with the same "Book chapter:verse" or range form as the
                // built-in ones, so they are parsed the same way.
                String bible = customCursor.getString(customCursor.getColumnIndex("bible")).trim();
                if(bible.contains("-"))
                {
                    bible = bible.split(":")[1];
                    int start = Integer.parseInt(bible.split("-")[0]);
                    int end = Integer.parseInt(bible.split("-")[1]);

                    for(int i = start ; i<= end ;i++)
                    {
                        if(i<=list.size())
                        {
                            ((VerseRecord)list.get(i-1)).hasQuran = true;
                            ((VerseRecord)list.get(i-1)).customQuranRefs += ", " + customCursor.getString(customCursor.getColumnIndex("quran"));
                        }
                    }
                }
                else{
                    bible = bible.split(":")[1];
                    int i = Integer.parseInt(bible);

                    if(i<=list.size())
                    {
                        ((VerseRecord)list.get(i-1)).hasQuran = true;
                        ((VerseRecord)list.get(i-1)).customQuranRefs += ", " + customCursor.getString(customCursor.getColumnIndex("quran"));
                    }

                }

            }
            customCursor.close();
        }
        //endregion
        return list;
    }

    //region Note
    public int addQuranNote(int quranID, int verseID, String Note)
    {
        // Inserts one Quran note into quranDb and returns its id from last_insert_rowid, or -1
        // when no id row is read.
        int noteId = -1;
        // quotes in the note text are doubled so the statement stays valid
        execQuranBibleSql("insert into tblNoteVerseQuran (sureID,verseID,note) values"
                + " ("+quranID +","+verseID+",'"+(Note == null ? null : Note.replace("'", "''"))+"')");
        Cursor c = quranDb.rawQuery("SELECT last_insert_rowid()", null);
        if (c != null ) {
            if  (c.moveToNext()) {
                noteId = c.getInt(0);

                Log.i("note", "id last Note: " + noteId);
            }
            c.close();
        }
        return noteId;
    }



    //endregion
    public ArrayList getQuranVerses(int sureNo)
    {

        // Builds the sura as a list where index verseNo - 1 holds that verse. Arabic text comes
        // from quranDb and translation from translationDb, then bookmarks, notes, built-in Bible
        // references from crossRefDb and custom references from quranDb are added. As in
        // getVersesByReference, bookId holds the verse number and verseNo the sura.
        VerseRecord2 v;
        ArrayList list = new ArrayList();
        String sql = "select verseNo,verseArabic from tblVerseQuran where sureNo = "+ sureNo+" order by verseNo";
        Cursor cr = quranDb.rawQuery(sql, null);
        if(cr!= null)
        {
            while(cr.moveToNext())
            {
                v = new VerseRecord2();
                v.bookId = cr.getInt(cr.getColumnIndex("verseNo"))  ;
                v.arabicText =cr.getString(cr.getColumnIndex("verseArabic")) ;
                // Every record in this list gets the same sura number in verseNo.
                v.verseNo = sureNo;
                list.add(v);
            }
            cr.close();
        }
        //region get Transalated text
        sql = "select verseNo,verseText from tblVerseQuran where sureNo = "+ sureNo +" order by verseNo";
        cr = translationDb.rawQuery(sql, null);
        if(cr!= null)
        {
            while(cr.moveToNext())
            {
                // Translation rows are placed by their verse number, not by row order, so they
                // line up with the Arabic records.
                int i = cr.getInt(cr.getColumnIndex("verseNo")) - 1;
                ((VerseRecord2)list.get(i)).verseText = cr.getString(cr.getColumnIndex("verseText"));

            }
            cr.close();
        }
        //endregion

        //region get BookMark
    	sql = "SELECT tblBookMarkVerseQuran.verseID as verseNo , colorID as colorBookMark ,name as nameBookMark FROM  tblBookMarkVerseQuran "
                + " LEFT JOIN tblBookMark ON tblBookMarkVerseQuran.bookMarkID =  tblBookMark.id "
                + " where tblBookMarkVerseQuran.sureID = " + sureNo + " order by tblBookMarkVerseQuran.id";
        Cursor cr2 = quranDb.rawQuery(sql, null);
        if (cr2 != null)
        {
            while (cr2.moveToNext())
            {
                // Bookmarks are applied in row-id order, so on a verse with several bookmarks the
                // newest one shows.
                int i = cr2.getInt(cr2.getColumnIndex("verseNo")) - 1; //next element to consider
                ((VerseRecord2)list.get(i)).highlightColor = cr2.getInt(cr2.getColumnIndex("colorBookMark"));
                ((VerseRecord2)list.get(i)).bookmarkName = cr2.getString(cr2.getColumnIndex("nameBookMark"));

            }

            cr2.close();
        }
        //endregion
        //region get Note
        sql = "SELECT id , verseID as verseNo ,note as Note FROM  tblNoteVerseQuran " + " where sureID = " + sureNo + " order by verseID";
        Cursor cNote = quranDb.rawQuery(sql, null);
        if (cNote != null)
        {
            while (cNote.moveToNext())
            {
                int i = cNote.getInt(cNote.getColumnIndex("verseNo")) - 1; //next element to consider
                ((VerseRecord2)list.get(i)).comment = cNote.getString(cNote.getColumnIndex("Note"));
                ((VerseRecord2)list.get(i)).noteId = cNote.getInt(cNote.getColumnIndex("id"));

            }

            cNote.close();
        }
        //endregion
        //region get bible cross reference
        String query = "select quran,bible from tblQuran2Bible where( quran like '"+sureNo+">%') order by quran";
        Cursor c = crossRefDb.rawQuery(query, null);
        Log.i("count similar verse", ""+c.getCount());

        if(c!= null)
        {
            // append surah no and verse no to the bible column result

            while(c.moveToNext())
            {
                String qur = c.getString(c.getColumnIndex("quran")).trim();
                if(qur.contains("-"))
                {
                    // For "2>3-5" the part after ">" is "3-5", so verses 3 to 5 each receive the
                    // Bible reference.
                    qur = qur.split(">")[1];
                    int start = Integer.parseInt(qur.split("-")[0]);
                    int end = Integer.parseInt(qur.split("-")[1]);

                    for(int i = start ; i<= end ;i++)
                    {
                        // hasBibleRefs marks that bibleRefs already holds a reference. Later references
                        // are appended after ", ".
                        if(((VerseRecord2)list.get(i-1)).hasBibleRefs)
                            ((VerseRecord2)list.get(i-1)).bibleRefs += ", " + c.getString(c.getColumnIndex("bible"));
                        else{
                            ((VerseRecord2)list.get(i-1)).hasBibleRefs = true;
                            ((VerseRecord2)list.get(i-1)).bibleRefs = c.getString(c.getColumnIndex("bible"));
                        }

                        Log.i("yyyy", c.getString(c.getColumnIndex("bible")));
                    }
                }
                else{
                    Log.i("bbbbb", qur);
                    qur = qur.split(">")[1];
                    int i = Integer.parseInt(qur);
                    // A single verse number larger than the sura's list is skipped.
                    if(i<=list.size())
                    {
                        if(((VerseRecord2)list.get(i - 1)).hasBibleRefs)
                            ((VerseRecord2)list.get(i-1)).bibleRefs += ", " + c.getString(c.getColumnIndex("bible"));
                        else{
                            ((VerseRecord2) list.get(i - 1)).hasBibleRefs = true;
                            ((VerseRecord2) list.get(i-1)).bibleRefs = c.getString(c.getColumnIndex("bible"));
                        }
                            Log.i("yyyy", c.getString(c.getColumnIndex("bible")));

                    }

                }

            }
            c.close();
        }
        //endregion

        //region get Custom cross reference
        query = "select quran,bible from tblCustomQuran2Bible where( quran like '"+sureNo+">%') order by quran";
        // Runs after the built-in block because it also sets hasBibleRefs. Custom references go to
        // customBibleRefs, each starting with ", ".
        c = quranDb.rawQuery(query, null);
        Log.i("count similar verse", ""+c.getCount());

        if(c!= null)
        {
            // append surah no and verse no to the bible column result

            while(c.moveToNext())
            {
                // Custom links use the same "sura>verse" or range form as the built-in table, so
                // they are parsed the same way.
                String qur = c.getString(c.getColumnIndex("quran")).trim();
                if(qur.contains("-"))
                {
                    qur = qur.split(">")[1];
                    int start = Integer.parseInt(qur.split("-")[0]);
                    int end = Integer.parseInt(qur.split("-")[1]);

                    for(int i = start ; i<= end ;i++)
                    {
                        ((VerseRecord2)list.get(i-1)).hasBibleRefs = true;
                        ((VerseRecord2)list.get(i-1)).customBibleRefs += ", " + c.getString(c.getColumnIndex("bible"));
                        Log.i("yyyy", c.getString(c.getColumnIndex("bible")));
                    }
                }
                else{
                    Log.i("bbbbb", qur);
                    qur = qur.split(">")[1];
                    int i = Integer.parseInt(qur);
                    if(i<=list.size())
                    {
                        ((VerseRecord2)list.get(i-1)).hasBibleRefs = true;
                        ((VerseRecord2)list.get(i-1)).customBibleRefs += ", " + c.getString(c.getColumnIndex("bible"));
                        Log.i("yyyy", c.getString(c.getColumnIndex("bible")));
                    }

                }

            }
            c.close();
        }
        //endregion
        return list;
    }
    /**
     * Switches bibleDb to dbBible_<translation>.sqlite once a probe query succeeds, stores the
     * choice under BIBLE_TRANSLATE_TYPE and shows a confirmation toast. On any exception it closes
     * and deletes the new file, shows a retry toast and opens offerBibleDownload for the same
     * name.
     */
    public void selectBibleTranslation(String translation)
    {
        SQLiteDatabase db = null;
        try{
        // openOrCreateDatabase creates an empty file when none exists. The probe query below then
        // fails on the missing table, and control goes to the catch block; the translation in use
        // is replaced only after the probe.
        db =  SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbBible_"+translation+".sqlite", null);
        //Check db is valid
        Cursor cr = db.rawQuery("select * from tblVerseBible where id = 1 ", null);
        cr.close();
        BibleQuranApp.databaseManager.bibleDb = db;
            // on success the next line is executed
            SharedPreferences.Editor editor = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit();
            // The preference is written only after the switch, so the next start of initDatabases
            // opens the same translation.
            editor.putString("BIBLE_TRANSLATE_TYPE", translation);
            editor.apply();
            BibleQuranApp.showToast( BibleQuranApp.currentActivity,  BibleQuranApp.currentActivity.getString(R.string.msg_translation_change));
        }

        catch (Exception e)
        {
            // on failure close and delete the new db file and download the translation again
            if (db != null) db.close();
            BibleQuranApp.currentActivity.deleteDatabase(BibleQuranApp.dataPath + "dbBible_"+translation+".sqlite");
            BibleQuranApp.showToast( BibleQuranApp.currentActivity,  BibleQuranApp.currentActivity.getString(R.string.msg_retry_downloadTranslation));
            // The retry dialog gets the same translation code, which is how it knows which file to
            // download again.
            offerBibleDownload(translation);

        }  // end  catch





    }
    /**
     * Replaces dbQuranBible.sqlite with the file at restorePath and reopens quranDb on it. Returns
     * false without touching anything when restorePath does not exist. The old file is deleted
     * before copyFile runs, so an IOException from the copy propagates after that deletion.
     */
    public boolean restoreQuranBibleDb( String restorePath) throws IOException {

        File src, dest;
        boolean isSuccess = false;
        if(new File(restorePath).exists())
        {
            String currentDBPath = BibleQuranApp.dataPath + "dbQuranBible.sqlite";
            src = new File(restorePath);
            dest = new File(currentDBPath);
            Log.i("restore", "src  1 " + src.getPath().toString());
            Log.i("restore", "dest 1 " + dest.getPath().toString());
            if (dest.exists()) {
                // The result of delete is only logged; copyFile then creates or truncates the
                // destination in any case.
                Log.i("result ", "result delete " + dest.delete());
                Log.i("restore", "dest delete 2 " + dest.getPath().toString());
            }
            copyFile(src, dest);
            Log.i("initialDB", "initialDB 2");

            // quranDb is reassigned, so later queries through this instance read the restored
            // data.
            quranDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbQuranBible.sqlite", null);

            isSuccess = true;
        }
        return isSuccess;
    }


    /**
     * Same flow as selectBibleTranslation for the Quran translation. It probes tblVerseQuran,
     * stores QURAN_TRANSLATE_TYPE, and falls back to offerQuranDownload.
     */
    public void selectQuranTranslation(String translation)
    {
        SQLiteDatabase db = null;
        try{
            // A missing file is created empty here, so the probe query is the check that the
            // downloaded file is really present; the translation in use is replaced only after it.
            db =  SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbQuran_"+translation+".sqlite", null);
            //Check db is valid
            Cursor cr = db.rawQuery("select * from tblVerseQuran where id = 1", null);
            cr.close();
            // The new handle goes to BibleQuranApp.databaseManager, so this instance sees it only
            // when that field refers to it.
            BibleQuranApp.databaseManager.translationDb = db;
            // on success the next line is executed
            SharedPreferences.Editor editor = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit();
            editor.putString("QURAN_TRANSLATE_TYPE", translation);
            editor.apply();
            BibleQuranApp.showToast( BibleQuranApp.currentActivity,  BibleQuranApp.currentActivity.getString(R.string.msg_translation_change));
        }
        catch (Exception e)
        {            // on failure close and delete the new db file and download the translation again
            if (db != null) db.close();
            BibleQuranApp.currentActivity.deleteDatabase(BibleQuranApp.dataPath + "dbQuran_"+translation+".sqlite");
            BibleQuranApp.showToast( BibleQuranApp.currentActivity,  BibleQuranApp.currentActivity.getString(R.string.msg_retry_downloadTranslation));
            // After the broken file is deleted, the download dialog is offered for the same
            // translation code.
            offerQuranDownload(translation);
        }  // end statement catch
    } // end method
    //endregion

    //region Search and reference parsing
    /*
     * Runs verse searches and parses reference lists against three databases. quranDb, bibleDb and
     * translationDb must be assigned before any search method is called, because each query uses one
     * of them directly.
     */
    /**
     * Returns one ItemState per matching Bible book, then per translated sura, then per Arabic
     * sura, in that order, followed by the total entry. A sura can appear twice when both BQ and
     * BQA are set. GROUP BY gives one row per book or sura. For example, Bible counts of 2, 5 and
     * 1 add up to a total of 8.
     */
    public ArrayList countMatches(boolean BB, boolean BQ, boolean BQA, boolean exact, String wordToFind) {
        ArrayList al_result = new ArrayList<>();
        // Counts from every chosen source add up here, so the total can include the same sura
        // twice when both Quran sources are chosen.
        int totalVerseCount = 0;
        if (wordToFind != null) {
            // Double single quotes so the search text cannot leave the SQL string literals
            wordToFind = wordToFind.replace("'", "''");
        }
        if (BB) {
            StringBuilder sb;
            String tail;
            // Exact mode ORs five LIKE patterns: the word between spaces, after a newline, before
            // a newline, after a period, and before a period.
            if (exact) {
                sb = new StringBuilder();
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
                // Non-exact mode is a single substring match '%word%'. SQLite's LIKE ignores case
                // only for ASCII letters.
                sb.append("SELECT tblHolyBooks.book_name as bm_bookNameFa , tblHolyBooks.book_english_name as bm_bookNameEn  , tblVerseBible.BookID as bm_bookID  ,COUNT(tblVerseBible.verseNo) as bm_verseCount  FROM  tblVerseBible  LEFT JOIN tblHolyBooks ON tblVerseBible.bookID = tblHolyBooks.id where tblVerseBible.verseText like '%");
                sb.append(wordToFind);
                tail = "%' group by tblVerseBible.BookID ";
            }
            // The tail closes the last pattern and adds GROUP BY BookID, giving one row per book.
            String sql = sb.append(tail).toString();
            Log.i("nnnnn", sql);
            // Counting runs on bibleDb, so the numbers follow the currently open Bible
            // translation.
            Cursor cursor2 = this.bibleDb.rawQuery(sql, null);
            if (cursor2 != null) {
                while (cursor2.moveToNext()) {
                    ItemState data = new ItemState();
                    data.id = cursor2.getInt(cursor2.getColumnIndex("bm_bookID"));
                    // With "fa" the book_name column is used, and with any other language the
                    // English name.
                    data.name = cursor2.getString(cursor2.getColumnIndex(BibleQuranApp.language.equals("fa") ? "bm_bookNameFa" : "bm_bookNameEn"));
                    data.isBible = true;
                    al_result.add(data);
                    totalVerseCount += cursor2.getInt(cursor2.getColumnIndex("bm_verseCount"));
                }
                cursor2.close();
            }
        }
        if (BQ) {
            BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getString("QURAN_TRANSLATE_TYPE", BibleQuranApp.language.equals("fa") ? "FA1" : "EN4");
            StringBuilder sb2;
            if (exact) {
                sb2 = new StringBuilder();
                // The translated Quran text is grouped by sura. The five exact patterns match
                // those used for the Bible.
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
            // The translated Quran text is searched in translationDb, the currently open
            // translation.
            Cursor cursor3 = this.translationDb.rawQuery(sql2, null);
            if (cursor3 != null) {
                while (cursor3.moveToNext()) {
                    ItemState data2 = new ItemState();
                    data2.id = cursor3.getInt(cursor3.getColumnIndex("bm_sureID"));
                    // Here only "en" picks textEn; every other language gets textFa. This is the
                    // reverse of the Bible test, so an unlisted language mixes English Bible
                    // titles with non-English sura titles.
                    data2.name = BibleQuranApp.language.equals("en") ? getSureInfo(data2.id).textEn : getSureInfo(data2.id).textFa;
                    data2.isQuranTranslation = true;
                    al_result.add(data2);
                    totalVerseCount += cursor3.getInt(cursor3.getColumnIndex("bm_verseCount"));
                }
                cursor3.close();
            }
        }
        if (BQA) {
            // Persian yeh and keheh in the query are replaced by Arabic yeh and kaf, so a Persian
            // keyboard query can match Arabic text written with those letters.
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
                // verseArabic and verseArabic2 are searched with the same patterns joined by OR. A
                // verse that matches in both columns is still one row, so COUNT counts it once.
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
            // The Arabic text is searched in quranDb, where both Arabic columns live.
            Cursor cursor4 = this.quranDb.rawQuery(sql3, null);
            if (cursor4 != null) {
                while (cursor4.moveToNext()) {
                    ItemState data3 = new ItemState();
                    data3.id = cursor4.getInt(cursor4.getColumnIndex("bm_sureID"));
                    data3.name = BibleQuranApp.language.equals("en") ? getSureInfo(data3.id).textEn : getSureInfo(data3.id).textFa;
                    data3.isQuranArabic = true;
                    al_result.add(data3);
                    totalVerseCount += cursor4.getInt(cursor4.getColumnIndex("bm_verseCount"));
                }
                cursor4.close();
            }
        }
        // The last entry carries the total number of matching verses
        ItemState data4 = new ItemState();
        // The total goes into id. Its name and kind flags keep their default values.
        data4.id = totalVerseCount;
        al_result.add(data4);
        return al_result;
    }

    /**
     * Expands a comma-separated list of Bible references, such as "Genesis 1:3, 1 Kings 8:27-29",
     * into one CustomLink per verse, each with place set to quranplace. Ranges include both ends.
     * The list is sorted by VerseComparator3 and then cut down to one link per book, chapter and
     * verse. Ids and titles are looked up through BibleQuranApp.databaseManager.
     */
    public ArrayList parseVerseReferences(String quranplace, String cs_verse) {
        ArrayList arrayBookmarkHyperLink = new ArrayList<>();
        Log.i("convert", quranplace.toString() + " ---- " + cs_verse);
        // Items are split on commas and trimmed one by one, and empty items are skipped.
        String[] cs_verseArray = cs_verse.trim().split(",");
        for (int i = 0; i < cs_verseArray.length; i++) {
            cs_verseArray[i] = cs_verseArray[i].trim();
            if (cs_verseArray[i].length() > 0) {
                String verseLink = cs_verseArray[i];
                // bookname starts as "Song of Songs" and is overwritten only in the other branch,
                // so that branch needs no assignment.
                String bookname = "Song of Songs";
                String chapter;
                String verses;
                if (verseLink.contains("Song of Songs")) {
                    // substring(14) skips the 13-letter name and its space; "Song of Songs 2:4"
                    // gives "2:4". The offset counts from the start, so the item must begin with
                    // the name.
                    String verseInfo = cs_verseArray[i].substring(14);
                    Log.i("xxx", " verseInfo :" + verseInfo);
                    chapter = verseInfo.split(":")[0];
                    verses = verseInfo.split(":")[1];
                } else {
                    char bookindex;
                    // A leading 1, 2 or 3 is part of a numbered book name.
                    if (cs_verseArray[i].charAt(0) != '1' && cs_verseArray[i].charAt(0) != '2' && cs_verseArray[i].charAt(0) != '3') {
                        bookindex = '0';
                    } else {
                        bookindex = cs_verseArray[i].charAt(0);
                        // substring(2) drops the digit and its space, turning "1 Kings 8:27" into
                        // "Kings 8:27"; the digit is put back in front of the name below.
                        cs_verseArray[i] = cs_verseArray[i].substring(2);
                    }
                    bookname = cs_verseArray[i].split(" ")[0];
                    if (bookindex != '0') {
                        bookname = bookindex + " " + bookname;
                    }
                    Log.i("xxx", " bookName :" + bookname);
                    // The token after the book name must be "chapter:verse" or
                    // "chapter:first-last", or the split on ":" throws.
                    String verseInfo = cs_verseArray[i].split(" ")[1];
                    Log.i("xxx", " verseInfo :" + verseInfo);
                    chapter = verseInfo.split(":")[0];
                    verses = verseInfo.split(":")[1];
                }
                if (!verses.contains("-")) {
                    CustomLink bl2 = new CustomLink();
                    bl2.verseNo = Integer.parseInt(verses);
                    Integer bookId = bl2.bookId = BibleQuranApp.databaseManager.getBookIdByEnglishName(bookname);
                    bl2.bookName = bookname;
                    bl2.bookTitle = BibleQuranApp.databaseManager.getBookNames(bookId)[0];
                    bl2.chapterNo = Integer.parseInt(chapter);
                    bl2.isQuran = false;
                    bl2.place = quranplace;
                    arrayBookmarkHyperLink.add(bl2);
                } else {
                    int qs = Integer.parseInt(verses.split("-")[0].trim());
                    int qe = Integer.parseInt(verses.split("-")[1].trim());
                    // qs counts up to qe inclusive, so "8:27-29" gives verses 27, 28 and 29. With
                    // qs greater than qe no link is made.
                    for (; qs <= qe; qs++) {
                        CustomLink bl = new CustomLink();
                        bl.verseNo = qs;
                        Integer bookId = bl.bookId = BibleQuranApp.databaseManager.getBookIdByEnglishName(bookname);
                        bl.bookName = bookname;
                        bl.bookTitle = BibleQuranApp.databaseManager.getBookNames(bookId)[0];
                        bl.chapterNo = Integer.parseInt(chapter);
                        bl.isQuran = false;
                        bl.place = quranplace;
                        arrayBookmarkHyperLink.add(bl);
                    }
                }
            }
        }
        // Sorting before duplicate removal puts equal verses next to each other, in comparator
        // order.
        Collections.sort(arrayBookmarkHyperLink, new VerseComparator3(this));
        // Drop duplicate references, keeping the first of each
        ArrayList arr = new ArrayList<>();
        for (int i2 = arrayBookmarkHyperLink.size() - 1; i2 >= 0; i2--) {
            // The key is bookId-chapter-verse. Two names that resolve to the same book id
            // therefore count as the same verse.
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
     * Starts OrderRequestTask with orderId and this instance on a new thread when a network is
     * available; offline it does nothing.
     */
    public void startOrderRequest(String orderId) {
        if (BibleQuranApp.isNetworkConnected()) {
            new Thread(new OrderRequestTask(this, orderId)).start();
        }
    }

    /**
     * Builds Quran links from a comma-separated list of "sura>verse" entries. The sura number is
     * looked up through getSureInfo, and the result is sorted and then de-duplicated on sura and
     * verse.
     */
    public ArrayList parseVerseRanges(String quranplace, String cs_range) {
        ArrayList verseReferences = new ArrayList<>();
        Log.i("convert", quranplace.toString() + " ---- " + cs_range);
        // Entries are split on commas and trimmed, and empty ones are skipped.
        String[] cs_rangeArray = cs_range.trim().split(",");
        for (int i = 0; i < cs_rangeArray.length; i++) {
            cs_rangeArray[i] = cs_rangeArray[i].trim();
            if (cs_rangeArray[i].length() > 0) {
                String sura = cs_rangeArray[i].split(">")[0].trim();
                // Each entry must contain ">", or index [1] throws.
                String range = cs_rangeArray[i].split(">")[1].trim();
                Log.i("convert" + i, cs_rangeArray[i].toString());
                // For example, ">5" has an empty sura part and is skipped without creating a link.
                if (sura != null && range != null && !sura.isEmpty() && !range.isEmpty()) {
                    if (!range.contains("-")) {
                        CustomLink bl = new CustomLink();
                        // A single verse such as "2>255" becomes one link with quranVerseNo 255
                        // and sureNo 2, carrying both sura names.
                        bl.quranVerseNo = Integer.parseInt(range);
                        bl.sureName = getSureInfo(Integer.parseInt(sura)).textFa;
                        bl.sureNameEn = getSureInfo(Integer.parseInt(sura)).textEn;
                        bl.sureNo = Integer.parseInt(sura);
                        bl.isQuran = true;
                        bl.place = quranplace;
                        verseReferences.add(bl);
                    } else {
                        // "2>1-3" gives si "1" and ei "3", so links for verses 1, 2 and 3 are
                        // created.
                        String si = range.split("-")[0].trim();
                        String ei = range.split("-")[1].trim();
                        // A range includes both ends, as in parseVerseReferences.
                        for (int i2 = Integer.parseInt(si); i2 <= Integer.parseInt(ei); i2++) {
                            CustomLink bl2 = new CustomLink();
                            bl2.quranVerseNo = i2;
                            bl2.sureName = getSureInfo(Integer.parseInt(sura)).textFa;
                            bl2.sureNameEn = getSureInfo(Integer.parseInt(sura)).textEn;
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
        // CustomLinkComparator orders the links first, so duplicates end up next to each other
        // before the reverse walk.
        Collections.sort(verseReferences, new CustomLinkComparator(this));
        // Drop duplicate references, keeping the first of each
        ArrayList arr = new ArrayList<>();
        for (int i3 = verseReferences.size() - 1; i3 >= 0; i3--) {
            // The key is sura-verse, for example "2-255". The reverse walk keeps the highest-index
            // copy and removes earlier ones.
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
     * Returns the matching verses of one book or sura as BookRecord rows, with sureIndex
     * restricting the search. Only one source is searched: BB (Bible) wins over BQ (translation),
     * which wins over BQA (Arabic), and with none set the list is empty. Each hit advances pb by
     * one and posts a Runnable to BibleQuranApp.handler that refreshes progressLable.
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
            // The exact patterns are the same five word-boundary cases used in countMatches.
            if (exact) {
                sb = new StringBuilder();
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
            // In the Bible search, sureIndex is the book id; for example, 1 limits matches to book
            // 1.
            String sql = sb.append(tail).append(sureIndex).append(")").toString();
            // The query runs on bibleDb, the open Bible translation.
            Cursor cursor2 = this.bibleDb.rawQuery(sql, null);
            if (cursor2 != null) {
                while (cursor2.moveToNext()) {
                    BookRecord data = new BookRecord();
                    // Fields are filled as in the Bible part of getBookmarks: page is the book id,
                    // count the chapter and startVerse the verse.
                    data.index = cursor2.getInt(cursor2.getColumnIndex("bm_ID"));
                    data.subtitle = cursor2.getString(cursor2.getColumnIndex("bm_bookNameFa"));
                    data.text = cursor2.getString(cursor2.getColumnIndex("bm_bookNameEn"));
                    data.startVerse = cursor2.getInt(cursor2.getColumnIndex("bm_verseID"));
                    data.count = cursor2.getInt(cursor2.getColumnIndex("bm_chapterID"));
                    data.page = cursor2.getInt(cursor2.getColumnIndex("bm_bookID"));
                    data.selected = false;
                    al_result.add(data);
                    // pb is changed on the calling thread, and the label update is posted
                    // separately to the handler.
                    pb.setProgress(pb.getProgress() + 1);
                    BibleQuranApp.handler.post(new ProgressPercentRunnable(this, progressLable, pb));
                }
                Log.i("nnnnn", sql);
                cursor2.close();
            }
        } else {
            Cursor cursor;
            if (BQ) {
                BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getString("QURAN_TRANSLATE_TYPE", BibleQuranApp.language.equals("fa") ? "FA1" : "EN4");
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
                // The translated text is searched in translationDb, restricted to the single sura
                // sureIndex.
                cursor = this.translationDb.rawQuery(sql2, null);
                // If rawQuery gives null, the list built so far is returned and no cursor is left
                // to close.
                if (cursor == null) {
                    return al_result;
                }
                while (cursor.moveToNext()) {
                    BookRecord data2 = new BookRecord();
                    data2.index = cursor.getInt(cursor.getColumnIndex("bm_ID"));
                    data2.startVerse = cursor.getInt(cursor.getColumnIndex("bm_verseID"));
                    // As in getBookmarks, Quran hits carry the sura in endVerse and the verse in
                    // startVerse, with selected true.
                    data2.endVerse = cursor.getInt(cursor.getColumnIndex("bm_sureID"));
                    // Here only "en" picks textEn; any other language gets textFa.
                    data2.title = BibleQuranApp.language.equals("en") ? getSureInfo(data2.endVerse.intValue()).textEn : getSureInfo(data2.endVerse.intValue()).textFa;
                    data2.selected = true;
                    al_result.add(data2);
                    pb.setProgress(pb.getProgress() + 1);
                    BibleQuranApp.handler.post(new ProgressTextRunnable(this, progressLable, pb));
                }
            } else {
                if (!BQA) {
                    return al_result;
                }
                // The same Persian-to-Arabic letter mapping as in countMatches is applied before
                // the Arabic search.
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
                // The Arabic columns are searched in quranDb.
                cursor = this.quranDb.rawQuery(sql3, null);
                if (cursor == null) {
                    return al_result;
                }
                while (cursor.moveToNext()) {
                    BookRecord data3 = new BookRecord();
                    data3.index = cursor.getInt(cursor.getColumnIndex("bm_ID"));
                    data3.startVerse = cursor.getInt(cursor.getColumnIndex("bm_verseID"));
                    data3.endVerse = cursor.getInt(cursor.getColumnIndex("bm_sureID"));
                    data3.title = BibleQuranApp.language.equals("en") ? getSureInfo(data3.endVerse.intValue()).textEn : getSureInfo(data3.endVerse.intValue()).textFa;
                    data3.selected = true;
                    al_result.add(data3);
                    pb.setProgress(pb.getProgress() + 1);
                    BibleQuranApp.handler.post(new ProgressPercentRunnable3(this, progressLable, pb));
                }
            }
            // Both Quran branches share the one cursor variable and close it here once their loop
            // ends.
            cursor.close();
        }
        return al_result;
    }
    //endregion

    //region Bible notes and bookmarks export
    public String exportBibleNotes(ArrayList<VerseNote> notes) {
        // Writes the Bible notes, the entries with checked false, to BibleNotes.xls in
        // BibleQuranApp.exportPath and returns its path. Returns "" when creating, writing or
        // closing the workbook fails. Row 0 is the header, data starts at row 1, and i counts only
        // the rows written.
        String path = null;
        Label label1 = null, label2 = null, label3 = null, label4 = null, label5 = null, label6 = null;
        Label label1_ = null, label2_ = null, label3_ = null, label4_ = null, label5_ = null, label6_ = null;
        WritableWorkbook w = null;
        WritableSheet sheet = null;

        File direct = new File(BibleQuranApp.exportPath);

        if (!direct.exists()) {
            // mkdir creates only the last folder, so the parent of exportPath has to exist
            // already.
            direct.mkdir();
        }

        // The fixed file name means each export overwrites the previous BibleNotes.xls.
        File wbpath = new File(direct.toString() + "/BibleNotes.xls");

        path = direct.toString()+"/BibleNotes.xls";
        Log.i("export", "file : " + path);

        try {

            WorkbookSettings settings = new WorkbookSettings();
            // The Persian sheet reverses the English column order: the note comes first and the
            // row number last.
            if (BibleQuranApp.language.equals("fa")) {
                settings.setLocale(new Locale("fa", "IR"));
                // Workbook.createWorkbook creates the file, and the sheet is inserted at index 0.
                w = Workbook.createWorkbook(wbpath, settings);
                sheet = w.createSheet("یادداشت آیات عهدین", 0);
                label1 = new Label(0, 0, "یادداشت");
                label2 = new Label(1, 0, "آدرس آیه عهدین");
                label3 = new Label(2, 0, "شماره آیه");
                label4 = new Label(3, 0, "شماره فصل");
                label5 = new Label(4, 0, "شماره کتاب");
                label6 = new Label(5, 0, "ردیف");
            } else {
                settings.setLocale(new Locale("en", "EN"));
                w = Workbook.createWorkbook(wbpath, settings);
                sheet = w.createSheet("Bible Notes", 0);
                label1 = new Label(0, 0, "RowNo");
                label2 = new Label(1, 0, "BookNo");
                label3 = new Label(2, 0, "ChapterNo");
                label4 = new Label(3, 0, "VerseNo");
                label5 = new Label(4, 0, "AddressName");
                label6 = new Label(5, 0, "Note");

            }
                // A failure adding a header cell is printed and the export goes on with the data
                // rows.
                try {
                    sheet.addCell(label1);
                    sheet.addCell(label2);
                    sheet.addCell(label3);
                    sheet.addCell(label4);
                    sheet.addCell(label5);
                    sheet.addCell(label6);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            int i = 1;

            for (VerseNote st : notes) {
                if(st.checked)
                    continue;
                    if (BibleQuranApp.language.equals("fa")) {
                        label1_ = new Label(0, i, BibleQuranApp.toArabicDigits(st.note));
                        // For example, fontSize 1, chapterNum 3 and verseNum 16 give "1 - address |
                        // Chapter 3 | Verse 16" in English, with digits converted in Persian.
                        // Persian uses persianBookName and English uses englishBookName.
                        label2_ = new Label(1, i, BibleQuranApp.toArabicDigits(st.fontSize + "") + " - " + st.persianBookName
                                + " | فصل " + BibleQuranApp.toArabicDigits(st.chapterNum + "") + " | آیه " +
                                BibleQuranApp.toArabicDigits(st.verseNum + ""));
                        label3_ = new Label(2, i, BibleQuranApp.toArabicDigits(st.verseNum + ""));
                        label4_ = new Label(3, i, BibleQuranApp.toArabicDigits(st.chapterNum + ""));
                        label5_ = new Label(4, i, BibleQuranApp.toArabicDigits(st.fontSize + ""));
                        label6_ = new Label(5, i, BibleQuranApp.toArabicDigits(i + ""));
                    } else {

                        // English columns in order: row number, book id, chapter, verse, the
                        // combined address, and the note.
                        label1_ = new Label(0, i, i + "");
                        label2_ = new Label(1, i, st.fontSize + "");
                        label3_ = new Label(2, i, st.chapterNum + "");
                        label4_ = new Label(3, i, st.verseNum + "");
                        label5_ = new Label(4, i, st.fontSize + "" + " - " + st.englishBookName
                                + " | Chapter " + st.chapterNum + " | Verse " + st.verseNum);
                        label6_ = new Label(5, i, st.note);

                    }
                    try {
                        sheet.addCell(label1_);
                        sheet.addCell(label2_);
                        sheet.addCell(label3_);
                        sheet.addCell(label4_);
                        sheet.addCell(label5_);
                        sheet.addCell(label6_);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // i grows only for rows that were written, so skipped Quran notes leave no
                    // gaps in the numbering.
                    i++;
            }


            // jxl writes the whole workbook at write(), and close() comes after it.
            w.write();
            try {
                // A WriteException on close returns "", which exportData counts as a missing file.
                w.close();
            } catch (WriteException e) {
                e.printStackTrace();
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the workbook is closed if it was created, and "" is returned.
            if (w != null) try { w.close(); } catch (Exception ex) { ex.printStackTrace(); }
            return "";
        }
        return path;
    }

    /**
     * When tblVerseQuran has exactly 6230 rows, six fixed rows with ids 6231 to 6236 are inserted
     * for suras 15, 19 and 38. The count then becomes 6236, so later calls find no match and
     * insert nothing.
     */
    public void updateQuranVerses()
    {

        Cursor c = null;
        c = quranDb.rawQuery("select id from tblVerseQuran", null);
        Log.i("update", "count verse Quran : " + c.getCount());
        if (c != null) {
            if(c.getCount()==6230) {
                    // The insert lists values without column names, so it depends on the table's
                    // column order and count.
                    quranDb.execSQL("insert into tblVerseQuran values (6231,15,64,'" + "وَأَتَيْنَاكَ بِالْحَقِّ وَإِنَّا لَصَادِقُونَ" + "','" + "الحجر" + "')");
                    quranDb.execSQL("insert into tblVerseQuran values (6232,15,69,'" + "وَاتَّقُوا اللَّهَ وَلَا تُخْزُونِ" + "','" + "الحجر" + "')");
                    quranDb.execSQL("insert into tblVerseQuran values (6233,15,70,'" + "قَالُوا أَوَلَمْ نَنْهَكَ عَنِ الْعَالَمِينَ" + "','" + "الحجر" + "')");
                    quranDb.execSQL("insert into tblVerseQuran values (6234,15,72,'" + "لَعَمْرُكَ إِنَّهُمْ لَفِي سَكْرَتِهِمْ يَعْمَهُونَ" + "','" + "الحجر" + "')");
                    quranDb.execSQL("insert into tblVerseQuran values (6235,19,22,'" + "فَحَمَلَتْهُ فَانْتَبَذَتْ بِهِ مَكَانًا قَصِيًّا" + "','" + "مريم" + "')");
                    quranDb.execSQL("insert into tblVerseQuran values (6236,38,17,'" + "اصْبِرْ عَلَىٰ مَا يَقُولُونَ وَاذْكُرْ عَبْدَنَا دَاوُودَ ذَا الْأَيْدِ إِنَّهُ أَوَّابٌ" + "','" + "ص" + "')");
                    Log.i("update", "insert success");
            }
            c.close();
        }
    }

    /**
     * Writes the bookmarks that are not selected to BookMarkBible.xls, using the same layout and
     * return rules as exportBibleNotes. page, count and startVerse fill the book, chapter and verse
     * columns.
     */
    public String exportBibleBookmarks(ArrayList<BookRecord> bookmarks) {
        String path = null;
        Label label1 = null, label2 = null, label3 = null, label4 = null, label5 = null, label6 = null;
        Label label1_ = null, label2_ = null, label3_ = null, label4_ = null, label5_ = null, label6_ = null;
        WritableWorkbook w = null;
        WritableSheet sheet = null;

        // The export folder is created the same way as in exportBibleNotes.
        File direct = new File(BibleQuranApp.exportPath);

        if (!direct.exists()) {
            direct.mkdir();
        }

        // A fixed file name, so a new export overwrites BookMarkBible.xls.
        File wbpath = new File(direct.toString() + "/BookMarkBible.xls");

        path = direct.toString()+"/BookMarkBible.xls";
        Log.i("export", "file : " + path);

        try {

            WorkbookSettings settings = new WorkbookSettings();
            if (BibleQuranApp.language.equals("fa")) {
                settings.setLocale(new Locale("fa", "IR"));
                w = Workbook.createWorkbook(wbpath, settings);
                sheet = w.createSheet("آیات نشانه گذاری شده عهدین", 0);
                label1 = new Label(0, 0, "نام نشانه");
                label2 = new Label(1, 0, "آدرس آیه عهدین");
                label3 = new Label(2, 0, "شماره آیه");
                label4 = new Label(3, 0, "شماره فصل");
                label5 = new Label(4, 0, "شماره کتاب");
                label6 = new Label(5, 0, "ردیف");
            } else {
                settings.setLocale(new Locale("en", "EN"));
                w = Workbook.createWorkbook(wbpath, settings);
                sheet = w.createSheet("BookMark Bible", 0);
                label1 = new Label(0, 0, "RowNo");
                label2 = new Label(1, 0, "BookNo");
                label3 = new Label(2, 0, "ChapterNo");
                label4 = new Label(3, 0, "VerseNo");
                label5 = new Label(4, 0, "AddressName");
                label6 = new Label(5, 0, "BookMarkName");

            }
            try {
                sheet.addCell(label1);
                sheet.addCell(label2);
                sheet.addCell(label3);
                sheet.addCell(label4);
                sheet.addCell(label5);
                sheet.addCell(label6);
            } catch (Exception e) {
                e.printStackTrace();
            }

            int i = 1;

            for (BookRecord notes : bookmarks) {
                // selected true marks Quran bookmarks, which exportQuranBookmarks writes instead.
                if(notes.selected)
                    continue;
                    if (BibleQuranApp.language.equals("fa")) {
                        // In the Persian sheet, column 0 holds the folder name from note, passed
                        // through toArabicDigits.
                        label1_ = new Label(0, i, BibleQuranApp.toArabicDigits(notes.note));
                        label2_ = new Label(1, i, BibleQuranApp.toArabicDigits(notes.page + "") + " - " + notes.subtitle
                                + " | فصل " + BibleQuranApp.toArabicDigits(notes.count + "") + " | آیه " +
                                BibleQuranApp.toArabicDigits(notes.startVerse + ""));
                        label3_ = new Label(2, i, BibleQuranApp.toArabicDigits(notes.startVerse + ""));
                        label4_ = new Label(3, i, BibleQuranApp.toArabicDigits(notes.count + ""));
                        label5_ = new Label(4, i, BibleQuranApp.toArabicDigits(notes.page + ""));
                        label6_ = new Label(5, i, BibleQuranApp.toArabicDigits(i + ""));
                    } else {

                        // English columns in order: row number, book id, chapter, verse, the
                        // combined address, and the folder name.
                        label1_ = new Label(0, i, i + "");
                        label2_ = new Label(1, i, notes.page + "");
                        label3_ = new Label(2, i, notes.count + "");
                        label4_ = new Label(3, i, notes.startVerse + "");
                        label5_ = new Label(4, i, notes.page + "" + " - " + notes.text
                                + " | Chapter " + notes.count + " | Verse " + notes.startVerse);
                        label6_ = new Label(5, i, notes.note);

                    }
                    try {
                        sheet.addCell(label1_);
                        sheet.addCell(label2_);
                        sheet.addCell(label3_);
                        sheet.addCell(label4_);
                        sheet.addCell(label5_);
                        sheet.addCell(label6_);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only written rows advance i, so numbering stays consecutive.
                    i++;
            }


            w.write();
            try {
                w.close();
            } catch (WriteException e) {
                e.printStackTrace();
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (w != null) try { w.close(); } catch (Exception ex) { ex.printStackTrace(); }
            return "";
        }
        return path;
    }
    //endregion

    //region Quran bookmarks and similar verses export
    /*
     * Writes bookmark and verse-mapping lists to .xls files with jxl, one fixed file name per export
     * under BibleQuranApp.exportPath. Each method returns the written path, or "" when creating, writing
     * or closing the workbook throws.
     */
    /**
     * Only bookmarks with selected set become rows. With language "fa" the columns run in the
     * reverse order of the English sheet, and numbers go through BibleQuranApp.toArabicDigits.
     */
    public String exportQuranBookmarks(ArrayList<BookRecord> bookmarks)
    {

        File directory = new File(BibleQuranApp.exportPath);
        if (!directory.exists()) {
            directory.mkdir();
        }

        //Datei anlegen
        String outputPath=directory.toString()+"/QuranBookMarks.xls";
        // The fixed path means each export replaces QuranBookMarks.xls.
        File f = new File(outputPath);

        Log.i("export", "file : "+outputPath);

        WritableWorkbook w = null;
        WritableSheet s;
        WorkbookSettings ws;
        try {
            ws = new WorkbookSettings();
            // The locale and the header wording follow the app language, and the sheet is created
            // at index 0 in both branches.
            if(BibleQuranApp.language.equals("fa")){
                ws.setLocale(new Locale("fa", "IR"));
                w = Workbook.createWorkbook(f,ws);
                s = w.createSheet("آیات نشانه گذاری شده قرآن",0);
                Label l1 = new Label(0,0, "نام نشانه");
                Label l2 = new Label(1,0, "آدرس آیه قرآن");
                Label l3 = new Label(2,0, "شماره آیه");
                Label l4 = new Label(3,0, "شماره سوره");
                Label l5 = new Label(4,0, "ردیف");
                //هدر
                try {
                    s.addCell(l1);
                    s.addCell(l2);
                    s.addCell(l3);
                    s.addCell(l4);
                    s.addCell(l5);

                }
                catch (Exception ex)
                { ex.printStackTrace();}
            }
            else {
                ws.setLocale(new Locale("en", "EN"));
                w = Workbook.createWorkbook(f,ws);
                s = w.createSheet("Quran BookMarks",0);
                Label l1 = new Label(0,0, "RowNo");
                Label l2 = new Label(1,0, "SureNo");
                Label l3 = new Label(2,0, "VerseNo");
                Label l4 = new Label(3,0, "AddressName");
                Label l5 = new Label(4,0, "BookMarkName");
                //header
                try {
                    s.addCell(l1);
                    s.addCell(l2);
                    s.addCell(l3);
                    s.addCell(l4);
                    s.addCell(l5);

                }
                catch (Exception ex)
                { ex.printStackTrace();}
            }

            //content
            int Zeile=1;
            //loop all verses and write in Workbook
            for(BookRecord bm : bookmarks) {

                //make row if verse wanted for export...
                if(bm.selected) {

                    if (BibleQuranApp.language.equals("fa")) {
                        Label l1 = new Label(0, Zeile, bm.note);
                        // The address is sura, name and verse. For example, endVerse 2 and
                        // startVerse 255 give the sura number, the title and the verse with digits
                        // converted.
                        Label l2 = new Label(1, Zeile, BibleQuranApp.toArabicDigits(""+bm.endVerse)+" - " + bm.title + " | آیه " + BibleQuranApp.toArabicDigits("" + bm.startVerse));
                        Label l3 = new Label(2, Zeile, BibleQuranApp.toArabicDigits("" + bm.startVerse));
                        Label l4 = new Label(3, Zeile, BibleQuranApp.toArabicDigits(""+bm.endVerse));
                        Label l5 = new Label(4, Zeile, BibleQuranApp.toArabicDigits("" + Zeile));

                        //create Rows!!
                        try {
                            s.addCell(l1);
                            s.addCell(l2);
                            s.addCell(l3);
                            s.addCell(l4);
                            s.addCell(l5);

                        } catch (Exception ex) { ex.printStackTrace();}


                    }else {


                        Label l1 = new Label(0, Zeile, Zeile+"");
                        Label l2 = new Label(1, Zeile, bm.endVerse + "");
                        Label l3 = new Label(2, Zeile, bm.startVerse + "");
                        // English example: endVerse 2, a title and startVerse 255 give "2 - " plus
                        // the title, then " | Verse  255" with two spaces.
                        Label l4 = new Label(3, Zeile, bm.endVerse+" - "+ bm.title + " | Verse " + " " + bm.startVerse);
                        Label l5 = new Label(4, Zeile, bm.note);
                        //create Rows!!
                        try {
                            s.addCell(l1);
                            s.addCell(l2);
                            s.addCell(l3);
                            s.addCell(l4);
                            s.addCell(l5);

                        } catch (Exception ex) { ex.printStackTrace();}
                    }

                    // Zeile grows only for exported bookmarks, so row numbers stay consecutive
                    // after skipped Bible entries.
                    Zeile++;
                }

            }

            w.write();

            try {
                w.close();
                // On success the path is returned from inside the try block.
                return outputPath;
            } catch (WriteException e) {
                e.printStackTrace();
                return "";
            }

        } catch (IOException e) {
            e.printStackTrace();
            if (w != null) try { w.close(); } catch (Exception ex) { ex.printStackTrace(); }
            return "";
        }

    }

    /**
     * Only mappings with isQuran false are exported, one row per Bible verse. The whole
     * linkedAddresses text goes into a single cell.
     */
    public String exportBibleToQuranSimilarVerses(ArrayList<CustomVerseMapping> verseMappings){
        // The mappings come from getCustomVerses, so linkedAddresses is already formatted display
        // text.
        File directory = new File(BibleQuranApp.exportPath);
        if (!directory.exists()) {
            directory.mkdir();
        }

        //Datei anlegen
        String outputPath=directory.toString()+"/Bible2QuranSimilarVerses.xls";
        File f = new File(outputPath);

        Log.i("export", "file : "+outputPath);

        WritableWorkbook w = null;
        WritableSheet s;
        WorkbookSettings ws;
        try {
            ws = new WorkbookSettings();
            if(BibleQuranApp.language.equals("fa")){
                ws.setLocale(new Locale("fa", "IR"));
                w = Workbook.createWorkbook(f,ws);
                s = w.createSheet("آیات قرآن مرتبط با عهدین",0);
                // setColumnView widths are given in characters. In the Persian sheet the link text
                // in column 0 gets 100 and the address in column 1 gets 50.
                s.setColumnView(0,100);
                s.setColumnView(1,50);
                Label l1 = new Label(0,0, "آدرس آیات قران ( آیات مشابه )");
                Label l2 = new Label(1,0, "آدرس آیه عهدین");
                Label l3 = new Label(2,0, "شماره آیه");
                Label l4 = new Label(3,0, "شماره فصل");
                Label l5 = new Label(4,0, "شماره کتاب");
                Label l6 = new Label(5,0, "ردیف");
                //هدر
                try {
                    s.addCell(l1);
                    s.addCell(l2);
                    s.addCell(l3);
                    s.addCell(l4);
                    s.addCell(l5);
                    s.addCell(l6);
                }
                catch (Exception ex)
                { ex.printStackTrace();}
            }
            else {
                ws.setLocale(new Locale("en", "EN"));
                w = Workbook.createWorkbook(f,ws);
                s = w.createSheet("Bible2QuranSimilarVerses",0);
                // In the English sheet the address in column 4 gets 50 and the link text in column
                // 5 gets 100.
                s.setColumnView(4,50);
                s.setColumnView(5,100);
                Label l1 = new Label(0,0, "RowNo");
                Label l2 = new Label(1,0, "BookNo");
                Label l3 = new Label(2,0, "ChapterNo");
                Label l4 = new Label(3,0, "VerseNo");
                Label l5 = new Label(4,0, "AddressName");
                Label l6 = new Label(5,0, "QuranVerses(SimilarVerses)");
                //header
                try {
                    s.addCell(l1);
                    s.addCell(l2);
                    s.addCell(l3);
                    s.addCell(l4);
                    s.addCell(l5);
                    s.addCell(l6);
                }
                catch (Exception ex)
                { ex.printStackTrace();}
            }

            //content
            int Zeile=1;
            //loop all mappings and write in Workbook
            for(CustomVerseMapping bm : verseMappings) {

                //make row only for Bible verses
                if(!bm.isQuran) {

                    // Numbering works as in exportQuranBookmarks, but Zeile only grows for non-Quran
                    // entries.
                    if (BibleQuranApp.language.equals("fa")) {
                        // The whole linkedAddresses string goes through toArabicDigits, not only a
                        // number field.
                        Label l1 = new Label(0, Zeile, BibleQuranApp.toArabicDigits(bm.linkedAddresses));
                        // The address joins book id, Persian book name, chapter and verse, with
                        // every number converted by toArabicDigits.
                        Label l2 = new Label(1, Zeile, BibleQuranApp.toArabicDigits(""+bm.bookId)+" - " + bm.persianBookName + " | فصل " + BibleQuranApp.toArabicDigits(""+bm.chapterId)+ " | آیه " + BibleQuranApp.toArabicDigits("" + bm.verseId));
                        Label l3 = new Label(2, Zeile, BibleQuranApp.toArabicDigits(""+bm.verseId));
                        Label l4 = new Label(3, Zeile, BibleQuranApp.toArabicDigits(""+bm.chapterId));
                        Label l5 = new Label(4, Zeile, BibleQuranApp.toArabicDigits(""+bm.bookId));
                        Label l6 = new Label(5, Zeile, BibleQuranApp.toArabicDigits("" + Zeile));
                        //create Rows!!
                        try {
                            s.addCell(l1);
                            s.addCell(l2);
                            s.addCell(l3);
                            s.addCell(l4);
                            s.addCell(l5);
                            s.addCell(l6);

                        } catch (Exception ex) { ex.printStackTrace();}


                    }else {

                        Label l1 = new Label(0, Zeile, Zeile+"");
                        Label l2 = new Label(1, Zeile, bm.bookId+"");
                        Label l3 = new Label(2, Zeile, bm.chapterId + "");
                        Label l4 = new Label(3, Zeile, bm.verseId + "");
                        // English example: bookId 5, "Genesis", chapter 1, verse 3 give "5 -
                        // Genesis | Chapter 1 | Verse 3".
                        Label l5 = new Label(4, Zeile, bm.bookId + " - " + bm.englishBookName+" | Chapter " + bm.chapterId + " | Verse " + bm.verseId );
                        Label l6 = new Label(5, Zeile, bm.linkedAddresses);
                        //create Rows!!
                        try {
                            s.addCell(l1);
                            s.addCell(l2);
                            s.addCell(l3);
                            s.addCell(l4);
                            s.addCell(l5);
                            s.addCell(l6);

                        } catch (Exception ex) { ex.printStackTrace();}
                    }

                    // Only Bible entries advance Zeile, so numbering skips nothing.
                    Zeile++;
                }

            }

            w.write();

            try {
                w.close();
                return outputPath;
            } catch (WriteException e) {
                e.printStackTrace();
                return "";
            }

        } catch (IOException e) {
            e.printStackTrace();
            if (w != null) try { w.close(); } catch (Exception ex) { ex.printStackTrace(); }
            return "";
        }

    }

    /**
     * Writes the isQuran entries of the mappings to Quran2BibleSimilarVerses.xls, one row per
     * Quran verse with all of its formatted Bible links in a single cell. Returns the path, or ""
     * on failure.
     */
    public String exportQuranToBibleSimilarVerses(ArrayList<CustomVerseMapping> quranSimilarVerses)
    {
        File directory = new File(BibleQuranApp.exportPath);
        if (!directory.exists()) {
            directory.mkdir();
        }

        //create file
        String outputPath=directory.toString()+"/Quran2BibleSimilarVerses.xls";
        File f = new File(outputPath);

        Log.i("export", "file : "+outputPath);

        WritableWorkbook w = null;
        WritableSheet s;
        WorkbookSettings ws;
        try {
            ws = new WorkbookSettings();
            if(BibleQuranApp.language.equals("fa")){
                ws.setLocale(new Locale("fa", "IR"));
                w = Workbook.createWorkbook(f,ws);
                s = w.createSheet("آیات عهدین مرتبط با قرآن",0);
                // Persian widths: column 0, the links, gets 100 characters and column 1, the
                // address, gets 50.
                s.setColumnView(0,100);
                s.setColumnView(1,50);
                Label l1 = new Label(0,0, "آدرس آیات عهدین ( آیات مشابه )");
                Label l2 = new Label(1,0, "آدرس آیه قرآن");
                Label l3 = new Label(2,0, "شماره آیه");
                Label l4 = new Label(3,0, "شماره سوره");
                Label l5 = new Label(4,0, "ردیف");
                //هدر
                try {
                    s.addCell(l1);
                    s.addCell(l2);
                    s.addCell(l3);
                    s.addCell(l4);
                    s.addCell(l5);

                }
                catch (Exception ex)
                { ex.printStackTrace();}
            }
            else {
                ws.setLocale(new Locale("en", "EN"));
                w = Workbook.createWorkbook(f,ws);
                s = w.createSheet("Quran2BibleSimilarVerses",0);
                // Column 3 is the address and column 4 holds linkedAddresses, which gets the wider
                // width, as in the Farsi branch.
                s.setColumnView(3,50);
                s.setColumnView(4,100);
                Label l1 = new Label(0,0, "RowNo");
                Label l2 = new Label(1,0, "SureNo");
                Label l3 = new Label(2,0, "VerseNo");
                Label l4 = new Label(3,0, "AddressName");
                Label l5 = new Label(4,0, "BibleVerses(SimilarVerses)");
                //header
                try {
                    s.addCell(l1);
                    s.addCell(l2);
                    s.addCell(l3);
                    s.addCell(l4);
                    s.addCell(l5);

                }
                catch (Exception ex)
                { ex.printStackTrace();}
            }

            //content
            int Zeile=1;
            //loop all verses and write in Workbook
            for(CustomVerseMapping bm : quranSimilarVerses) {

                //make row only for Quran verses
                if(bm.isQuran) {

                    if (BibleQuranApp.language.equals("fa")) {
                        Label l1 = new Label(0, Zeile, BibleQuranApp.toArabicDigits(bm.linkedAddresses));
                        // The address is the sura number, mainSureName and the verse, with digits
                        // converted.
                        Label l2 = new Label(1, Zeile, BibleQuranApp.toArabicDigits(""+bm.sureNo)+" - " + bm.mainSureName + " | آیه " + BibleQuranApp.toArabicDigits("" + bm.verseId));
                        Label l3 = new Label(2, Zeile, BibleQuranApp.toArabicDigits("" + bm.verseId));
                        Label l4 = new Label(3, Zeile, BibleQuranApp.toArabicDigits(""+bm.sureNo));
                        Label l5 = new Label(4, Zeile, BibleQuranApp.toArabicDigits("" + Zeile));
                        //create Rows!!
                        try {
                            s.addCell(l1);
                            s.addCell(l2);
                            s.addCell(l3);
                            s.addCell(l4);
                            s.addCell(l5);

                        } catch (Exception ex) { ex.printStackTrace();}


                    }else {

                        Label l1 = new Label(0, Zeile, Zeile+"");
                        Label l2 = new Label(1, Zeile, bm.sureNo+"");
                        Label l3 = new Label(2, Zeile, bm.verseId + "");
                        // English example: sureNo 2, a sura name and verseId 255 give "2 - " plus
                        // the name, then " | Verse  255".
                        Label l4 = new Label(3, Zeile, bm.sureNo+" - "+bm.mainSureName +" | Verse " + " " + bm.verseId);
                        Label l5 = new Label(4, Zeile, bm.linkedAddresses);
                        //create Rows!!
                        try {
                            s.addCell(l1);
                            s.addCell(l2);
                            s.addCell(l3);
                            s.addCell(l4);
                            s.addCell(l5);

                        } catch (Exception ex) { ex.printStackTrace();}
                    }

                    // Zeile counts only Quran entries.
                    Zeile++;
                }

            }

            w.write();

            try {
                w.close();
                return outputPath;
            } catch (WriteException e) {
                e.printStackTrace();
                return "";
            }

        } catch (IOException e) {
            e.printStackTrace();
            if (w != null) try { w.close(); } catch (Exception ex) { ex.printStackTrace(); }
            return "";
        }

    }
    //endregion

    //region Quran notes export and backup
    public String exportQuranNotes(ArrayList<VerseNote> quranNotes) {


        // Writes the checked notes, the Quran notes from getNotes, to QuranNotes.xls and returns
        // the path. Either a jxl WriteException or an IOException returns "".
        File exportDir = new File(BibleQuranApp.exportPath);
        if (!exportDir.exists()) {

            exportDir.mkdir();
        }

        File file = null;
        WritableSheet sheet = null;
        WritableWorkbook workbook = null;

        try {
            file = new File(exportDir, "QuranNotes.xls");

            String filename = exportDir.toString() + "/QuranNotes.xls";
            Log.i("export", "file : " + filename);
            // The locale is set before the workbook is created, because createWorkbook takes the
            // settings.
            WorkbookSettings wbSettings = new WorkbookSettings();
            if (BibleQuranApp.language.equals("fa")) {
                wbSettings.setLocale(new Locale("fa", "IR"));
            } else {
                wbSettings.setLocale(new Locale("en", "EN"));
            }
            // The file is created here, overwriting any previous QuranNotes.xls.
            workbook = Workbook.createWorkbook(file, wbSettings);
            if (BibleQuranApp.language.equals("fa")) {
                sheet = workbook.createSheet("یادداشت های قرآن", 0);
            } else {
                sheet = workbook.createSheet("Quran Notes", 0);
            }

            // Excel sheet title. 1st parameter indicate coloum , 2nd para indicate row.
            // Excel header
            if (BibleQuranApp.language.equals("fa")) {
                Label label1 = new Label(0, 0, "یادداشت");
                Label label2 = new Label(1, 0, "آدرس آیه قرآن");
                Label label3 = new Label(2, 0, "شماره آیه");
                Label label4 = new Label(3, 0, "شماره سوره");
                Label label5 = new Label(4, 0, "ردیف");
                try {
                    sheet.addCell(label1);
                    sheet.addCell(label2);
                    sheet.addCell(label3);
                    sheet.addCell(label4);
                    sheet.addCell(label5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Label label1 = new Label(0, 0, "RowNo");
                Label label2 = new Label(1, 0, "SureNo");
                Label label3 = new Label(2, 0, "VerseNo");
                Label label4 = new Label(3, 0, "AddressName");
                Label label5 = new Label(4, 0, "Note");
                try {
                    sheet.addCell(label1);
                    sheet.addCell(label2);
                    sheet.addCell(label3);
                    sheet.addCell(label4);
                    sheet.addCell(label5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Data rows start right below the header; only checked entries are exported.
            int recordNo = 1;
            for (VerseNote v : quranNotes) {
                // Bible notes have checked false and are left to exportBibleNotes.
                if (!v.checked)
                    continue;

                if (BibleQuranApp.language.equals("fa")) {
                    // startFont carries the sura id and verseNum the verse. For example, 2 and 255
                    // give a Persian address with digits converted.
                    String sStartNumber = BibleQuranApp.toArabicDigits("" + v.startFont);
                    String sEndNumber = BibleQuranApp.toArabicDigits("" + v.verseNum);
                    // The Persian sheet puts the note in column 0 and the row number in column 4,
                    // the reverse of the English layout.
                    Label columnRecordNo = new Label(0, recordNo, v.note);
                    Label columnFrom = new Label(1, recordNo, sStartNumber + " - " + v.sureName + " | آیه " + sEndNumber);
                    Label columnTo = new Label(2, recordNo, sEndNumber);
                    Label columnDesc = new Label(3, recordNo, sStartNumber);
                    Label columnTotal = new Label(4, recordNo, BibleQuranApp.toArabicDigits("" + recordNo));

                    try {

                        sheet.addCell(columnRecordNo);
                        sheet.addCell(columnFrom);
                        sheet.addCell(columnTo);
                        sheet.addCell(columnDesc);
                        sheet.addCell(columnTotal);

                    } catch (Exception ex) {

                        ex.printStackTrace();
                    }
                } else {
                    Label columnRecordNo = new Label(0, recordNo, "" + recordNo);
                    Label columnFrom = new Label(1, recordNo, "" + v.startFont);
                    Label columnTo = new Label(2, recordNo, "" + v.verseNum);
                    // English example: startFont 2 and verseNum 255 give "2 - " plus the sura
                    // name, then " | Verse  255".
                    Label columnDesc = new Label(3, recordNo, v.startFont + " - " + v.sureName + " | Verse  " + v.verseNum);
                    Label columnTotal = new Label(4, recordNo, v.note);

                    try {

                        sheet.addCell(columnRecordNo);
                        sheet.addCell(columnFrom);
                        sheet.addCell(columnTo);
                        sheet.addCell(columnDesc);
                        sheet.addCell(columnTotal);

                    } catch (Exception ex) {

                        ex.printStackTrace();
                    }
                }

                recordNo++;
            }

            workbook.write();
            // close() is inside the same try, so a WriteException here also returns "".
            workbook.close();

        } catch (IOException e) {
            e.printStackTrace();
            if (workbook != null) try { workbook.close(); } catch (Exception ex) { ex.printStackTrace(); }
            return "";
        } catch (WriteException e) {
            e.printStackTrace();
            return "";
        }
        String filePath = exportDir.toString() + "/QuranNotes.xls";
        return filePath;
    }

    /**
     * Copies dbQuranBible.sqlite into BibleQuranApp.backupPath under a timestamp name and returns
     * an ItemData for the backup list. id is the number of files now in the folder, body is the
     * full path, and title is the timestamp in readable form. An IOException from the asset, the
     * copy or the folder propagates.
     */
    public ItemData backupDatabase() throws IOException {

        // Opening and closing the bundled asset makes a missing asset throw IOException before any
        // file is copied.
        BibleQuranApp.appContext.getAssets().open("dbQuranBible.sqlite").close();
        String databaseFilePath = (BibleQuranApp.dataPath + "dbQuranBible.sqlite");
        String shamsiDate = "";
        PersianDate pDate = new PersianDate();
        DateFormatter s = new DateFormatter("Y_m_d H_i_s");
        shamsiDate = s.format(pDate);

        // The Gregorian timestamp uses the same underscore layout as the Persian one, so both
        // become file names the same way.
        DateFormat formatter = new SimpleDateFormat("yyyy_MM_dd HH_mm_ss");
        Date date = new Date();

        String miladiDate = formatter.format(date);
        Log.i("Persian Date", shamsiDate);

        // The Persian timestamp is kept only when bazaarBuild is set; otherwise the
        // Gregorian one built with the same underscore pattern is used, so the display conversion
        // below works for both.
        if (!BibleQuranApp.bazaarBuild)
            shamsiDate = miladiDate;


        String backFilePath = BibleQuranApp.backupPath + shamsiDate;
        // The backup directory must exist before the copy into it.
        File backUpDir = new File(BibleQuranApp.backupPath);
        if (!backUpDir.exists())
            backUpDir.mkdir();
        // FileOutputStream truncates an existing file, so two backups within the same second share
        // one file.
        copyFile(new File(databaseFilePath), new File(backFilePath));
        File[] backupFiles = backUpDir.listFiles();
        ItemData backUpEntry = new ItemData();
        // id is the file count after the copy, which matches the position listBackupFiles would
        // give only when the folder's order puts the new file last.
        backUpEntry.id = backupFiles.length;
        // The full path, as listBackupFiles gives it, so restore and delete can use it.
        backUpEntry.body = backFilePath;
        // Turn "yyyy_MM_dd HH_mm_ss" into "yyyy/MM/dd HH:mm:ss" for display
        String time = shamsiDate;
        // "yyyy_MM_dd HH_mm_ss" has four underscores. The first two become "/" and the last two
        // ":".
        time = time.replaceFirst("_", "/");
        time = time.replaceFirst("_", "/");
        time = time.replaceFirst("_", ":");
        time = time.replaceFirst("_", ":");
        backUpEntry.title = time;
        return backUpEntry;
    }

    /**
     * Returns true when the file is absent afterwards: either it did not exist or File.delete
     * succeeded.
     */
    public boolean deleteFile(String path) {
        File f = new File(path);
        if (f.exists()) {
            if (f.delete())
                return true;
            else
                return false;
        } else
            return true;
    }

    /**
     * Deletes a whole bookmark folder. First its Quran and Bible verse rows are removed, then the
     * tblBookMark row itself.
     */
    public void deleteBookmark(int bookmarkId) {

        String sQuery = "Delete from tblBookMarkVerseQuran where bookMarkID = " + bookmarkId;
        execQuranBibleSql(sQuery);
        sQuery = "Delete from tblBookMarkVerseBible where bookMarkID = " + bookmarkId;
        execQuranBibleSql(sQuery);
        sQuery = "Delete from tblBookMark where id = " + bookmarkId;
        execQuranBibleSql(sQuery);
    }
    //endregion

    //region Backups, bookmark folders, books, chapters and custom verse mappings
    public ArrayList listBackupFiles() {
        // Lists every file in backupPath as ItemData: id counts from 1, body is the full path, and
        // title is the name in readable form.
        ArrayList list = new ArrayList();
        File backupDir = new File(BibleQuranApp.backupPath);
        // A missing backup folder is created, so listFiles below has a folder to read.
        if (!backupDir.exists()) backupDir.mkdir();

        // listFiles gives no guaranteed order, so ids follow the order the file system returns.
        File files[] = backupDir.listFiles();
        for (int i = 0; i < files.length; i++) {
            ItemData backUpEntry = new ItemData();
            backUpEntry.id = i + 1;
            backUpEntry.body = BibleQuranApp.backupPath + files[i].getName();

            // file names look like yyyy_MM_dd_HH_mm: first two '_' become '/', next two ':'
            String fName = files[i].getName();
            // A name made by backupDatabase, "yyyy_MM_dd HH_mm_ss", becomes "yyyy/MM/dd HH:mm:ss"
            // after the four replaceFirst calls.
            backUpEntry.title = fName.replaceFirst("_", "/");
            backUpEntry.title = backUpEntry.title.replaceFirst("_", "/");
            backUpEntry.title = backUpEntry.title.replaceFirst("_", ":");
            backUpEntry.title = backUpEntry.title.replaceFirst("_", ":");

            list.add(backUpEntry);
        }
        return list;
    }


    public ArrayList getBookmarkFolders() {
        ArrayList list = new ArrayList();
        // Each folder row carries its id, name and colorID, and the id is what deleteBookmark(int)
        // and updateBookmark expect.
        Cursor cursor = quranDb.rawQuery("select id,name,colorID  from tblBookMark", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ItemState bookmark = new ItemState();
                bookmark.id = cursor.getInt(cursor.getColumnIndex("id"));
                bookmark.name = cursor.getString(cursor.getColumnIndex("name"));
                bookmark.colorId = cursor.getInt(cursor.getColumnIndex("colorID"));
                list.add(bookmark);
            }
            cursor.close();
        }
        // Bookmarks are sorted in Java, not with ORDER BY, so the order depends only on
        // TitleComparator.
        Collections.sort(list, new TitleComparator());
        return list;
    }


    /**
     * Returns the Bible verses in one folder, filled like the Bible part of getBookmarks but
     * without the folder name, and sorted by VerseComparator2.
     */
    public ArrayList getBookmarkedBibleVerses(int bookmarkID) {
        ArrayList list = new ArrayList();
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
                BookRecord bookmark2 = new BookRecord();
                bookmark2.index = cursor.getInt(cursor.getColumnIndex("bm_ID"));
                bookmark2.subtitle = cursor.getString(cursor.getColumnIndex("bm_bookNameFa"));
                bookmark2.text = cursor.getString(cursor.getColumnIndex("bm_bookNameEn"));
                bookmark2.startVerse = cursor.getInt(cursor.getColumnIndex("bm_verseID"));
                bookmark2.count = cursor.getInt(cursor.getColumnIndex("bm_chapterID"));
                bookmark2.page = cursor.getInt(cursor.getColumnIndex("bm_bookID"));
                // selected false keeps these records recognisable as Bible bookmarks for
                // deleteBookmark(BookRecord).
                bookmark2.selected = false;
                list.add(bookmark2);
            }
            cursor.close();
        }
        Collections.sort(list, new VerseComparator2(this));
        return list;
    }


    /**
     * Returns the Quran verses in one folder. title comes straight from the joined sura name,
     * sureAr for "fa" and sureEn otherwise, not from getSureInfo.
     */
    public ArrayList getBookmarkedQuranVerses(int bookmarkID) {
        Cursor cursor;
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
                BookRecord bookmark2 = new BookRecord();
                bookmark2.index = cursor.getInt(cursor.getColumnIndex("bm_ID"));
                bookmark2.title = cursor.getString(cursor.getColumnIndex("bm_sureName"));
                bookmark2.startVerse = cursor.getInt(cursor.getColumnIndex("bm_verseID"));
                // endVerse holds the sura id and startVerse the verse number, as in getBookmarks.
                bookmark2.endVerse = cursor.getInt(cursor.getColumnIndex("bm_sureID"));
                bookmark2.selected = true;
                list.add(bookmark2);
            }
            cursor.close();
        }
        Collections.sort(list, new QuranBookmarkVerseComparator(this));
        return list;
    }


    /**
     * Reads the book list from bibleDb, so names follow the open Bible translation, while
     * getBookNames reads tblHolyBooks from quranDb.
     */
    public ArrayList getHolyBooks() {
        ArrayList list = new ArrayList();
        Cursor cursor = bibleDb.rawQuery("select id,book_name,book_english_name,chapterCount from tblHolyBooks", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                HolyBook holyBook = new HolyBook();
                holyBook.number = cursor.getInt(cursor.getColumnIndex("id"));
                holyBook.bookName = cursor.getString(cursor.getColumnIndex("book_name"));
                holyBook.englishName = cursor.getString(cursor.getColumnIndex("book_english_name"));
                // chapterCount is kept as the String read from the column.
                holyBook.chapterCount = cursor.getString(cursor.getColumnIndex("chapterCount"));

                list.add(holyBook);
            }
            cursor.close();
        }
        return list;
    }


    /**
     * Returns one ChapterInfo per chapter of a book, in the order SQLite returns the groups.
     */
    public ArrayList getChapterVerseCounts(int bookID) {
        ArrayList list = new ArrayList();
        // verseCount is the highest verse number in each chapter, not a row count, so a chapter
        // with verses 1, 2 and 5 reports 5.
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


    /**
     * Fetches Bible verse text for two comma-separated lists of references and marks verses from
     * the second list with highlightColor 10. The result is sorted by VerseComparator and
     * duplicates are removed. Each VerseRecord gets chapterNo = book id and verseIndex = chapter,
     * as in getBibleVerses.
     */
    public ArrayList getVersesByAddress(String bibleAddress1, String bibleAddress2) {
        Log.i("compare-bibleAddress1", "" + bibleAddress1);
        Log.i("compare-bibleAddress2", "" + bibleAddress2);

        ArrayList list = new ArrayList();

        // Only when both lists are null or empty does the method return early.
        if ((bibleAddress1 == null || bibleAddress1.isEmpty()) && (bibleAddress2 == null || bibleAddress2.isEmpty()))
            return list;

        // A null address is read as an empty one, so the other address still gives its verses.
        String addressArray[] = {bibleAddress1 == null ? "" : bibleAddress1, bibleAddress2 == null ? "" : bibleAddress2};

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
                        // As in parseVerseReferences, the 13-letter name plus its space is skipped
                        // to reach "chapter:verse".
                        String verseInfo = addrArray[j].substring(14);
                        Log.i("xxx", " verseInfo :" + verseInfo);
                        chapterNo = verseInfo.split(":")[0];
                        verseNo = verseInfo.split(":")[1];
                    } else {
                        // a leading 1, 2 or 3 is part of the book name, e.g. "1 Kings"
                        if (addrArray[j].charAt(0) == '1' || addrArray[j].charAt(0) == '2' || addrArray[j].charAt(0) == '3') {
                            extraChar = addrArray[j].charAt(0);
                            // The digit and its space are cut off and put back in front of the
                            // name, so "2 Kings 4:1" looks up "2 Kings".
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

                    if (!verseNo.contains("-")) {
                        String query = "select verseText, tblVerseBible.bookID as bookID from tblVerseBible left join tblHolyBooks on " +
                                " tblVerseBible.bookID = tblHolyBooks.id where( chapterNo = ?) and ( verseNo = ?) and" +
                                " (book_english_name = ?)";

                        // The query joins tblHolyBooks inside bibleDb and matches the English name
                        // exactly.
                        Cursor cursor = bibleDb.rawQuery(query, new String[]{chapterNo.trim(), verseNo.trim(), bookName});
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                String verseText = cursor.getString(cursor.getColumnIndex("verseText"));

                                VerseRecord verseResult = new VerseRecord();
                                verseResult.verseText = verseText;
                                verseResult.verseNo = Integer.parseInt(verseNo);
                                Integer bookId = verseResult.chapterNo = cursor.getInt(cursor.getColumnIndex("bookID"));
                                verseResult.englishBookName = bookName;
                                verseResult.persianBookName = BibleQuranApp.databaseManager.getBookNames(bookId)[0];
                                verseResult.verseIndex = Integer.parseInt(chapterNo);
                                // i is the list index, so 1 marks verses that came from
                                // bibleAddress2.
                                if (i == 1) verseResult.highlightColor = 10;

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

                        // A range such as "4:1-3" binds chapter 4, start 1 and end 3, and each
                        // verse number comes from the row.
                        Cursor cursor = bibleDb.rawQuery(query, new String[]{chapterNo.trim(), verseNo.split("-")[0].trim(), verseNo.split("-")[1].trim(), bookName});
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                String verseText = cursor.getString(cursor.getColumnIndex("verseText"));

                                VerseRecord verseResult = new VerseRecord();
                                verseResult.verseText = verseText;
                                verseResult.verseNo = cursor.getInt(cursor.getColumnIndex("verseNumber"));
                                Integer bookId = verseResult.chapterNo = cursor.getInt(cursor.getColumnIndex("bookID"));
                                verseResult.englishBookName = bookName;
                                verseResult.persianBookName = BibleQuranApp.databaseManager.getBookNames(bookId)[0];
                                verseResult.verseIndex = Integer.parseInt(chapterNo);
                                if (i == 1) verseResult.highlightColor = 10;

                                list.add(verseResult);
                            }
                        }
                        cursor.close();
                    }
                }

            }
        }

        Collections.sort(list, new VerseComparator(this));


        // drop duplicate verses, keyed by book-chapter-verse
        ArrayList keys = new ArrayList<>();

        for (int l = list.size() - 1; l >= 0; l--) {
            // The key is book-chapter-verse. The reverse walk keeps the highest-index copy, so
            // after sorting duplicates collapse to one record.
            String key = ((VerseRecord) list.get(l)).chapterNo + "-" + ((VerseRecord) list.get(l)).verseIndex + "-" + ((VerseRecord) list.get(l)).verseNo;
            if (!keys.contains(key))
                keys.add(key);
            else
                list.remove(l);
        }


        return list;
    }


    /**
     * Like getCustomVerses but keeps the raw stored addresses. Manual rows of both tables become
     * CustomVerseMapping entries, entries with the same mainVerseAddress are merged together with
     * their ids, the list is sorted, and the addresses of automatic rows are appended to
     * linkedAddresses without reformatting.
     */
    public ArrayList getCustomVerseMappings() {
        ArrayList list = new ArrayList();

        Cursor cursor = quranDb.rawQuery("select *  from tblCustomQuran2Bible where isManualAdd = 1", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {

                CustomVerseMapping customVerseMapping = new CustomVerseMapping();

                // ids is a String, so merged entries can list several row ids joined by " , ".
                customVerseMapping.ids = cursor.getInt(cursor.getColumnIndex("id")) + "";
                customVerseMapping.mainVerseAddress = cursor.getString(cursor.getColumnIndex("quran"));
                customVerseMapping.isQuran = true;
                customVerseMapping.linkedAddresses = cursor.getString(cursor.getColumnIndex("bible"));
                // For example, "2>255" gives sureNo 2 and verseId 255, and an address without ">"
                // throws.
                customVerseMapping.sureNo = Integer.parseInt(customVerseMapping.mainVerseAddress.split(">")[0].trim());
                customVerseMapping.verseId = Integer.parseInt(customVerseMapping.mainVerseAddress.split(">")[1].trim());
                if (BibleQuranApp.language.equals("fa"))
                    customVerseMapping.mainSureName = getSureInfo(customVerseMapping.sureNo.intValue()).textFa;
                else
                    customVerseMapping.mainSureName = getSureInfo(customVerseMapping.sureNo.intValue()).textEn;

                list.add(customVerseMapping);

            }
            cursor.close();
        }

        Cursor cursor1 = quranDb.rawQuery("select *  from tblCustomBible2Quran where isManualAdd = 1", null);
        if (cursor1 != null) {
            while (cursor1.moveToNext()) {

                CustomVerseMapping customVerseMapping = new CustomVerseMapping();

                customVerseMapping.ids = cursor1.getInt(cursor1.getColumnIndex("id")) + "";
                customVerseMapping.linkedAddresses = cursor1.getString(cursor1.getColumnIndex("quran"));
                String address = cursor1.getString(cursor1.getColumnIndex("bible"));
                customVerseMapping.mainVerseAddress = address;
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
                    // Numbered books are handled as in getVersesByAddress: the digit is cut off
                    // and re-added in front of the name.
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

                // The book id is looked up by English name through BibleQuranApp.databaseManager,
                // and 0 stands for no match.
                customVerseMapping.bookId = BibleQuranApp.databaseManager.getBookIdByEnglishName(bookName);
                customVerseMapping.chapterId = Integer.parseInt(chapterNo);
                customVerseMapping.verseId = Integer.parseInt(verseNo);

                customVerseMapping.persianBookName = BibleQuranApp.databaseManager.getBookNames(customVerseMapping.bookId)[0];
                customVerseMapping.englishBookName = bookName;

                list.add(customVerseMapping);

            }
            cursor1.close();
        }


        ArrayList duplicateQuran = new ArrayList<>();


        // merge entries with the same source address into the last one
        for (int l = list.size() - 1; l >= 0; l--) {
            String items = ((CustomVerseMapping) list.get(l)).mainVerseAddress;
            String ids = ((CustomVerseMapping) list.get(l)).ids;


            // The first visit from the end records an address. Later, lower indexes with the same
            // address merge into the kept entry.
            if (duplicateQuran.contains(items)) {
                int pos = -1;
                // The search stops at index l, so it can only find entries at or above the current
                // one, and the highest match is the entry kept.
                for (int m = list.size() - 1; m >= l; m--) {
                    if (((CustomVerseMapping) list.get(m)).mainVerseAddress.equals(items)) {
                        pos = m;
                        break;
                    }
                }

                // Both the link lists and the id lists are joined with " , ", keeping the ids
                // aligned with the merged rows.
                if (pos != -1) {
                    ((CustomVerseMapping) list.get(pos)).linkedAddresses = ((CustomVerseMapping) list.get(pos)).linkedAddresses + " , " + ((CustomVerseMapping) list.get(l)).linkedAddresses;
                    ((CustomVerseMapping) list.get(pos)).ids = ((CustomVerseMapping) list.get(pos)).ids + " , " + ids;

                    // Removing index l shifts only entries the loop has already passed.
                    list.remove(l);
                }


            } else
                duplicateQuran.add(items);
        }


        if (list.size() > 0) {
            Collections.sort(list, new CustomVerseMappingComparator(this));
        }

        // This second pass appends the addresses of automatic rows for each main verse, just as
        // getCustomVerses does, but leaves them in stored form.
        for (int l = list.size() - 1; l >= 0; l--) {
            String items = ((CustomVerseMapping) list.get(l)).mainVerseAddress;
            Cursor c;
            if (((CustomVerseMapping) list.get(l)).isQuran) {
//                for Quran and Bible
                c = quranDb.rawQuery("select *  from tblCustomQuran2Bible where (isManualAdd = 0) " +
                        " and  (quran = ? )", new String[]{items});
                // continue skips the close below only when the cursor is null, so no open cursor
                // is left behind.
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
    //endregion

    //region Server tasks, sharing and the database upgrade
    public void startCustomPairSync(){
        // Starts CustomPairSyncTask with this instance on a new thread when connected; offline it
        // does nothing.
        if (BibleQuranApp.isNetworkConnected()){
            Thread pairSyncThread = new Thread(new CustomPairSyncTask(this));
            pairSyncThread.start();
        }
    }

    /**
     * bookmarks holds file paths as Strings; exportData passes its file list here. Below KitKat
     * plain file URIs are used. From KitKat on, FileProvider with authority
     * "com.miravo.QuranBible" gives content URIs, and read permission is granted to the receiving
     * app.
     */
    public void shareExportedFiles(ArrayList bookmarks){
        ArrayList<Uri> uris = new ArrayList<Uri>();
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);

        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT){
            Iterator i = bookmarks.iterator();
            while (i.hasNext()) {
                String path = (String) i.next();
                File f = new File(path);
                uris.add(Uri.fromFile(f));
            }
        }else{
            Iterator i = bookmarks.iterator();
            while (i.hasNext()) {
                String path = (String) i.next();
                File f = new File(path);
                // getUriForFile throws IllegalArgumentException for a file outside the paths
                // configured for that provider authority.
                Uri uri = FileProvider.getUriForFile(BibleQuranApp.currentActivity.getApplication(),"com.miravo.QuranBible",f);
                uris.add(uri);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }


        // The MIME type announces Excel spreadsheets, which matches the .xls files the export
        // methods write.
        intent.setType("application/vnd.ms-excel");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The chooser is started from currentActivity, so that activity has to be alive.
        BibleQuranApp.currentActivity.startActivity(Intent.createChooser(intent, "Share using"));
    }

    /**
     * Renames a bookmark folder and sets its colour in one statement. colorID and bookmarkId are
     * ints concatenated as numbers.
     */
    public void updateBookmark(int bookmarkId,String bookmarkName, int colorID){
        // escape single quotes so the name cannot break out of the SQL literal
        String safeName = bookmarkName == null ? null : bookmarkName.replace("'", "''");
        String sql = "update tblBookMark set name = '"+safeName+"' , colorID = "+colorID+"  where id = "+bookmarkId;
        execQuranBibleSql(sql);
    }

    /**
     * Starts AccountRequestTask with this instance on a new thread when connected; offline it does
     * nothing.
     */
    public void startAccountRequest(){
        if (BibleQuranApp.isNetworkConnected()){
            Thread requestAccountThread = new Thread(new AccountRequestTask(this));
            requestAccountThread.start();
        }
    }

    /**
     * Deletes code.jpg, dbBible_KJV.sqlite and dbQuran_EN4.sqlite so that initDatabases copies
     * them again from the assets. When dbQuranBible.sqlite exists and has the verseArabic2 column,
     * it is upgraded in place: missing note and custom-link tables are created and the English
     * sura names are rewritten. Without that column the file is deleted and recopied, so its user
     * data is lost.
     */
    public void prepareDatabases(){
        // remove code.jpg if present
        File dbFile;
        dbFile = new File(BibleQuranApp.dataPath+ "code.jpg");
        if(dbFile.exists())
            if (dbFile.delete())
                Log.i("delete", "file Deleted :" + dbFile.getPath());
            else
                Log.i("delete", "file not Deleted :" + dbFile.getPath());
        else
            Log.i("delete", "file not exist :" + dbFile.getPath());

        // remove dbBible_KJV.sqlite if present
        dbFile = new File(BibleQuranApp.dataPath+ "dbBible_KJV.sqlite");
        if(dbFile.exists())
            if (dbFile.delete())
                Log.i("delete", "file Deleted :" + dbFile.getPath());
            else
                Log.i("delete", "file not Deleted :" + dbFile.getPath());
        else
            Log.i("delete", "file not exist :" + dbFile.getPath());


        // upgrade dbQuranBible.sqlite in place, or delete it when it lacks verseArabic2
        dbFile = new File(BibleQuranApp.dataPath+ "dbQuranBible.sqlite");
        if(dbFile.exists()) {
            Log.i("initialDB", "initialDB delete ");
            Log.i("initialDB path", BibleQuranApp.dataPath + "dbQuranBible.sqlite");

            // quranDb is assigned here so that the upgrade statements can run through
            // execQuranBibleSql.
            quranDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbQuranBible.sqlite", null);
            // test for new field verseArabic2

            Cursor quranSqlCursor = quranDb.rawQuery("select * from tblVerseQuran", null);
            if (quranSqlCursor != null) {
                // select * is used only to read the column names. getColumnIndex returns -1 when
                // verseArabic2 is absent, and the cursor is closed before any row is read.
                int verseQuranArabicNewColumnIndex = quranSqlCursor.getColumnIndex("verseArabic2");
                quranSqlCursor.close();

                if (verseQuranArabicNewColumnIndex != -1) {
                    String sql;
                    boolean isTableExist = false;
                    // sqlite_master lists the tables, and any returned row means the table exists.
                    Cursor tableCursor = quranDb.rawQuery("SELECT * FROM sqlite_master WHERE (type='table') and (tbl_name ='tblNoteVerseBible')", null);

                    if (tableCursor != null) {
                        while (tableCursor.moveToNext())
                            isTableExist = true;
                        tableCursor.close();
                    }
                    // Only tblNoteVerseBible is tested, but both note tables are created when it
                    // is missing.
                    if (!isTableExist) {
                        quranDb.execSQL("CREATE TABLE 'tblNoteVerseBible' ('id'    INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE,'BookID'    INTEGER,'chapterID' INTEGER,'verseID'   INTEGER,'note'  TEXT)");
                        quranDb.execSQL("CREATE TABLE 'tblNoteVerseQuran' ('id'    INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE,'sureID' INTEGER, 'verseID' INTEGER, 'note' TEXT )");
                    }

                    isTableExist = false;
                    tableCursor = quranDb.rawQuery("SELECT * FROM sqlite_master WHERE (type='table') and (tbl_name ='tblCustomBible2Quran')", null);
                    if (tableCursor != null) {
                        while (tableCursor.moveToNext())
                            isTableExist = true;
                        tableCursor.close();
                    }
                    // Only tblCustomBible2Quran is tested, but both link tables are created
                    // together, with the isUploaded and isManualAdd columns defaulting to 0.
                    if (!isTableExist) {
                        sql = "CREATE TABLE 'tblCustomBible2Quran' ( 'id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, 'quran' TEXT, 'bible' TEXT, 'isUploaded' INTEGER DEFAULT 0, 'isManualAdd' INTEGER DEFAULT 0 )";
                        quranDb.execSQL(sql);
                        sql = "CREATE TABLE 'tblCustomQuran2Bible' ( 'id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, 'quran' TEXT, 'bible' TEXT, 'isUploaded' INTEGER DEFAULT 0, 'isManualAdd' INTEGER DEFAULT 0 )";
                        quranDb.execSQL(sql);
                    }

                    boolean isSureNameUpdated = false;
                    // Sura 1's English name serves as a marker. When it already has the new value,
                    // the 114 updates below are skipped.
                    Cursor sureNameCursor = quranDb.rawQuery("SELECT sureEn FROM tblSure WHERE (id=1)", null);
                    String sureName;
                    if (sureNameCursor != null) {
                        while (sureNameCursor.moveToNext()) {
                            sureName = sureNameCursor.getString(sureNameCursor.getColumnIndex("sureEn"));
                            if (sureName.equals("Al-Fatihah (The Opening)"))
                                isSureNameUpdated = true;
                        }
                        sureNameCursor.close();
                    }
                    if (!isSureNameUpdated) {

                        Log.i("testSureName","sure name is not updated");

                        // Names sit in double quotes, so the apostrophes inside them need no
                        // escaping. SQLite reads a double-quoted token as a string when no column
                        // has that name.
                        sql = "update tblSure set sureEn = \"Al-Fatihah (The Opening)\" where id = 1";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Baqarah (The Cow)\" where id = 2";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al 'Imran (The Family of Joachim)\" where id = 3";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Nisa' (The Women)\" where id = 4";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Ma'idah (The Food)\" where id = 5";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-An'am (The Cattle)\" where id = 6";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-A'raf (The Heights)\" where id = 7";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Anfal (The Spoils)\" where id = 8";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Tawbah (The Repentance)\" where id = 9";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Yunus (Jonah)\" where id = 10";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Hud (Hud)\" where id = 11";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Yusuf (Joseph)\" where id = 12";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Ra'd (The Thunder)\" where id = 13";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Ibrahim (Abraham)\" where id = 14";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Hijr (The Rocky Tract)\" where id = 15";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Nahl (The Bee)\" where id = 16";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Isra' (The Night Journey)\" where id = 17";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Kahf (The Cave)\" where id = 18";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Maryam (Mary)\" where id = 19";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Ta-Ha (Ta-Ha)\" where id = 20";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Anbiya' (The Prophets)\" where id = 21";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Hajj (The Pilgrimage)\" where id = 22";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Mu'minun (The Believers)\" where id = 23";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"An-Nur (The Light)\" where id = 24";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Furqan (The Criterion)\" where id = 25";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Shu'ara' (The Poets)\" where id = 26";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Naml (The Ant)\" where id = 27";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Qasas (The Stories)\" where id = 28";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-'Ankabut (The Spider)\" where id = 29";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Rum (The Romans)\" where id = 30";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Luqman (Luqman)\" where id = 31";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Sajdah (The Prostration)\" where id = 32";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Ahzab (The Allies)\" where id = 33";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Saba' (Sheba)\" where id = 34";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Fatir (The Originator)\" where id = 35";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Ya-Sin (Ya-Sin)\" where id = 36";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Saffat (The Rangers)\" where id = 37";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Sad (Sad)\" where id = 38";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Zumar (The Throngs)\" where id = 39";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Ghafir (Forgiver)\" where id = 40";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Fussilat (Expounded)\" where id = 41";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Shura (The Counsel)\" where id = 42";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Zukhruf (The Ornaments)\" where id = 43";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Dukhan (The Smoke)\" where id = 44";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Jathiyah (The Kneeling)\" where id = 45";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Ahqaf (The Sand-Dunes)\" where id = 46";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Muhammad (Muhammad)\" where id = 47";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Fath (The Victory)\" where id = 48";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Hujurat (The Chambers)\" where id = 49";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Qaf (Qaf)\" where id = 50";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Dhariyat (The Scatterers)\" where id = 51";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Tur (The Mount)\" where id = 52";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Najm (The Star)\" where id = 53";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Qamar (The Moon)\" where id = 54";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Rahman (The All-Merciful)\" where id = 55";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Waqi'ah (The Inevitable)\" where id = 56";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Hadid (The Iron)\" where id = 57";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Mujadilah (The Disputer)\" where id = 58";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Hashr (The Banishment)\" where id = 59";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Mumtahanah (The Examined)\" where id = 60";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Saff (The Ranks)\" where id = 61";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Jumu'ah (The Friday)\" where id = 62";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Munafiqun (The Hypocrites)\" where id = 63";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Taghabun (The Mutual Disillusion)\" where id = 64";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Talaq (The Divorce)\" where id = 65";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Tahrim (The Prohibition)\" where id = 66";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Mulk (The Kingdom)\" where id = 67";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Qalam (The Pen)\" where id = 68";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Haqqah (The Indubitable)\" where id = 69";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Ma'arij (The Stairways)\" where id = 70";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Nuh (Noah)\" where id = 71";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Jinn (The Jinn)\" where id = 72";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Muzzammil (The Enwrapped)\" where id = 73";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Muddaththir (The Cloaked)\" where id = 74";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Qiyamah (The Resurrection)\" where id = 75";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Insan (The Human)\" where id = 76";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Mursalat (The Dispatched)\" where id = 77";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Naba' (The News)\" where id = 78";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Nazi'at (The Pluckers)\" where id = 79";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"'Abasa (He Frowned)\" where id = 80";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Takwir (The Darkening)\" where id = 81";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Infitar (The Cleaving)\" where id = 82";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Mutaffifin (The Stinters)\" where id = 83";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Inshiqaq (The Rending)\" where id = 84";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Buruj (The Constellations)\" where id = 85";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Tariq (The Night-Comer)\" where id = 86";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-A'la (The Most High)\" where id = 87";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Ghashiyah (The Overwhelming)\" where id = 88";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Fajr (The Dawn)\" where id = 89";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Balad (The City)\" where id = 90";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Shams (The Sun)\" where id = 91";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Layl (The Night)\" where id = 92";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Duha (The Forenoon)\" where id = 93";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Inshirah (The Expansion)\" where id = 94";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Tin (The Fig)\" where id = 95";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-'Alaq (The Clot)\" where id = 96";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Qadr (The Destiny)\" where id = 97";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Bayyinah (The Evidence)\" where id = 98";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Zalzalah (The Earthquake)\" where id = 99";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-'Adiyat (The Chargers)\" where id = 100";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Qari'ah (The Calamity)\" where id = 101";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Takathur (The Rivalry)\" where id = 102";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-'Asr (The Afternoon)\" where id = 103";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Humazah (The Slanderer)\" where id = 104";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Fil (The Elephant)\" where id = 105";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Quraysh (Quraysh)\" where id = 106";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Ma'un (The Assistance)\" where id = 107";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Kawthar (The Abundance)\" where id = 108";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Kafirun (The Disbelievers)\" where id = 109";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Nasr (The Help)\" where id = 110";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Masad (The Palm Fiber)\" where id = 111";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Ikhlas (The Sincerity)\" where id = 112";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Falaq (The Daybreak)\" where id = 113";
                        execQuranBibleSql(sql);
                        sql = "update tblSure set sureEn = \"Al-Nas (The Humankind)\" where id = 114";
                        execQuranBibleSql(sql);
                    }
                } else {
                    // A file without verseArabic2 is removed, and initDatabases at the end copies
                    // a fresh one from the assets.
                    if (dbFile.delete())
                        Log.i("delete", "file Deleted :" + dbFile.getPath());
                    else
                        Log.i("delete", "file not Deleted :" + dbFile.getPath());
                }
            }
        }else
            Log.i("delete", "file not exist :" + dbFile.getPath());


        // remove dbQuran_EN4.sqlite if present
        dbFile = new File(BibleQuranApp.dataPath+"dbQuran_EN4.sqlite");
        // The English Quran translation is deleted so that initDatabases copies the bundled
        // version again.
        if(dbFile.exists()){
            if (dbFile.delete())
                Log.i("delete", "file Deleted :" + dbFile.getPath());
            else
                Log.i("delete", "file not Deleted :" + dbFile.getPath());
        }
        else
            Log.i("delete", "file not exist :" + dbFile.getPath());

        // initDatabases runs last, copying every file deleted above and reopening all four
        // handles.
        initDatabases();
    }

    /**
     * isQuran selects the note table, and commentID is the note's row id, as stored in noteId by
     * getBibleVerses and getQuranVerses.
     */
    public void updateVerseNote(int commentID, String note, boolean isQuran){
        // escape single quotes so the note cannot break out of the SQL literal
        String safeNote = note == null ? null : note.replace("'", "''");
        String sql;
        if (isQuran)
            sql = "update tblNoteVerseQuran set note = '"+safeNote+"'   where id = "+commentID;
        else
            sql = "update tblNoteVerseBible set note = '"+safeNote+"'   where id = "+commentID;

        execQuranBibleSql(sql);
    }


    /**
     * orderId goes to the task unchanged. Offline calls do nothing, and each online call starts
     * its own thread.
     */
    public void startOrderStatus(String orderId){
        if (BibleQuranApp.isNetworkConnected()){
            Thread orderStatusThread = new Thread(new OrderStatusTask(this, orderId));
            orderStatusThread.start();
        }
    }


    /**
     * Copies src to dst in 1024-byte chunks, creating or truncating dst. The nested finally blocks
     * close out and then in even when a read or write throws, and the exception still propagates.
     */
    public void copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at the end of the stream, which ends the loop, and each write
                // passes only the bytes just read.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
    //endregion
}
