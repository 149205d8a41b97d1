package com.miravo.QuranBible;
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

/**
 * Writes bookmark and verse-mapping lists to .xls files with jxl, one fixed file name per export
 * under AppGlobals.exportPath. Each method returns the written path, or "" when creating, writing
 * or closing the workbook throws.
 */
public class CustomSyncService {

    /**
     * Only bookmarks with selected set become rows. With language "fa" the columns run in the
     * reverse order of the English sheet, and numbers go through AppGlobals.toArabicDigits.
     */
    public String exportBookMarks(ArrayList<Bookmark2> bookmarks)
    {

        File directory = new File(AppGlobals.exportPath);
        if (!directory.exists()) {
            // mkdir creates only the last directory level and its result is ignored. If a parent
            // is missing, createWorkbook throws IOException and the method returns "".
            directory.mkdir();
        }

        //Datei anlegen
        String outputPath=directory.toString()+"/QuranBookMarks.xls";
        // The name never changes, so each export overwrites the previous file.
        File f = new File(outputPath);

        Log.i("export", "file : "+outputPath);

        WritableWorkbook w;
        WritableSheet s;
        WorkbookSettings ws;
        try {
            ws = new WorkbookSettings();
            // The language decides both the sheet text and the column order. In Farsi, column 0
            // holds the bookmark name and column 4 the row number, the opposite of the English
            // sheet.
            if(AppGlobals.language.equals("fa")){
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
                    // A header cell that fails to add is only logged, and the export goes on
                    // without it.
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
            for(Bookmark2 bm : bookmarks) {

                //make row if verse wanted for export...
                if(bm.selected) {

                    // Zeile starts at 1 because row 0 is the header. It grows only for selected
                    // bookmarks, so the row-number column is gap-free and matches the sheet row.
                    // For example, 3 selected out of 5 gives rows 1, 2, 3. An empty list, or one
                    // with nothing selected, still produces a file with only the header.
                    if (AppGlobals.language.equals("fa")) {
                        Label l1 = new Label(0, Zeile, bm.bookmarkName);
                        Label l2 = new Label(1, Zeile, AppGlobals.toArabicDigits(""+bm.suraNumber)+" - " + bm.suraName + " | آیه " + AppGlobals.toArabicDigits("" + bm.verseNumber));
                        Label l3 = new Label(2, Zeile, AppGlobals.toArabicDigits("" + bm.verseNumber));
                        Label l4 = new Label(3, Zeile, AppGlobals.toArabicDigits(""+bm.suraNumber));
                        Label l5 = new Label(4, Zeile, AppGlobals.toArabicDigits("" + Zeile));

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
                        Label l2 = new Label(1, Zeile, bm.suraNumber + "");
                        Label l3 = new Label(2, Zeile, bm.verseNumber + "");
                        Label l4 = new Label(3, Zeile, bm.suraNumber+" - "+ bm.suraName + " | Verse " + " " + bm.verseNumber);
                        Label l5 = new Label(4, Zeile, bm.bookmarkName);
                        //create Rows!!
                        try {
                            s.addCell(l1);
                            s.addCell(l2);
                            s.addCell(l3);
                            s.addCell(l4);
                            s.addCell(l5);

                        } catch (Exception ex) { ex.printStackTrace();}
                    }

                    // This increment sits outside the try, so a row whose cells failed to add
                    // still uses up its row number.
                    Zeile++;
                }

            }

            // An IOException from write goes to the outer catch, which returns "".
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
            return "";
        }

    }

    /**
     * Only mappings with isQuran false are exported, one row per Bible verse. The whole
     * similarVerses text goes into a single cell.
     */
    public String exportBibleToQuranSimilarVerses(ArrayList<CustomVerseMapping> verseMappings){
        File directory = new File(AppGlobals.exportPath);
        if (!directory.exists()) {
            directory.mkdir();
        }

        //Datei anlegen
        String outputPath=directory.toString()+"/Bible2QuranSimilarVerses.xls";
        File f = new File(outputPath);

        Log.i("export", "file : "+outputPath);

        WritableWorkbook w;
        WritableSheet s;
        WorkbookSettings ws;
        try {
            ws = new WorkbookSettings();
            if(AppGlobals.language.equals("fa")){
                ws.setLocale(new Locale("fa", "IR"));
                w = Workbook.createWorkbook(f,ws);
                s = w.createSheet("آیات قرآن مرتبط با عهدین",0);
                // Widths are in characters. They widen the similar-verses and address columns. The
                // English branch widens columns 5 and 4 because that content sits there in its
                // reversed order.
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

                    // Numbering works as in exportBookMarks, but Zeile only grows for non-Quran
                    // entries.
                    if (AppGlobals.language.equals("fa")) {
                        // The whole similarVerses string goes through toArabicDigits, not only a
                        // number field.
                        Label l1 = new Label(0, Zeile, AppGlobals.toArabicDigits(bm.similarVerses));
                        // Book, chapter and verse numbers are converted one by one, while
                        // persianBookName and the literal labels are left unchanged.
                        Label l2 = new Label(1, Zeile, AppGlobals.toArabicDigits(""+bm.bookNumber)+" - " + bm.persianBookName + " | فصل " + AppGlobals.toArabicDigits(""+bm.chapterNumber)+ " | آیه " + AppGlobals.toArabicDigits("" + bm.verseNumber));
                        Label l3 = new Label(2, Zeile, AppGlobals.toArabicDigits(""+bm.verseNumber));
                        Label l4 = new Label(3, Zeile, AppGlobals.toArabicDigits(""+bm.chapterNumber));
                        Label l5 = new Label(4, Zeile, AppGlobals.toArabicDigits(""+bm.bookNumber));
                        Label l6 = new Label(5, Zeile, AppGlobals.toArabicDigits("" + Zeile));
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
                        Label l2 = new Label(1, Zeile, bm.bookNumber+"");
                        Label l3 = new Label(2, Zeile, bm.chapterNumber + "");
                        Label l4 = new Label(3, Zeile, bm.verseNumber + "");
                        // This is the English counterpart of the Farsi address column, using
                        // englishBookName instead of persianBookName.
                        Label l5 = new Label(4, Zeile, bm.bookNumber + " - " + bm.englishBookName+" | Chapter " + bm.chapterNumber + " | Verse " + bm.verseNumber );
                        Label l6 = new Label(5, Zeile, bm.similarVerses);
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
            return "";
        }

    }

    /**
     * This mirrors exportBibleToQuranSimilarVerses, but only entries with isQuran true are
     * exported. It has five columns, with the sura number taking the place of book and chapter.
     */
    public String exportQuranToBibleSimilarVerses(ArrayList<CustomVerseMapping> quranSimilarVerses)
    {
        File directory = new File(AppGlobals.exportPath);
        if (!directory.exists()) {
            directory.mkdir();
        }

        //create file
        String outputPath=directory.toString()+"/Quran2BibleSimilarVerses.xls";
        File f = new File(outputPath);

        Log.i("export", "file : "+outputPath);

        WritableWorkbook w;
        WritableSheet s;
        WorkbookSettings ws;
        try {
            ws = new WorkbookSettings();
            if(AppGlobals.language.equals("fa")){
                ws.setLocale(new Locale("fa", "IR"));
                w = Workbook.createWorkbook(f,ws);
                s = w.createSheet("آیات عهدین مرتبط با قرآن",0);
                // Widths are in characters. They widen the similar-verses and address columns,
                // which the English branch holds in columns 4 and 3.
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
                // Column 3 is the address and column 4 holds similarVerses, yet the address gets
                // the wider width here, the opposite of the Farsi branch.
                s.setColumnView(3,100);
                s.setColumnView(4,50);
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

                    // Zeile grows only for Quran entries, so row numbers stay gap-free even when
                    // Bible entries sit in between.
                    if (AppGlobals.language.equals("fa")) {
                        Label l1 = new Label(0, Zeile, AppGlobals.toArabicDigits(bm.similarVerses));
                        Label l2 = new Label(1, Zeile, AppGlobals.toArabicDigits(""+bm.suraNumber)+" - " + bm.suraName + " | آیه " + AppGlobals.toArabicDigits("" + bm.verseNumber));
                        Label l3 = new Label(2, Zeile, AppGlobals.toArabicDigits("" + bm.verseNumber));
                        Label l4 = new Label(3, Zeile, AppGlobals.toArabicDigits(""+bm.suraNumber));
                        Label l5 = new Label(4, Zeile, AppGlobals.toArabicDigits("" + Zeile));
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
                        Label l2 = new Label(1, Zeile, bm.suraNumber+"");
                        Label l3 = new Label(2, Zeile, bm.verseNumber + "");
                        Label l4 = new Label(3, Zeile, bm.suraNumber+" - "+bm.suraName +" | Verse " + " " + bm.verseNumber);
                        Label l5 = new Label(4, Zeile, bm.similarVerses);
                        //create Rows!!
                        try {
                            s.addCell(l1);
                            s.addCell(l2);
                            s.addCell(l3);
                            s.addCell(l4);
                            s.addCell(l5);

                        } catch (Exception ex) { ex.printStackTrace();}
                    }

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
            return "";
        }

    }
}
