/*
 * Sends each not-yet-uploaded row of two custom pair tables to the server and marks the row as
 * uploaded only when the reply contains "success_". tblCustomQuran2Bible is processed first, then
 * tblCustomBible2Quran. The two passes are identical except for the table and the action code,
 * which is 13 for the first and 14 for the second. Rows are handled one by one in cursor order,
 * and each post returns before the next row is read. The database handle and the SQL helper both
 * come from the CustomSyncService given to the constructor.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// Uploads custom Quran/Bible verse pairs that have not been sent to the server yet
class CustomPairSyncTask implements Runnable {
    /**
     * Supplies quranDb for the select queries and execQuranBibleSql for marking rows as sent.
     */
    final CustomSyncService database;

    CustomPairSyncTask(CustomSyncService database) {

        this.database = database;
    }

    @Override
    public void run() {
        Cursor cursor;
        // Read once per run and reused for both tables. When no ACCOUNT_ID is stored, -1 is sent
        // as userID and the request is still made.
        int userId =  BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getInt("ACCOUNT_ID", -1);

        // Only rows with isUploaded 0 are selected. Once the update below sets the flag to 1, that
        // row is never sent again. A row whose request does not succeed stays at 0 and is picked
        // up again on the next run.
        cursor = database.quranDb.rawQuery("select id,bible,quran,isManualAdd from tblCustomQuran2Bible where ( isUploaded = 0)", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String quranVerse = cursor.getString(cursor.getColumnIndex("quran"));
                String bibleVerse =cursor.getString(cursor.getColumnIndex("bible"));
                Integer bpid = cursor.getInt(cursor.getColumnIndex("id"));
                Integer isManual =cursor.getInt(cursor.getColumnIndex("isManualAdd"));
                ArrayList<NameValuePair> SendParams = new ArrayList<NameValuePair>();
                SendParams.add(new BasicNameValuePair("action", "13"));
                SendParams.add(new BasicNameValuePair("userID", String.valueOf(userId)));
                SendParams.add(new BasicNameValuePair("quran", quranVerse));
                SendParams.add(new BasicNameValuePair("bible",bibleVerse ));
                SendParams.add(new BasicNameValuePair("isManualAdd",String.valueOf(isManual) ));
                // bazaarBuild true sends isGooglePlay "0"; false sends "1".
                if (BibleQuranApp.bazaarBuild)
                    SendParams.add(new BasicNameValuePair("isGooglePlay", "0"));
                else
                    SendParams.add(new BasicNameValuePair("isGooglePlay", "1"));
                Log.i("zzz", SendParams.toString());
                // A null reply leaves the row unmarked and logs nothing. A non-null reply without
                // "success_" is logged and also leaves the row unmarked, so it is retried later.
                String jsonResult = HttpPoster.post(CustomSyncService.appListUrl, SendParams);
                if (jsonResult != null) {
                    if (jsonResult.contains("success_")) {
                        // bpid comes from an integer column, so concatenation yields SQL such as
                        // "update tblCustomQuran2Bible set isUploaded = 1 where ( id = 42)".
                        database.execQuranBibleSql("update tblCustomQuran2Bible set isUploaded = 1 where ( id = " + bpid + ")");

                    } else {
                        Log.i("MyError", jsonResult);
                    }
                }

            }
            // The cursor is closed here, before the same variable is reassigned to the query on
            // the second table.
            cursor.close();
        }

        // Second pass with the same steps, using action 14 and tblCustomBible2Quran. Its
        // isUploaded flags are independent of the first table's.
        cursor = database.quranDb.rawQuery("select id,bible,quran,isManualAdd from tblCustomBible2Quran where ( isUploaded = 0)", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String quranVerse = cursor.getString(cursor.getColumnIndex("quran"));
                String bibleVerse =cursor.getString(cursor.getColumnIndex("bible"));
                Integer bpid = cursor.getInt(cursor.getColumnIndex("id"));
                Integer isManual =cursor.getInt(cursor.getColumnIndex("isManualAdd"));
                ArrayList<NameValuePair> SendParams = new ArrayList<NameValuePair>();
                SendParams.add(new BasicNameValuePair("action", "14"));
                SendParams.add(new BasicNameValuePair("userID", String.valueOf(userId)));
                SendParams.add(new BasicNameValuePair("quran", quranVerse));
                SendParams.add(new BasicNameValuePair("bible",bibleVerse ));
                SendParams.add(new BasicNameValuePair("isManualAdd",String.valueOf(isManual) ));
                if (BibleQuranApp.bazaarBuild)
                    SendParams.add(new BasicNameValuePair("isGooglePlay", "0"));
                else
                    SendParams.add(new BasicNameValuePair("isGooglePlay", "1"));
                Log.i("zzz", SendParams.toString());
                String jsonResult = HttpPoster.post(CustomSyncService.appListUrl, SendParams);
                if (jsonResult != null) {
                    if (jsonResult.contains("success_")) {
                        database.execQuranBibleSql("update tblCustomBible2Quran set isUploaded = 1 where ( id = " + bpid + ")");

                    } else {
                        Log.i("MyError", jsonResult);
                    }
                }

            }
            cursor.close();
        }
    }
}
