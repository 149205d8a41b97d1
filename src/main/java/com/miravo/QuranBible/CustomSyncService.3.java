package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads and writes verses, notes, bookmarks and cross references across the Quran, Bible,
 * translation and cross-reference databases. Verse lists are indexed so that list position i holds
 * verse number i + 1.
 */
public class CustomSyncService {
    public static String siteUrl = "http://www.sample-apps.example";
    public static String appListUrl = "http://www.sample-apps.example/myApps.php";
    public SQLiteDatabase quranDb,bibleDb,translationDb ;
    public net.sqlcipher.database.SQLiteDatabase crossRefDb;

    /**
     * Stores the chosen Bible verses as custom cross references for one Quran verse. It returns
     * the row id of the combined row, or -1 when cross is empty.
     */
    public int saveCustomMapping(int sura, int aya, ArrayList cross)
    {
        int noteId = -1;
        // add custom cross references for the Quran verse
        String bible="";
        // Key format is "sura>aya", for example 2>255. This is the form that getQuranVerses splits
        // on ">" when it reads tblCustomQuran2Bible.
        String quran = ""+sura+">"+aya;
        for(int i=0; i< cross.size();i++)
        {
            // Each verse adds " <book> <chapter>:<verse> ,". For Genesis 1:3 and Exodus 2:4 this
            // builds " Genesis 1:3 , Exodus 2:4 ,", and the substring below drops only that last
            // comma.
            bible =   bible + " "+((VerseResult) cross.get(i)).chapterText+" " + ((VerseResult) cross.get(i)).verseIndex+":"+((VerseResult) cross.get(i)).verseNo+" ,";
            // One row per Bible verse goes in with isManualAdd 0. getBibleVerses parses this bible
            // column as "<book> <chapter>:<verse>".
            execQuranBibleSql("insert into tblCustomBible2Quran (quran,bible,isManualAdd) values ('"+quran+"','"+(((VerseResult) cross.get(i)).chapterText+" " + ((VerseResult) cross.get(i)).verseIndex+":"+((VerseResult) cross.get(i)).verseNo).replace("'", "''")+"', 0)");
        }
        if(bible.length() > 0 )
        {
            execQuranBibleSql("insert into tblCustomQuran2Bible (quran,bible,isManualAdd) values ('"+quran+"','"+bible.substring(0,bible.length() - 1).replace("'", "''")+"', 1)");
            // last_insert_rowid is per connection. This id belongs to the combined row only if
            // execQuranBibleSql inserted it through quranDb.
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
            AppGlobals.showToast( AppGlobals.currentActivity,  AppGlobals.currentActivity.getString(R.string.msg_translation_change));
        }
        return noteId;
    }
    /**
     * Returns "" when the translation has no sura 1, verse 1 row. If several rows match, the last
     * one wins.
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
        int noteId = -1;
        // quotes in the note text are doubled so the statement stays valid
        execQuranBibleSql("insert into tblNoteVerseBible (bookID,chapterID,verseID,note)  values"
                + " ("+bookID +","+ChapterID+","+verseID+",'"+(Note == null ? null : Note.replace("'", "''"))+"')");
        // Read straight after the insert. Any other insert on the same connection in between would
        // change this id.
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
        VerseResult v;
        ArrayList list  = new ArrayList();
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
                    while (i > n)
                    {
                        v = new VerseResult();
                        v.verseNo = n;
                        v.verseText ="";
                        v.chapterNo = bookID ;
                        v.chapterText = bookName;
                        v.verseIndex = ChapterID;
                        list.add(v);
                        n++;
                    }
                }
                // Moves n past the verse added below, so n is always the next expected verse
                // number.
                n++;
                v = new VerseResult();
                v.verseNo = i;
                v.verseText = cr.getString(cr.getColumnIndex("verseText"));
                v.chapterNo = bookID ;
                v.chapterText = bookName;
                v.verseIndex = ChapterID;
                list.add(v);
            }
            cr.close();
        }

        //region get BookMark
        sql = "SELECT tblBookMarkVerseBible.verseID as verseNo , colorID as colorBookMark ,name as nameBookMark FROM  tblBookMarkVerseBible "
                + " LEFT JOIN tblBookMark ON tblBookMarkVerseBible.bookMarkID =  tblBookMark.id "
                + " where ( tblBookMarkVerseBible.bookID = " + bookID + ") and (tblBookMarkVerseBible.chapterID = "+ChapterID+" ) order by tblBookMarkVerseBible.id";

        // Ordered by bookmark row id, so when a verse has several bookmarks the one with the
        // highest id is written last and kept.
        Cursor cr2 = quranDb.rawQuery(sql, null);
        if (cr2 != null)
        {
            while (cr2.moveToNext())
            {
                // Depends on the index invariant set up by the gap filling above.
                j = cr2.getInt(cr2.getColumnIndex("verseNo")) - 1; //next element to consider
                ((VerseResult)list.get(j)).highlightColor = cr2.getInt(cr2.getColumnIndex("colorBookMark"));
                ((VerseResult)list.get(j)).translateText = cr2.getString(cr2.getColumnIndex("nameBookMark"));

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
                j = cNote.getInt(cNote.getColumnIndex("verseNo")) - 1; //next element to consider
                ((VerseResult)list.get(j)).verseNote = cNote.getString(cNote.getColumnIndex("Note"));
                ((VerseResult)list.get(j)).noteId = cNote.getInt(cNote.getColumnIndex("id"));

            }

            cNote.close();
        }
        //endregion

        //region get bible cross reference
        String bibQuery = "select quran,bible from tblBible2Quran where( bible like ?) order by bible";
        // The colon in the pattern keeps chapter 1 ("Genesis 1:%") from matching chapter 10 rows
        // such as "Genesis 10:2".
        Cursor c = crossRefDb.rawQuery(bibQuery, new String[]{bookName+" "+ChapterID+":%"});
        Log.i("count",""+ c.getCount());

        if(c!= null)
        {
           // append surah no and verse no to the bible column result

            while(c.moveToNext())
            {
                String bible = c.getString(c.getColumnIndex("bible")).trim();
                // A range such as "Genesis 1:3-5" splits on ":" to "3-5", which marks verses 3, 4
                // and 5.
                if(bible.contains("-"))
                {
                    bible = bible.split(":")[1];
                    int start = Integer.parseInt(bible.split("-")[0]);
                    int end = Integer.parseInt(bible.split("-")[1]);

                    for(int i = start ; i<= end ;i++)
                    {
                        if(i<=list.size())
                        {
                            // The first reference replaces noteText, and later ones are appended
                            // after ", ". hasQuran records that the first one has already been
                            // written.
                            if(((VerseResult)list.get(i-1)).hasQuran)
                            {
                                ((VerseResult)list.get(i-1)).noteText += ", " + c.getString(c.getColumnIndex("quran"));
                            }
                            else{
                                ((VerseResult)list.get(i-1)).noteText =  c.getString(c.getColumnIndex("quran"));
                                ((VerseResult)list.get(i-1)).hasQuran = true;
                            }

                        }
                    }
                }
                else{
                    bible = bible.split(":")[1];
                    int verseNo = Integer.parseInt(bible);

                    if(verseNo<=list.size())
                    {
                        if(((VerseResult)list.get(verseNo-1)).hasQuran)
                        {
                            ((VerseResult)list.get(verseNo-1)).noteText += ", " + c.getString(c.getColumnIndex("quran"));
                        }
                        else{
                            ((VerseResult)list.get(verseNo-1)).noteText =  c.getString(c.getColumnIndex("quran"));
                            ((VerseResult)list.get(verseNo-1)).hasQuran = true;
                        }

                    }

                }

            }
            c.close();
        }
        //endregion

        // region get custom cross reference
        String zzz = "select quran,bible from tblCustomBible2Quran where( bible like ?) order by bible";
        // Must run after the built-in references. This block sets hasQuran, and running it first
        // would make the block above append to noteText instead of replacing it. Custom entries go
        // to extraText, each starting with ", ".
        Cursor cz = quranDb.rawQuery(zzz, new String[]{bookName+" "+ChapterID+":%"});
        Log.i("count zzz",""+ cz.getCount());

        if(cz!= null)
        {
            // append surah no and verse no to the bible column result

            while(cz.moveToNext())
            {
                String bible = cz.getString(cz.getColumnIndex("bible")).trim();
                // Same "<book> <chapter>:<start>-<end>" range format as the built-in table.
                if(bible.contains("-"))
                {
                    bible = bible.split(":")[1];
                    int start = Integer.parseInt(bible.split("-")[0]);
                    int end = Integer.parseInt(bible.split("-")[1]);

                    for(int i = start ; i<= end ;i++)
                    {
                        if(i<=list.size())
                        {
                            ((VerseResult)list.get(i-1)).hasQuran = true;
                            ((VerseResult)list.get(i-1)).extraText += ", " + cz.getString(cz.getColumnIndex("quran"));
                        }
                    }
                }
                else{
                    bible = bible.split(":")[1];
                    int i = Integer.parseInt(bible);

                    if(i<=list.size())
                    {
                        ((VerseResult)list.get(i-1)).hasQuran = true;
                        ((VerseResult)list.get(i-1)).extraText += ", " + cz.getString(cz.getColumnIndex("quran"));
                    }

                }

            }
            cz.close();
        }
        //endregion
        return list;
    }

    //region Note
    public int addQuranNote(int quranID, int verseID, String Note)
    {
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

        VerseItem v;
        ArrayList list = new ArrayList();
        String sql = "select verseNo,verseArabic from tblVerseQuran where sureNo = "+ sureNo+" order by verseNo";
        Cursor cr = quranDb.rawQuery(sql, null);
        if(cr!= null)
        {
            while(cr.moveToNext())
            {
                v = new VerseItem();
                v.bookId = cr.getInt(cr.getColumnIndex("verseNo"))  ;
                v.bookName =cr.getString(cr.getColumnIndex("verseArabic")) ;
                v.sureName = sureNo;
                list.add(v);
            }
            cr.close();
        }
        //region get Transalated text
        sql = "select verseNo,verseText from tblVerseQuran where sureNo = "+ sureNo +" order by verseNo";
        // Translation rows are placed by verseNo - 1 with no gap filling. This assumes both
        // databases number the verses 1..n without holes.
        cr = translationDb.rawQuery(sql, null);
        if(cr!= null)
        {
            while(cr.moveToNext())
            {
                int i = cr.getInt(cr.getColumnIndex("verseNo")) - 1;
                ((VerseItem)list.get(i)).verseText = cr.getString(cr.getColumnIndex("verseText"));

            }
            cr.close();
        }
        //endregion

        //region get BookMark
    	sql = "SELECT tblBookMarkVerseQuran.verseID as verseNo , colorID as colorBookMark ,name as nameBookMark FROM  tblBookMarkVerseQuran "
                + " LEFT JOIN tblBookMark ON tblBookMarkVerseQuran.bookMarkID =  tblBookMark.id "
                + " where tblBookMarkVerseQuran.sureID = " + sureNo + " order by tblBookMarkVerseQuran.id";
        // Ordered by bookmark row id, so the newest bookmark on a verse sets the colour and name.
        Cursor cr2 = quranDb.rawQuery(sql, null);
        if (cr2 != null)
        {
            while (cr2.moveToNext())
            {
                int i = cr2.getInt(cr2.getColumnIndex("verseNo")) - 1; //next element to consider
                ((VerseItem)list.get(i)).rating = cr2.getInt(cr2.getColumnIndex("colorBookMark"));
                ((VerseItem)list.get(i)).address = cr2.getString(cr2.getColumnIndex("nameBookMark"));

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
                ((VerseItem)list.get(i)).comment = cNote.getString(cNote.getColumnIndex("Note"));
                ((VerseItem)list.get(i)).position = cNote.getInt(cNote.getColumnIndex("id"));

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
                    // For "2>3-5" this leaves "3-5", giving start 3 and end 5.
                    qur = qur.split(">")[1];
                    int start = Integer.parseInt(qur.split("-")[0]);
                    int end = Integer.parseInt(qur.split("-")[1]);

                    for(int i = start ; i<= end ;i++)
                    {
                        // isBookmarked marks that note already holds a reference. Later references
                        // are appended after ", ".
                        if(((VerseItem)list.get(i-1)).isBookmarked)
                            ((VerseItem)list.get(i-1)).note += ", " + c.getString(c.getColumnIndex("bible"));
                        else{
                            ((VerseItem)list.get(i-1)).isBookmarked = true;
                            ((VerseItem)list.get(i-1)).note = c.getString(c.getColumnIndex("bible"));
                        }

                        Log.i("yyyy", c.getString(c.getColumnIndex("bible")));
                    }
                }
                else{
                    Log.i("bbbbb", qur);
                    qur = qur.split(">")[1];
                    int i = Integer.parseInt(qur);
                    if(i<=list.size())
                    {
                        if(((VerseItem)list.get(i - 1)).isBookmarked)
                            ((VerseItem)list.get(i-1)).note += ", " + c.getString(c.getColumnIndex("bible"));
                        else{
                            ((VerseItem) list.get(i - 1)).isBookmarked = true;
                            ((VerseItem) list.get(i-1)).note = c.getString(c.getColumnIndex("bible"));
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
        // Runs after the built-in block because it also sets isBookmarked. Custom references go to
        // noteTitle, each starting with ", ".
        c = quranDb.rawQuery(query, null);
        Log.i("count similar verse", ""+c.getCount());

        if(c!= null)
        {
            // append surah no and verse no to the bible column result

            while(c.moveToNext())
            {
                String qur = c.getString(c.getColumnIndex("quran")).trim();
                if(qur.contains("-"))
                {
                    qur = qur.split(">")[1];
                    int start = Integer.parseInt(qur.split("-")[0]);
                    int end = Integer.parseInt(qur.split("-")[1]);

                    for(int i = start ; i<= end ;i++)
                    {
                        ((VerseItem)list.get(i-1)).isBookmarked = true;
                        ((VerseItem)list.get(i-1)).noteTitle += ", " + c.getString(c.getColumnIndex("bible"));
                        Log.i("yyyy", c.getString(c.getColumnIndex("bible")));
                    }
                }
                else{
                    Log.i("bbbbb", qur);
                    qur = qur.split(">")[1];
                    int i = Integer.parseInt(qur);
                    if(i<=list.size())
                    {
                        ((VerseItem)list.get(i-1)).isBookmarked = true;
                        ((VerseItem)list.get(i-1)).noteTitle += ", " + c.getString(c.getColumnIndex("bible"));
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
     * Switches the Bible translation. The preference is saved only after the new file answers a
     * query.
     */
    public void selectBibleTranslation(String translation)
    {
        try{
        // openOrCreateDatabase creates an empty file when none exists. The probe query below then
        // fails on the missing table, and control goes to the catch block.
        AppGlobals.databaseManager.bibleDb =  SQLiteDatabase.openOrCreateDatabase(AppGlobals.dataPath + "dbBible_"+translation+".sqlite", null);
        //Check db is valid
        Cursor cr = AppGlobals.databaseManager.bibleDb.rawQuery("select * from tblVerseBible where id = 1 ", null);
        cr.close();
            // on success the next line is executed
            SharedPreferences.Editor editor = AppGlobals.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit();
            editor.putString("BIBLE_TRANSLATE_TYPE", translation);
            editor.apply();
            AppGlobals.showToast( AppGlobals.currentActivity,  AppGlobals.currentActivity.getString(R.string.msg_translation_change));
        }

        catch (Exception e)
        {
            // on failure delete the created db file and download the translation again
            AppGlobals.databaseManager.bibleDb.close();
            // Removes the empty or broken file before downloading again, so the next selection
            // does not reopen it.
            AppGlobals.currentActivity.deleteDatabase(AppGlobals.dataPath + "dbBible_"+translation+".sqlite");
            AppGlobals.showToast( AppGlobals.currentActivity,  AppGlobals.currentActivity.getString(R.string.msg_retry_downloadTranslation));
            downloadSureData(translation);

        }  // end  catch





    }
    /**
     * Replaces the Quran/Bible user database with the file at restorePath. It returns false and
     * changes nothing when that file does not exist.
     */
    public boolean restoreQuranBibleDb( String restorePath) throws IOException {

        File src, dest;
        boolean isSuccess = false;
        if(new File(restorePath).exists())
        {
            String currentDBPath = AppGlobals.dataPath + "dbQuranBible.sqlite";
            src = new File(restorePath);
            dest = new File(currentDBPath);
            Log.i("restore", "src  1 " + src.getPath().toString());
            Log.i("restore", "dest 1 " + dest.getPath().toString());
            // The existing file is deleted before the copy.
            if (dest.exists()) {
                Log.i("result ", "result delete " + dest.delete());
                Log.i("restore", "dest delete 2 " + dest.getPath().toString());
            }
            copyFile(src, dest);
            Log.i("initialDB", "initialDB 2");

            // Reopens quranDb so that later queries read the restored file.
            quranDb = SQLiteDatabase.openOrCreateDatabase(AppGlobals.dataPath + "dbQuranBible.sqlite", null);

            isSuccess = true;
        }
        return isSuccess;
    }


    /**
     * Same flow as selectBibleTranslation, applied to the Quran translation database and its
     * preference key.
     */
    public void selectQuranTranslation(String translation)
    {
        try{
            // A missing file is created empty here, so the probe query is the check that the
            // downloaded file is really present.
            AppGlobals.databaseManager.translationDb =  SQLiteDatabase.openOrCreateDatabase(AppGlobals.dataPath + "dbQuran_"+translation+".sqlite", null);
            //Check db is valid
            Cursor cr = AppGlobals.databaseManager.translationDb.rawQuery("select * from tblVerseQuran where id = 1", null);
            cr.close();
            // on success the next line is executed
            SharedPreferences.Editor editor = AppGlobals.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit();
            editor.putString("QURAN_TRANSLATE_TYPE", translation);
            editor.apply();
            AppGlobals.showToast( AppGlobals.currentActivity,  AppGlobals.currentActivity.getString(R.string.msg_translation_change));
        }
        catch (Exception e)
        {            // on failure delete the created db file and download the translation again
            AppGlobals.databaseManager.translationDb.close();
            AppGlobals.currentActivity.deleteDatabase(AppGlobals.dataPath + "dbQuran_"+translation+".sqlite");
            AppGlobals.showToast( AppGlobals.currentActivity,  AppGlobals.currentActivity.getString(R.string.msg_retry_downloadTranslation));
            downloadTranslationData(translation);
        }  // end statement catch
    } // end method


}
