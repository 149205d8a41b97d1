package com.miravo.QuranBible;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class CustomSyncService {

    public String exportNotesToExcel(ArrayList<VerseSettings> verseSettingsList) {


        File exportDir = new File(BibleQuranApp.exportPath);
        if (!exportDir.exists()) {

            // mkdir creates only the last path level; the parent directory must already exist.
            exportDir.mkdir();
        }

        File file = null;
        WritableSheet sheet = null;
        WritableWorkbook workbook;

        try {
            // The name is fixed, so each export overwrites the previous QuranNotes.xls.
            file = new File(exportDir, "QuranNotes.xls");

            String filename = exportDir.toString() + "/QuranNotes.xls";
            Log.i("export", "file : " + filename);
            WorkbookSettings wbSettings = new WorkbookSettings();
            if (BibleQuranApp.language.equals("fa")) {
                wbSettings.setLocale(new Locale("fa", "IR"));
            } else {
                wbSettings.setLocale(new Locale("en", "EN"));
            }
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
            // Unchecked entries are skipped without advancing recordNo, so exported rows stay
            // contiguous from 1 with no gaps.
            for (VerseSettings v : verseSettingsList) {
                if (!v.checked)
                    continue;

                if (BibleQuranApp.language.equals("fa")) {
                    String sStartNumber = BibleQuranApp.toArabicDigits("" + v.startFont);
                    String sEndNumber = BibleQuranApp.toArabicDigits("" + v.endFont);
                    // In Persian the columns are mirrored for right-to-left reading: the note goes
                    // in column 0 and the row number in column 4, matching the Persian header
                    // above.
                    Label columnRecordNo = new Label(0, recordNo, v.note);
                    Label columnFrom = new Label(1, recordNo, sStartNumber + " - " + v.translation + " | آیه " + sEndNumber);
                    // Column 2 holds the end number and column 3 the start number, which keeps
                    // each value under its Persian header ("verse number", "sura number").
                    Label columnTo = new Label(2, recordNo, sEndNumber);
                    Label columnDesc = new Label(3, recordNo, sStartNumber);
                    Label columnTotal = new Label(4, recordNo, BibleQuranApp.toArabicDigits("" + recordNo));

                    // A failed cell is only logged; the row still counts and the export continues.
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
                    Label columnTo = new Label(2, recordNo, "" + v.endFont);
                    Label columnDesc = new Label(3, recordNo, v.startFont + " - " + v.translation + " | Verse  " + v.endFont);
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
            workbook.close();

        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the caller gets an empty string instead of a path.
            return "";
        } catch (WriteException e) {
            e.printStackTrace();
            return "";
        }
        String filePath = exportDir.toString() + "/QuranNotes.xls";
        return filePath;
    }

    public BackUpEntry backupDatabase() throws IOException {

        BibleQuranApp.appContext.getAssets().open("dbQuranBible.sqlite");
        String databaseFilePath = (BibleQuranApp.dataPath + "dbQuranBible.sqlite");
        String shamsiDate = "";
        PersianDate pDate = new PersianDate();
        DateFormatter s = new DateFormatter("Y_m_d H_i_s");
        shamsiDate = s.format(pDate);

        DateFormat formatter = new SimpleDateFormat("yyyy_MM_dd HH_mm_ss");
        Date date = new Date();

        String miladiDate = formatter.format(date);
        Log.i("Persian Date", shamsiDate);

        // The Persian timestamp is kept only when systemLanguageEnabled is set; otherwise the
        // Gregorian one built with the same underscore pattern is used, so the display conversion
        // below works for both.
        if (!BibleQuranApp.systemLanguageEnabled)
            shamsiDate = miladiDate;


        // The backup file is named by the bare timestamp, with no extension.
        String backFilePath = BibleQuranApp.backupPath + shamsiDate;
        copyFile(new File(databaseFilePath), new File(backFilePath));
        File backUpDir = new File(BibleQuranApp.backupPath);
        if (!backUpDir.exists())
            backUpDir.mkdir();
        File[] deleteFiles = backUpDir.listFiles();
        BackUpEntry backUpEntry = new BackUpEntry();
        // This counts every file in the backup directory, the new copy included.
        backUpEntry.backupCount = deleteFiles.length;
        backUpEntry.fileName = shamsiDate;
        // Turn "yyyy_MM_dd HH_mm_ss" into "yyyy/MM/dd HH:mm:ss" for display
        String time = shamsiDate;
        time = time.replaceFirst("_", "/");
        time = time.replaceFirst("_", "/");
        time = time.replaceFirst("_", ":");
        time = time.replaceFirst("_", ":");
        backUpEntry.displayDate = time;
        return backUpEntry;
    }

    /**
     * Returns true when no file remains at path, including when none existed; false only when
     * delete fails.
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

    public void deleteBookmark(int bookmarkId) {

        // Verse links are removed before the bookmark row, so stopping partway leaves an empty
        // bookmark rather than links to a missing one.
        String sQuery = "Delete from tblBookMarkVerseQuran where bookMarkID = " + bookmarkId;
        execQuranBibleSql(sQuery);
        sQuery = "Delete from tblBookMarkVerseBible where bookMarkID = " + bookmarkId;
        execQuranBibleSql(sQuery);
        sQuery = "Delete from tblBookMark where id = " + bookmarkId;
        execQuranBibleSql(sQuery);
    }

}
