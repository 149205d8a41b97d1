package com.miravo.QuranBible;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class CustomSyncService {


    public SQLiteDatabase quranDb;

    /**
     * Writes the notes that are not checked to BibleNotes.xls under BibleQuranApp.exportPath.
     * Returns the file path on success, or an empty string if creating, writing or closing the
     * workbook fails.
     */
    public String exportNotes(ArrayList<VerseSettings> notes) {
        String path = null;
        Label label1 = null, label2 = null, label3 = null, label4 = null, label5 = null, label6 = null;
        Label label1_ = null, label2_ = null, label3_ = null, label4_ = null, label5_ = null, label6_ = null;
        WritableWorkbook w = null;
        WritableSheet sheet = null;

        File direct = new File(BibleQuranApp.exportPath);

        // mkdir creates only the last directory level. If a parent is missing, createWorkbook
        // throws IOException and the method returns an empty string.
        if (!direct.exists()) {
            direct.mkdir();
        }

        File wbpath = new File(direct.toString() + "/BibleNotes.xls");

        path = direct.toString()+"/BibleNotes.xls";
        Log.i("export", "file : " + path);

        try {

            WorkbookSettings settings = new WorkbookSettings();
            if (BibleQuranApp.language.equals("fa")) {
                settings.setLocale(new Locale("fa", "IR"));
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
                // A failing header cell is only logged, and the export still goes on.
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

            // Row 0 holds the headers. Data starts at row 1, and i is also the displayed row
            // number.
            int i = 1;

            for (VerseSettings st : notes) {
                // Skipped entries do not advance i, so exported rows stay numbered 1, 2, 3 with no
                // gaps.
                if(st.checked)
                    continue;
                    // The Persian layout mirrors the English column order, with the note in column
                    // 0 and the row number in column 5. Header labels and data cells must change
                    // together in each branch.
                    if (BibleQuranApp.language.equals("fa")) {
                        label1_ = new Label(0, i, BibleQuranApp.toArabicDigits(st.note));
                        // For example, fontSize 1, colorCode 3 and endFont 16 give "1 - address |
                        // Chapter 3 | Verse 16" in English, with digits converted in Persian.
                        // Persian uses quranAddress and English uses quranAddressUserDef.
                        label2_ = new Label(1, i, BibleQuranApp.toArabicDigits(st.fontSize + "") + " - " + st.quranAddress
                                + " | فصل " + BibleQuranApp.toArabicDigits(st.colorCode + "") + " | آیه " +
                                BibleQuranApp.toArabicDigits(st.endFont + ""));
                        label3_ = new Label(2, i, BibleQuranApp.toArabicDigits(st.endFont + ""));
                        label4_ = new Label(3, i, BibleQuranApp.toArabicDigits(st.colorCode + ""));
                        label5_ = new Label(4, i, BibleQuranApp.toArabicDigits(st.fontSize + ""));
                        label6_ = new Label(5, i, BibleQuranApp.toArabicDigits(i + ""));
                    } else {

                        label1_ = new Label(0, i, i + "");
                        label2_ = new Label(1, i, st.fontSize + "");
                        label3_ = new Label(2, i, st.colorCode + "");
                        label4_ = new Label(3, i, st.endFont + "");
                        label5_ = new Label(4, i, st.fontSize + "" + " - " + st.quranAddressUserDef
                                + " | Chapter " + st.colorCode + " | Verse " + st.endFont);
                        label6_ = new Label(5, i, st.note);

                    }
                    // A failing cell is logged and the row still counts, so the sheet may show a
                    // numbered row with empty cells.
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
                    i++;
            }


            // write must come before close, since the workbook content is only stored by write.
            w.write();
            try {
                w.close();
            } catch (WriteException e) {
                e.printStackTrace();
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return path;
    }

    /**
     * Adds six fixed rows to tblVerseQuran through quranDb, which must be set before this is
     * called.
     */
    public void updateQuranVerses()
    {

        Cursor c = null;
        c = quranDb.rawQuery("select id from tblVerseQuran", null);
        Log.i("update", "count verse Quran : " + c.getCount());
        if (c != null) {
            // Rows are added only when the table holds exactly 6230 ids. After the six inserts the
            // count is 6236, so a later call skips them and the fixed ids 6231 to 6236 are never
            // inserted twice. Any other count, including a partly applied earlier run, leaves the
            // table untouched.
            if(c.getCount()==6230) {
                    // Values are positional, so their order must match the column order of
                    // tblVerseQuran.
                    quranDb.execSQL("insert into tblVerseQuran values (6231,15,64,'" + "وَأَتَيْنَاكَ بِالْحَقِّ وَإِنَّا لَصَادِقُونَ" + "','+" + "الحجر" + "')");
                    quranDb.execSQL("insert into tblVerseQuran values (6232,15,69,'" + "وَاتَّقُوا اللَّهَ وَلَا تُخْزُونِ" + "','+" + "الحجر" + "')");
                    quranDb.execSQL("insert into tblVerseQuran values (6233,15,70,'" + "قَالُوا أَوَلَمْ نَنْهَكَ عَنِ الْعَالَمِينَ" + "','+" + "الحجر" + "')");
                    quranDb.execSQL("insert into tblVerseQuran values (6234,15,72,'" + "لَعَمْرُكَ إِنَّهُمْ لَفِي سَكْرَتِهِمْ يَعْمَهُونَ" + "','+" + "الحجر" + "')");
                    quranDb.execSQL("insert into tblVerseQuran values (6235,19,22,'" + "فَحَمَلَتْهُ فَانْتَبَذَتْ بِهِ مَكَانًا قَصِيًّا" + "','+" + "مريم" + "')");
                    quranDb.execSQL("insert into tblVerseQuran values (6236,38,17,'" + "اصْبِرْ عَلَىٰ مَا يَقُولُونَ وَاذْكُرْ عَبْدَنَا دَاوُودَ ذَا الْأَيْدِ إِنَّهُ أَوَّابٌ" + "','+" + "ص" + "')");
                    Log.i("update", "insert success");
            }
            c.close();
        }
    }

    /**
     * Writes the bookmarks that are not selected to BookMarkBible.xls, using the same layout and
     * return rules as exportNotes. page, count and startVerse fill the book, chapter and verse
     * columns.
     */
    public String exportBookmarks(ArrayList<Bookmark2> bookmarks) {
        String path = null;
        Label label1 = null, label2 = null, label3 = null, label4 = null, label5 = null, label6 = null;
        Label label1_ = null, label2_ = null, label3_ = null, label4_ = null, label5_ = null, label6_ = null;
        WritableWorkbook w = null;
        WritableSheet sheet = null;

        File direct = new File(BibleQuranApp.exportPath);

        if (!direct.exists()) {
            direct.mkdir();
        }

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

            for (Bookmark2 notes : bookmarks) {
                // Selected bookmarks are skipped without advancing i.
                if(notes.selected)
                    continue;
                    // The Persian branch mirrors the column order here too, and the row number
                    // goes in column 5.
                    if (BibleQuranApp.language.equals("fa")) {
                        label1_ = new Label(0, i, BibleQuranApp.toArabicDigits(notes.note));
                        // Persian uses subtitle in the address and English uses text.
                        label2_ = new Label(1, i, BibleQuranApp.toArabicDigits(notes.page + "") + " - " + notes.subtitle
                                + " | فصل " + BibleQuranApp.toArabicDigits(notes.count + "") + " | آیه " +
                                BibleQuranApp.toArabicDigits(notes.startVerse + ""));
                        label3_ = new Label(2, i, BibleQuranApp.toArabicDigits(notes.startVerse + ""));
                        label4_ = new Label(3, i, BibleQuranApp.toArabicDigits(notes.count + ""));
                        label5_ = new Label(4, i, BibleQuranApp.toArabicDigits(notes.page + ""));
                        label6_ = new Label(5, i, BibleQuranApp.toArabicDigits(i + ""));
                    } else {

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
            return "";
        }
        return path;
    }
}
