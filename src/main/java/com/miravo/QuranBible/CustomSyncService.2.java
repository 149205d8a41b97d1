package com.miravo.QuranBible;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Reads and writes custom verse links, notes and Quran verses in the SQLite databases, and opens
 * the download dialogs.
 */
public class CustomSyncService
{
    /**
     * Holds Quran text, sura names, custom links and notes.
     */
    public SQLiteDatabase quranDb;
    public SQLiteDatabase otherDb;
    /**
     * Holds translation text in its own tblVerseQuran, keyed by sureNo and verseNo.
     */
    public SQLiteDatabase translationDb;

    /**
     * Lists manual links from both tables, sorts them, merges entries sharing a main verse, then
     * adds non-manual links and formats them for display.
     */
    public ArrayList getCustomVerses()
    {
        ArrayList list = new ArrayList();
        String qry;
        Cursor cur;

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
                item.id = cur.getString(id_idx);
                // A null column here throws NullPointerException at trim().
                item.mainVerse = cur.getString(quran_idx).trim();
                item.isQuran = true;
                item.linkedVerses = cur.getString(bible_idx);
                // "2>255" gives sureNo 2 and verseNo 255. A value without '>' throws
                // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
                item.sureNo = Integer.parseInt(item.mainVerse.split(">")[0].trim());
                item.verseNo = Integer.parseInt(item.mainVerse.split(">")[1].trim());


                if (BibleQuranApp.language.equals("fa"))
                    item.sureName =  getSureInfo(item.sureNo).nameAr;
                else
                    item.sureName =  getSureInfo(item.sureNo).nameEn;

                list.add(item);
            }
            cur.close();
        }

        qry = "select * from tblCustomBible2Quran where isManualAdd = 1";

        cur = quranDb.rawQuery(qry, null);
        if (cur != null)
        {

            int bible_idx = cur.getColumnIndex("bible");
            int quran_idx = cur.getColumnIndex("quran");

            while (cur.moveToNext())
            {
                CustomVerseMapping item = new CustomVerseMapping();
                item.mainVerse = cur.getString(bible_idx).trim();
                item.isQuran = false;
                item.linkedVerses = cur.getString(quran_idx);
                String nameMainVerse = item.mainVerse.trim();
                String verseIbfo;
                // '0' marks that no numeric prefix was stripped.
                char prf = '0';
                // Song of Songs has spaces in its name, so the split on spaces below would cut it.
                // For "Song of Songs 2:4", substring(14) gives "2:4", chapter 2, verse 4. Any text
                // containing the name takes this branch.
                if (nameMainVerse.contains("Song of Songs"))
                {
                    String bookName = "Song of Songs";
                    // chapter:verse follows the 13-letter book name and a space
                    verseIbfo = nameMainVerse.substring(14).trim();
                    int chapter = Integer.parseInt(verseIbfo.split(":")[0]);
                    int verse = Integer.parseInt(verseIbfo.split(":")[1]);
                    item.bookId = getBookIdByEnglishName(bookName);
                    item.chapterNo = chapter;
                    item.verseNo = verse;
                    item.bookName = "Song of Songs";
                    item.bookTitle = BibleQuranApp.dataService.getBookNames(item.bookId)[0];
                }
                else
                {
                    // numbered books such as "1 Kings" start with a digit and a space
                    if ((nameMainVerse.charAt(0) == '1') || (nameMainVerse.charAt(0) == '2') || (nameMainVerse.charAt(0) == '3'))
                    {
                        // "1 Kings 8:27" gives prf '1', text "Kings 8:27", bookName "1 Kings",
                        // chapter 8, verse 27.
                        prf = nameMainVerse.charAt(0);
                        nameMainVerse = nameMainVerse.substring(2);
                    }
                    String bookName = nameMainVerse.split(" ")[0];
                    bookName = bookName.trim();
                    if (prf != '0')
                    {
                        bookName = String.valueOf(prf) + " " + bookName;
                    }
                    // After any prefix the book name must be a single word; otherwise this token
                    // is not chapter:verse and parseInt throws.
                    verseIbfo = nameMainVerse.split(" ")[1].trim();
                    Log.i("nameMainVerse : ", nameMainVerse);
                    Log.i("verseIbfo : ", verseIbfo);
                    int chapter = Integer.parseInt(verseIbfo.split(":")[0].trim());
                    int verse = Integer.parseInt(verseIbfo.split(":")[1].trim());

                    item.bookId = getBookIdByEnglishName(bookName);
                    item.chapterNo = chapter;
                    item.verseNo = verse;
                    item.bookName = bookName;
                    item.bookTitle = BibleQuranApp.dataService.getBookNames(item.bookId)[0];
                }
                list.add(item);
            }
            cur.close();
        }

        // The sort must come first so the merge below works on the final order.
        if (list.size() > 0)
            Collections.sort(list, new CustomVerseComparator(this));

        // merge the links of entries that share the same main verse
        ArrayList quranList = new ArrayList();
        if (list.size() > 0)
        {
            // The loop runs downward, so list.remove(p) only shifts entries that were already
            // visited. Only an identical mainVerse string counts as a duplicate.
            for (int p = list.size() - 1; p >= 0; p--)
            {
                String quranVerseInfo = ((CustomVerseMapping) list.get(p)).mainVerse;

                if (quranList.contains(quranVerseInfo))
                {
                    Integer duplIndex = -1;
                    // Searching from the end finds the highest index holding this main verse,
                    // which is the copy the downward loop saw first and so the one kept; the entry
                    // at p is folded into it.
                    for (int q = list.size() - 1; q >= 0; q--)
                    {
                        if (((CustomVerseMapping) list.get(q)).mainVerse.equals(quranVerseInfo))
                        {
                            duplIndex = q;
                            break;
                        }
                    }
                    if (duplIndex != -1)
                    {
                        (((CustomVerseMapping) list.get(duplIndex)).linkedVerses) += " , " + ((CustomVerseMapping) list.get(p)).linkedVerses;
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

            for (int i = list.size() - 1; i >= 0; i--)
            {

                String quran;
                String bible;

               quran = ((CustomVerseMapping) list.get(i)).mainVerse;

                // Quran main verses collect Bible links and Bible main verses collect Quran links.
                // Each list is then re-rendered in the current language.
                if (((CustomVerseMapping) list.get(i)).isQuran)
                {
                    qry = "select *  from tblCustomQuran2Bible where (isManualAdd = 0)  and  (quran = ? )";

                    CustomVerseMapping tempMapping = new CustomVerseMapping();

                    cur = quranDb.rawQuery(qry, new String[] { quran });
                    if (cur != null)
                    {

                        int bible_idx = cur.getColumnIndex("bible");

                        while (cur.moveToNext())
                        {
                            bible = cur.getString(bible_idx);
                            tempMapping.linkedVerses = (((CustomVerseMapping) list.get(i)).linkedVerses) + " , " + bible;
                        }
                    }

                    // The linked list is rebuilt from the parsed links. At least one link is
                    // needed: with none, linkedVerses is left as "" and the substring(3) that
                    // strips the leading separator throws.
                    ArrayList<CustomLink> links = new ArrayList();
                    links = parseVerseReferences(((CustomVerseMapping) list.get(i)).mainVerse, ((CustomVerseMapping) list.get(i)).linkedVerses);
                    (((CustomVerseMapping) list.get(i)).linkedVerses) = "";
                    for (int c = 0; c < links.size(); c++)
                    {
                        // Under "fa", numbers go through toArabicDigits and Persian names are
                        // used. Both variants join entries with " , ".
                        if (BibleQuranApp.language.equals("fa"))
                            (((CustomVerseMapping) list.get(i)).linkedVerses) += " , " + BibleQuranApp.toArabicDigits("" +links.get(c).bookNo) +" - " + links.get(c).bookNameFa + " | \u0641\u0635\u0644 " + BibleQuranApp.toArabicDigits("" +links.get(c).chapterNo)+" | \u0622\u06cc\u0647 "  + BibleQuranApp.toArabicDigits("" +links.get(c).bibleVerseNo);
                        else
                            (((CustomVerseMapping) list.get(i)).linkedVerses) += " , " + links.get(c).bookNo +" - " + links.get(c).bookNameEn + " | Chapter " + links.get(c).chapterNo+" | Verse "  + links.get(c).bibleVerseNo;

                    }

                    // drop the leading " , "
                    (((CustomVerseMapping) list.get(i)).linkedVerses) = ((CustomVerseMapping) list.get(i)).linkedVerses.substring(3, ((CustomVerseMapping) list.get(i)).linkedVerses.length());

                    Log.i("similar verse Bible", ((CustomVerseMapping) list.get(i)).linkedVerses);
                }
                else
                {

                    // Non-manual rows for this Bible verse are appended with the same " , "
                    // separator before parsing.
                    qry = "select *  from tblCustomBible2Quran where (isManualAdd = 0)  and  (bible = ? )";

                    cur = quranDb.rawQuery(qry, new String[] { quran });
                    if (cur != null)
                    {

                        int quran_idx = cur.getColumnIndex("quran");
                        while (cur.moveToNext())
                        {
                            quran = cur.getString(quran_idx);
                            (((CustomVerseMapping) list.get(i)).linkedVerses) += " , " + quran;
                        }
                    }

                    // Same rule as the Quran branch: an empty result from parseVerseRanges makes
                    // the substring(3) below throw.
                    ArrayList<CustomLink> links = new ArrayList();
                    links = parseVerseRanges(((CustomVerseMapping) list.get(i)).mainVerse, ((CustomVerseMapping) list.get(i)).linkedVerses);
                    (((CustomVerseMapping) list.get(i)).linkedVerses) = "";
                    for (int c = 0; c < links.size(); c++)
                    {
                        if (BibleQuranApp.language.equals("fa"))
                            (((CustomVerseMapping) list.get(i)).linkedVerses) += " , " + BibleQuranApp.toArabicDigits("" +links.get(c).sureNo) +" - " + links.get(c).sureNameFa +" | \u0622\u06cc\u0647 "  + BibleQuranApp.toArabicDigits("" +links.get(c).quranVerseNo);
                        else
                            (((CustomVerseMapping) list.get(i)).linkedVerses) += " , " + links.get(c).sureNo +" - " + links.get(c).sureNameEn +" | Verse "  + links.get(c).quranVerseNo;
                    }

                    // drop the leading " , "
                    (((CustomVerseMapping) list.get(i)).linkedVerses) = ((CustomVerseMapping) list.get(i)).linkedVerses.substring(3, ((CustomVerseMapping) list.get(i)).linkedVerses.length());

                    Log.i("similar verse Bible", ((CustomVerseMapping) list.get(i)).linkedVerses);

                }
            }
        }
        return list;
    }

    public void downloadSureData(String dbName)
    {
        // When offline the user only gets a toast and no dialog is built.
        if (!BibleQuranApp.isNetworkConnected())
        {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_internet_alarm));
            return;
        }

        final Dialog progressDialog = new Dialog(BibleQuranApp.currentActivity);
        // requestFeature must come before setContentView; Android rejects it once content has been
        // added.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.activity_downloading);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        ViewGroup root = (ViewGroup) progressDialog.findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, root);

        Button btnYes = (Button) progressDialog.findViewById(R.id.btnYes);
        Button btnNo = (Button) progressDialog.findViewById(R.id.btnNo);
        ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.prgWaiting);
        TextView txtWaiting = (TextView) progressDialog.findViewById(R.id.txtWaiting);
        ViewGroup lytWaiting = (ViewGroup) progressDialog.findViewById(R.id.lytWaiting);

        // The listener reports progress on a 0 to 100 scale.
        progressBar.setMax(100);

        btnNo.setOnClickListener(new CloseDialogClickListener(this, progressDialog ));
        // Nothing is downloaded here. The download begins only from this Yes listener, which gets
        // the views and dbName it needs.
        btnYes.setOnClickListener(new DownloadBibleClickListener(this, lytWaiting, dbName, progressDialog, txtWaiting,  progressBar));
        progressDialog.show();

    }

    /**
     * Looks up two comma-separated reference lists and returns the verses with their translations,
     * sorted and without repeats.
     */
    public ArrayList getVersesByReference(String refArabic, String refEnglish)
    {
        // r is the pass number: 0 for refArabic, 1 for refEnglish. Verses found in the second pass
        // get kind 10 unless they are removed as duplicates below.
        int r = 0;
        ArrayList referencesArrayList = new ArrayList();

        // Only the case where both are null or empty returns early. If just one is null, trim()
        // below throws, so pass "" for a missing side.
        if ((refArabic == null || refArabic.isEmpty()) && (refEnglish == null || refEnglish.isEmpty()))
            return referencesArrayList;

        String[] refsStrArr = new String[] { refArabic, refEnglish };

        for (int q = 0; q < 2; q++)
        {

            String trimmedRef = refsStrArr[q].trim();

            // Items look like "2>255" or "3>1-5", where a range includes both ends. An item
            // without '>' throws.
            String[] items = trimmedRef.split(",");

            for (int y = 0; y < items.length; y++)
            {

                items[y] = items[y].trim();

                if (items[y].length() <= 0)
                    continue;

                // each item is "sureNo>verseNo" or "sureNo>firstVerse-lastVerse"
                String quranNo = items[y].split(">")[0].trim();
                String quranVerse = items[y].split(">")[1].trim();
                if (!quranVerse.contains("-"))
                {

                    String qry = "select verseNo, verseArabic, " + "tblSure.sureAr as SureNameAr,"
                            + "tblSure.sureEn as SureNameEn, " + "tblSure.id as sureNo ";

                    qry += "from tblVerseQuran " +
                            "left join tblSure on  tblVerseQuran.SureNo = tblSure.id  where ( verseNo = ";

                    // Bind arguments reach SQLite as text, and the cast makes the comparison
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

                            VerseItem verse = new VerseItem();


                            verse.arabicText = strVerseAr;

                            verse.verseNo = cur.getInt(verseNo_id);
                            verse.sureNameAr = cur.getString(sAr_idx);
                            verse.sureNameEn = cur.getString(sEn_idx);
                            verse.sureNo = cur.getInt(verseNoQuran_id);


                            // the first verse of every sura but the first carries the basmala
                            if ((verse.sureNo != 1) && (verse.verseNo == 1))
                            {
                                String nonEssentialText = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
                                verse.arabicText = strVerseAr.replace(nonEssentialText, "");
                            }

                            if (r == 1)
                                verse.kind = 10;

                            referencesArrayList.add(verse);

                            Log.i("xxx3", referencesArrayList.size() + " " + verse.sureNameAr + " " + verse.verseNo);

                        }
                    }

                    cur.close();

                    // Get translation
                    qry = "select verseNo,verseText from tblVerseQuran ";
                    qry += "where ( verseNo = ";
                    qry += "CAST(? AS INTEGER) ) and (sureNo = CAST(? AS INTEGER) ) " + "order by verseNo";

                    // The translation is written to whatever item was added last, so this relies
                    // on the Arabic query above having just added this verse; on an empty list
                    // get(size() - 1) throws.
                    cur = translationDb.rawQuery(qry, new String[] { quranVerse, quranNo });

                    if (cur != null)
                    {
                        int eng_id = cur.getColumnIndex("verseText");
                        while (cur.moveToNext())
                        {
                            String strVerseEn = cur.getString(eng_id);
                            ((VerseItem) referencesArrayList.get(referencesArrayList.size() - 1)).translationText = strVerseEn;

                        }         cur.close();
                    }
                }
                else
                {


                    String startVerseNo = quranVerse.split("-")[0].trim();
                    String endVerseNo = quranVerse.split("-")[1].trim();

                    String qry = "select verseNo, verseArabic, " + "tblSure.sureAr as SureNameAr,"
                            + "tblSure.sureEn as SureNameEn, "  + "tblSure.id as sureNo ";

                    qry += "from tblVerseQuran " +
                            "left join tblSure on  tblVerseQuran.SureNo = tblSure.id  where ( verseNo >= CAST(? AS INTEGER)) and  ( verseNo <= CAST(? AS INTEGER))  and ";

                    qry +=  "(sureNo = CAST(? AS INTEGER))  order by verseNo";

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

                            VerseItem verse = new VerseItem();

                            verse.arabicText = strVerseAr;

                            verse.verseNo = cur.getInt(verseNo_id);
                            verse.sureNameAr = cur.getString(sAr_idx);
                            verse.sureNameEn = cur.getString(sEn_idx);
                            verse.sureNo = cur.getInt(verseNoQuran_id);

                            // the first verse of every sura but the first carries the basmala
                            if ((verse.sureNo != 1) && (verse.verseNo == 1))
                            {
                                String nonEssentialText = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
                                verse.arabicText = strVerseAr.replace(nonEssentialText, "");
                            }

                            if (r == 1)
                                verse.kind = 10;

                            referencesArrayList.add(verse);

                            Log.i("xxx3", referencesArrayList.size() + " " + verse.sureNameAr + " " + verse.verseNo);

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
                        ArrayList<String> engList = new ArrayList<>();

                        int eng_id = cur.getColumnIndex("verseText");
                        while (cur.moveToNext())
                        {
                            String strVerseEn = cur.getString(eng_id);
                            engList.add(strVerseEn);

                        }         cur.close();
                        // the translations belong to the verses just added, matched from the end
                        int v = 0;
                        // With a range such as 1-5 the Arabic query adds five items, and v = 1
                        // pairs the last item (verse 5) with the last translation row, v = 5 the
                        // fifth item from the end with the first row. Both queries order by
                        // verseNo, so the pairing is right only when the translation database
                        // returns the same verses; with fewer rows the earliest verses of the
                        // range keep no translation.
                        for (v = 1; v <= engList.size(); v++)
                        {
                            ((VerseItem) referencesArrayList.get(referencesArrayList.size() - v)).translationText = (String) engList.get(engList.size() - v);

                        }
                    }

                }


            }

            r++;
        }

        Collections.sort(referencesArrayList, new SureComparator(this));


        // remove duplicate verses
        ArrayList qList = new ArrayList();
        // Runs after the sort and goes downward, so remove(q) only shifts visited entries. Keys
        // look like "2-255", and of each duplicate the highest index in sorted order stays.
        for (int q = referencesArrayList.size() - 1; q >= 0; q--)
        {

            String quraninfo = ((VerseItem) referencesArrayList.get(q)).sureNo + "-" + ((VerseItem) referencesArrayList.get(q)).verseNo;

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

    public void downloadTranslationData(String dbName)
    {
        // When offline the user only gets a toast and no dialog is built.
        if (!BibleQuranApp.isNetworkConnected())
        {
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, BibleQuranApp.currentActivity.getString(R.string.msg_internet_alarm));
            return;
        }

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

        btnNo.setOnClickListener(new DownloadDialogCloseListener(this, progressDialog));
        // Nothing is downloaded here. The download begins only from this Yes listener.
        btnYes.setOnClickListener(new DownloadStartClickListener(this, lytWaiting, dbName, progressDialog, txtWaiting, progressBar));

        progressDialog.show();
    }



    /**
     * Returns Quran and Bible notes as one list sorted by NoteComparator. Both tables are read
     * from quranDb.
     */
    public ArrayList getNotes()
    {
        ArrayList list = new ArrayList();
        String qry;
        Cursor cur;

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
                VerseSettings noteItem = new VerseSettings();

                noteItem.id = cur.getInt(id_idx);
                noteItem.isQuran = true;
                noteItem.note = cur.getString(note_idx);

                noteItem.sureId = cur.getInt(sureid_idx);

                if (BibleQuranApp.language.equals("fa"))
                    noteItem.sureName = getSureInfo(noteItem.sureId).nameAr;
                else
                    noteItem.sureName = getSureInfo(noteItem.sureId).nameEn;

                noteItem.verseId = cur.getInt(verseidx);

                list.add(noteItem);
            }
            cur.close();
        }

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
                VerseSettings noteItem = new VerseSettings();

                noteItem.id = cur.getInt(id_idx);
                noteItem.isQuran = false;
                noteItem.note = cur.getString(note_idx);

                noteItem.bookId = cur.getInt(bookid_idx);
                noteItem.chapterId = cur.getInt(chapterid_idx);
                // getBookNames must return at least two names: [0] goes to bookName and [1] to
                // bookNameAlt.
                noteItem.bookName = getBookNames(noteItem.bookId)[0];
                noteItem.bookNameAlt = getBookNames(noteItem.bookId)[1];
                noteItem.verseId = cur.getInt(verseidx);

                list.add(noteItem);
            }
            cur.close();
        }



        if (list.size() > 0)
            Collections.sort(list, new NoteComparator(this));

        Log.i("note", "size:" + list.size());

        return list;
    }


    /**
     * Writes one non-manual Quran-to-Bible row per verse in arr and one manual Bible-to-Quran row
     * holding all of them. getCustomVerses lists only the manual row as an entry and merges the
     * others into its links. The Bible text "book chapter:verse" must match the format that
     * getCustomVerses parses.
     */
    public int insertCustomVerseLink(String englishOrFarsiBook, int chapterNo, int verseNo, ArrayList<VerseItem> arr)
    {
        String strQuranAddr2 = "";
        for (int q = 0; q < arr.size(); q++)
        {

            // For 2>255 and 3>2 this builds " 2>255 , 3>2 ,", which is stored as " 2>255 , 3>2 "
            // with only the final comma removed.
            strQuranAddr2 += " " + arr.get(q).sureNo + ">" + arr.get(q).verseNo + " ,";


            String sql1 = "insert into tblCustomQuran2Bible (quran,bible,isManualAdd) values (?, ?, 0)";
            quranDb.execSQL(sql1, new Object[] {
                    arr.get(q).sureNo + ">" + arr.get(q).verseNo,
                    englishOrFarsiBook + " " + chapterNo + ":" + verseNo });

        }

        Log.i("add1", strQuranAddr2);
        Log.i("add2", englishOrFarsiBook + " " + chapterNo +":" + verseNo);

        // Empty only when arr is empty; then nothing is inserted and -1 is returned.
        if (strQuranAddr2.length() > 0)
        {
            // the trailing comma of the address list is dropped
            String sql2 = "insert into tblCustomBible2Quran (bible,quran,isManualAdd) values (?, ?, 1)";

            quranDb.execSQL(sql2, new Object[] {
                    englishOrFarsiBook + " " + chapterNo + ":" + verseNo,
                    strQuranAddr2.substring(0, strQuranAddr2.length() - 1) });


            // last_insert_rowid() is per connection, so it must run right after sql2 on the same
            // quranDb to return that row's id.
            Cursor cur = quranDb.rawQuery("SELECT last_insert_rowid()", null);

            if (cur != null)
            {
                if (cur.moveToNext())
                {
                    int id = cur.getInt(0);

                    Log.i("note", "id last Note: " + id);

                    return id;

                }
                cur.close();

            }
        }


        return -1;

    }

    /**
     * Rows come back in SQLite's order, since there is no ORDER BY.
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

                Sure sure = new Sure();

                sure.id = cur.getInt(id_idx);
                sure.nameEn = cur.getString(sureEn_idx);
                sure.nameAr = cur.getString(sureAr_idx);
                sure.verseCount = cur.getInt(verseCount_idx);

                list.add(sure);
            }
            cur.close();
        }

        return list;

    }
}
