package com.miravo.QuranBible;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the Quran and Bible database and starts the background sync, account and order-status
 * tasks against it.
 */
public class QuranBibleDatabase {

    /**
     * prepareDatabases assigns this only when dbQuranBible.sqlite already exists. Otherwise it
     * keeps whatever value it held before.
     */
    public SQLiteDatabase quranDb;


    /**
     * Without a network connection this does nothing and does not retry. Every call starts a new
     * thread, so repeated calls can run at the same time.
     */
    public void startCustomPairSync(){
        if (BibleQuranApp.isNetworkConnected()){
            Thread pairSyncThread = new Thread(new CustomPairSyncTask(this));
            pairSyncThread.start();
        }
    }

    /**
     * Each element must be a String path, or the cast below throws ClassCastException. An empty
     * list still opens the chooser, with no streams attached.
     */
    public void exportBookmarks(ArrayList bookmarks){
        ArrayList<Uri> uris = new ArrayList<Uri>();
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);

        // Below KitKat, plain file URIs are shared. From KitKat on, FileProvider content URIs are
        // used, since newer Android versions reject file URIs placed in an intent.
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
                // The authority must match the FileProvider declared for this app. getUriForFile
                // throws IllegalArgumentException for a file outside that provider's configured
                // paths.
                Uri uri = FileProvider.getUriForFile(BibleQuranApp.currentActivity.getApplication(),"com.miravo.QuranBible",f);
                uris.add(uri);
            }
            // Lets the chosen app read the content URIs. The file URI branch does not set it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }


        intent.setType("application/pdf/*|image|video/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // currentActivity must be non-null here and in the FileProvider call above.
        BibleQuranApp.currentActivity.startActivity(Intent.createChooser(intent, "Share using"));
    }

    public void updateBookmark(int bookmarkId,String bookmarkName, int colorID){
        // escape single quotes so the name cannot break out of the SQL literal
        String safeName = bookmarkName == null ? null : bookmarkName.replace("'", "''");
        // The ids are ints and are concatenated unquoted. A null name is concatenated as the text
        // null, so the row stores 'null'. Example: O'Brien becomes 'O''Brien' in the statement.
        String sql = "update tblBookMark set name = '"+safeName+"' , colorID = "+colorID+"  where id = "+bookmarkId;
        execQuranBibleSql(sql);
    }

    /**
     * Same rule as the pair sync: a silent no-op when offline, and a new thread for each call.
     */
    public void startAccountRequest(){
        if (BibleQuranApp.isNetworkConnected()){
            Thread requestAccountThread = new Thread(new AccountRequestTask(this));
            requestAccountThread.start();
        }
    }

    /**
     * Runs in a fixed order. It deletes code.jpg and dbBible_KJV.sqlite, then upgrades
     * dbQuranBible.sqlite or deletes it when it lacks verseArabic2, then deletes
     * dbQuran_EN4.sqlite, and finally calls initDatabases.
     */
    public void prepareDatabases(){
        // remove code.jpg if present
        File imgFile;
        imgFile = new File(BibleQuranApp.dataPath+ "code.jpg");
        // There are no braces: the first else pairs with the delete check and the second with the
        // exists check. Adding a statement to any branch needs braces, or the pairing changes.
        if(imgFile.exists())
            if (imgFile.delete())
                Log.i("delete", "file Deleted :" + imgFile.getPath());
            else
                Log.i("delete", "file not Deleted :" + imgFile.getPath());
        else
            Log.i("delete", "file not exist :" + imgFile.getPath());

        // remove dbBible_KJV.sqlite if present
        imgFile = new File(BibleQuranApp.dataPath+ "dbBible_KJV.sqlite");
        if(imgFile.exists())
            if (imgFile.delete())
                Log.i("delete", "file Deleted :" + imgFile.getPath());
            else
                Log.i("delete", "file not Deleted :" + imgFile.getPath());
        else
            Log.i("delete", "file not exist :" + imgFile.getPath());


        // upgrade dbQuranBible.sqlite in place, or delete it when it lacks verseArabic2
        imgFile = new File(BibleQuranApp.dataPath+ "dbQuranBible.sqlite");
        // The existence check comes first because openOrCreateDatabase would otherwise create an
        // empty file. That file would then fail the column test, since tblVerseQuran would be
        // missing.
        if(imgFile.exists()) {
            Log.i("initialDB", "initialDB delete ");
            Log.i("initialDB path", BibleQuranApp.dataPath + "dbQuranBible.sqlite");

            quranDb = SQLiteDatabase.openOrCreateDatabase(BibleQuranApp.dataPath + "dbQuranBible.sqlite", null);
            // test for new field verseArabic2

            Cursor quranSqlCursor = quranDb.rawQuery("select * from tblVerseQuran", null);
            if (quranSqlCursor != null) {
                int verseQuranArabicNewColumnIndex = quranSqlCursor.getColumnIndex("verseArabic2");
                quranSqlCursor.close();

                // getColumnIndex returns -1 when verseArabic2 is absent. The upgrade runs only on
                // files that already have it; older files are deleted below.
                if (verseQuranArabicNewColumnIndex != -1) {
                    String sql;
                    boolean isTableExist = false;
                    // The table exists when sqlite_master returns any row. The loop only sets the
                    // flag and reads no columns.
                    Cursor tableCursor = quranDb.rawQuery("SELECT * FROM sqlite_master WHERE (type='table') and (tbl_name ='tblNoteVerseBible')", null);

                    if (tableCursor != null) {
                        while (tableCursor.moveToNext())
                            isTableExist = true;
                        tableCursor.close();
                    }
                    // Only tblNoteVerseBible is checked, and both note tables are created
                    // together. If tblNoteVerseQuran already existed without the Bible table, its
                    // CREATE would throw.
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
                    // Same pairing as the note tables: tblCustomQuran2Bible is assumed to exist
                    // exactly when tblCustomBible2Quran does.
                    if (!isTableExist) {
                        // isUploaded and isManualAdd start at 0 for rows inserted without them.
                        sql = "CREATE TABLE 'tblCustomBible2Quran' ( 'id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, 'quran' TEXT, 'bible' TEXT, 'isUploaded' INTEGER DEFAULT 0, 'isManualAdd' INTEGER DEFAULT 0 )";
                        quranDb.execSQL(sql);
                        sql = "CREATE TABLE 'tblCustomQuran2Bible' ( 'id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, 'quran' TEXT, 'bible' TEXT, 'isUploaded' INTEGER DEFAULT 0, 'isManualAdd' INTEGER DEFAULT 0 )";
                        quranDb.execSQL(sql);
                    }

                    // An empty result, for example a missing row 1, leaves the flag false and
                    // triggers the updates. Statements for missing ids change nothing.
                    boolean isSureNameUpdated = false;
                    Cursor sureNameCursor = quranDb.rawQuery("SELECT sureEn FROM tblSure WHERE (id=1)", null);
                    String sureName;
                    if (sureNameCursor != null) {
                        while (sureNameCursor.moveToNext()) {
                            sureName = sureNameCursor.getString(sureNameCursor.getColumnIndex("sureEn"));
                            // The comparison is exact and case-sensitive. Any other spelling of
                            // row 1 counts as not updated, and all 114 rows are rewritten.
                            if (sureName.equals("Al-Fatihah (The Opening)"))
                                isSureNameUpdated = true;
                        }
                        sureNameCursor.close();
                    }
                    // Only row 1 acts as the marker for all 114 names. Because id 1 is also
                    // written first below, a run that stops after that statement leaves ids 2 to
                    // 114 unchanged, and every later run skips them.
                    if (!isSureNameUpdated) {

                        Log.i("testSureName","sure name is not updated");

                        // Names are written as double-quoted literals so apostrophes, as in Al
                        // 'Imran, need no escaping. SQLite reads a double-quoted token as a string
                        // when it matches no column name, so a column named after one of these
                        // texts would change the meaning.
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
                    // The file is deleted while quranDb still refers to the database opened from
                    // it above.
                    if (imgFile.delete())
                        Log.i("delete", "file Deleted :" + imgFile.getPath());
                    else
                        Log.i("delete", "file not Deleted :" + imgFile.getPath());
                }
            }
        }else
            Log.i("delete", "file not exist :" + imgFile.getPath());


        // remove dbQuran_EN4.sqlite if present
        imgFile = new File(BibleQuranApp.dataPath+"dbQuran_EN4.sqlite");
        if(imgFile.exists()){
            if (imgFile.delete())
                Log.i("delete", "file Deleted :" + imgFile.getPath());
            else
                Log.i("delete", "file not Deleted :" + imgFile.getPath());
        }
        else
            Log.i("delete", "file not exist :" + imgFile.getPath());

        // Called last, so it sees the data directory after the deletions and the upgrade above.
        initDatabases();
    }

    /**
     * isQuran picks the note table, and commentID is the id of a row in that table. A null note is
     * stored as the text 'null'. Example: it's becomes 'it''s'.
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
     * accountId goes to the task unchanged. Offline calls do nothing, and each online call starts
     * its own thread.
     */
    public void startOrderStatus(String accountId){
        if (BibleQuranApp.isNetworkConnected()){
            Thread orderStatusThread = new Thread(new OrderStatusTask(this, accountId));
            orderStatusThread.start();
        }
    }


    /**
     * Any existing dst is truncated and overwritten. An empty src yields an empty dst. Both
     * streams are closed even when a read or write throws.
     */
    public void copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            // Opened inside the outer try so that in is still closed if dst cannot be created.
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of file. A non-empty buffer never yields 0, so the loop
                // ends only at end of input.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                // The output stream is closed before the input stream. An exception from this
                // close still lets the outer finally close in.
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
