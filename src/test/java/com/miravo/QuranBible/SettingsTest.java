/*
 * Drives the settings screen and the two readers through real clicks, then checks what landed in
 * the "Prefs" preferences and what the readers now show. Each click helper returns the newest
 * dialog, so calls can nest to walk a button, then its picker, then a row. clickRow finds the view
 * in a row that holds the listener, and the open helpers go from the main screen to Genesis 1 or
 * the first sura, so each check reads text through the full user path. bazaarBuild is a static
 * field shared by all tests; two tests set it to true and the @After method sets it back.
 */
package com.miravo.QuranBible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Without this, a test that sets bazaarBuild to true would leave it set for every later test
     * in the same JVM, and the default test expects lytLang to be GONE.
     */
    @After
    public void defaultBuild() {
        BibleQuranApp.bazaarBuild = BuildConfig.BAZAAR;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; every assertion on a stored choice reads its key from this
     * "Prefs" file.
     */
    private static SharedPreferences prefs() {
        return AppTestSupport.app().getSharedPreferences("Prefs", 0);
    }

    /**
     * The returned dialog is the one the click opened only if the click opened one; otherwise it
     * is an older dialog or null. Chained calls therefore assume that each step shows a new
     * dialog.
     */
    private static Dialog click(View owner, int id) {
        owner.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Same as the View overload, for buttons inside a dialog, so calls nest as click(click(screen,
     * button), row).
     */
    private static Dialog click(Dialog owner, int id) {
        owner.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks a list row the way a user does: on the view of the row that has the listener. */
    private static void clickRow(ListView list, int position) {
        // Asks the adapter for a new row view instead of a laid-out child, so this works before
        // the list is measured; position 0 is the first row.
        View row = list.getAdapter().getView(position, null, list);
        // If no view in the row has a listener, clickable gives null and this line throws
        // NullPointerException.
        clickable(row).performClick();
    }

    /**
     * Depth-first search that checks the view before its children and the children in index order;
     * it returns the first view with an OnClickListener, or null.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ActivitySetting openSettings(ActivityMain main) {
        // The cast throws ClassCastException if the click does not lead to ActivitySetting.
        return (ActivitySetting) AppTestSupport.clickAndFollow(main.findViewById(R.id.imgSetting));
    }

    /** Genesis 1 through the Bible tile, the book list and the chapter list. */
    private static ActivityChapter openGenesis1(ActivityMain main) {
        ActivityBible bible = (ActivityBible) AppTestSupport.clickAndFollow(main.findViewById(R.id.imgBible));
        clickRow((ListView) bible.findViewById(R.id.lstBooks), 0);
        // The row click only starts the next screen; this waits for that activity, with 2000 as
        // the limit passed to AppTestSupport, and then starts it.
        ActivityBook book = (ActivityBook) AppTestSupport.start(AppTestSupport.waitForStartedActivity(2000));
        clickRow((ListView) book.findViewById(R.id.lstChapters), 0);
        return (ActivityChapter) AppTestSupport.start(AppTestSupport.waitForStartedActivity(2000));
    }

    private static ActivitySure openFatiha(ActivityMain main) {
        ActivityQuran quran = (ActivityQuran) AppTestSupport.clickAndFollow(main.findViewById(R.id.imgQuran));
        clickRow((ListView) quran.findViewById(R.id.lstSure), 0);
        return (ActivitySure) AppTestSupport.start(AppTestSupport.waitForStartedActivity(2000));
    }

    private static String firstVerse(ActivityChapter chapter) {
        // The Bible reader's adapter holds VerseRecord items and the sura reader's holds
        // VerseRecord2, hence the two overloads; verseText is the translated text under test.
        return ((VerseRecord) ((ListView) chapter.findViewById(R.id.lstVerse)).getAdapter().getItem(0)).verseText;
    }

    private static String firstVerse(ActivitySure sure) {
        return ((VerseRecord2) ((ListView) sure.findViewById(R.id.lstVerse)).getAdapter().getItem(0)).verseText;
    }

    private static boolean ticked(Dialog dialog, int imageId) {
        // A row counts as ticked only when its ImageView was given R.drawable.checkon, which is
        // read from the drawable's source resource.
        return shadowOf(((ImageView) dialog.findViewById(imageId)).getDrawable()).getCreatedFromResId()
                == R.drawable.checkon;
    }

    /** Yes on the download dialog: the progress shows, then the download ends and the dialog closes. */
    private static void download(Dialog dialog) throws InterruptedException {
        dialog.findViewById(R.id.btnYes).performClick();
        // Checked right after the click and before any wait, so the waiting layout must appear at
        // once, while the download is still running.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lytWaiting).getVisibility());
        // The dialog closes by itself when the download ends; its views stay reachable, so the
        // final progress can still be read as 100 and "100%".
        AppTestSupport.waitFor(() -> !dialog.isShowing());
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.prgWaiting)).getProgress());
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.txtWaiting)).getText().toString());
    }

    @Test
    public void settingsOpensWithItsButtonsAndExportAndBackupOpenTheirScreens() {
        ActivitySetting settings = openSettings(AppTestSupport.startMain());
        // With bazaarBuild not set to true the language row is hidden; the language tests set it
        // to true to make the row visible.
        assertEquals(View.GONE, settings.findViewById(R.id.lytLang).getVisibility());
        settings.findViewById(R.id.btnExport).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // intent from the backup button.
        assertEquals(ActivityExport.class.getName(),
                shadowOf(AppTestSupport.app()).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.btnBackUpRestore).performClick();
        assertEquals(ActivityBackUpRestore.class.getName(),
                shadowOf(AppTestSupport.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsBiblePickerSwitchesToAShippedFileAndDownloadsAServedOne() throws Exception {
        ActivityMain main = AppTestSupport.startMain();
        ActivitySetting settings = openSettings(main);
        // Row 8 needs no download: the click shows the change toast and stores FA1 without opening
        // a download dialog, so the dialog that click returns is ignored.
        click(click(settings.getWindow().getDecorView(), R.id.btnTranslationBible), R.id.lytTranslation8);
        assertEquals(settings.getString(R.string.msg_translation_change), AppTestSupport.lastToastText());
        assertEquals("FA1", prefs().getString("BIBLE_TRANSLATE_TYPE", ""));

        Dialog picker = click(settings.getWindow().getDecorView(), R.id.btnTranslationBible);
        // On reopening, only the stored choice is ticked: row 8 is on and row 5 is off.
        assertTrue(ticked(picker, R.id.imgTrans8));
        assertTrue(!ticked(picker, R.id.imgTrans5));
        // Row 1's file is not on disk, so the click returns the download offer; once that download
        // ends the preference is ASV.
        download(click(picker, R.id.lytTranslation1));
        assertEquals("ASV", prefs().getString("BIBLE_TRANSLATE_TYPE", ""));
        // openGenesis1 starts again from the main screen, so the Bible reader opens on the newly
        // downloaded translation.
        assertEquals("In the beginning God created the heavens and the earth.", firstVerse(openGenesis1(main)));
    }

    @Test
    public void settingsQuranPickerDownloadsAServedFileAndAMissingOneEndsInTheRetryMessage() throws Exception {
        ActivityMain main = AppTestSupport.startMain();
        ActivitySetting settings = openSettings(main);
        // Row 22 goes through the download offer and stores TUR.
        download(click(click(settings.getWindow().getDecorView(), R.id.btnTranslationQuran), R.id.lytTranslation22));
        assertEquals("TUR", prefs().getString("QURAN_TRANSLATE_TYPE", ""));
        assertEquals("Rahman ve Rahim olan Allah'ın adıyla.", firstVerse(openFatiha(main)));

        // Row 24 is the case that fails: Yes does not end in a closed dialog but in a new one.
        Dialog offer = click(click(settings.getWindow().getDecorView(), R.id.btnTranslationQuran), R.id.lytTranslation24);
        offer.findViewById(R.id.btnYes).performClick();
        // The loop ends once the newest dialog is no longer the offer, which means the retry
        // dialog has appeared.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != offer);
        assertEquals(settings.getString(R.string.msg_retry_downloadTranslation), AppTestSupport.lastToastText());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A failed download leaves the earlier choice in place and writes no dbQuran_UZB.sqlite.
        assertEquals("TUR", prefs().getString("QURAN_TRANSLATE_TYPE", ""));
        assertTrue(!new java.io.File(BibleQuranApp.dataPath + "dbQuran_UZB.sqlite").exists());
        // No to the retry: the reader still opens on the translation in use.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
        // Reopening the sura after the retry was refused still shows the TUR text.
        assertEquals("Rahman ve Rahim olan Allah'ın adıyla.", firstVerse(openFatiha(main)));
    }

    @Test
    public void suraMenuPickerSwitchesToAShippedFileAndDownloadsAServedOne() throws Exception {
        ActivitySure sure = openFatiha(AppTestSupport.startMain());
        // The same picker opens from the sura menu, from the menu image then the translation row;
        // row 5 applies to the open reader at once, with no reopening.
        click(click(click(sure.getWindow().getDecorView(), R.id.imgMenu), R.id.layout_Translation), R.id.lytTranslation5);
        assertEquals("به نام خداوند بخشنده مهربان", firstVerse(sure));

        Dialog picker = click(click(sure.getWindow().getDecorView(), R.id.imgMenu), R.id.layout_Translation);
        download(click(picker, R.id.lytTranslation1));
        // The sura screen that is already open shows the downloaded text.
        assertEquals("In the name of Allah, the Beneficent, the Merciful.", firstVerse(sure));
        // The choice is stored under the same QURAN_TRANSLATE_TYPE key that the settings picker
        // uses.
        assertEquals("EN1", prefs().getString("QURAN_TRANSLATE_TYPE", ""));
    }

    private static void chooseAndSave(Dialog dialog, int row, int seek, int progress) {
        // The order is fixed: pick the font row, set the SeekBar, then OK, which saves both. The
        // note dialog also uses seekFontLatin.
        dialog.findViewById(row).performClick();
        ((SeekBar) dialog.findViewById(seek)).setProgress(progress);
        dialog.findViewById(R.id.btnOK).performClick();
    }

    @Test
    public void settingsFontDialogsSaveFontAndSizeAndTheReadersApplyThem() {
        ActivityMain main = AppTestSupport.startMain();
        ActivitySetting settings = openSettings(main);
        View screen = settings.getWindow().getDecorView();
        chooseAndSave(click(screen, R.id.btnFontArabic), R.id.lytFont_Mushaf, R.id.seekFontArabic, 14);
        // Only the first save has its toast checked.
        assertEquals(settings.getString(R.string.msg_font_change), AppTestSupport.lastToastText());
        chooseAndSave(click(screen, R.id.btnFontLatin), R.id.lytFont10, R.id.seekFontLatin, 12);
        chooseAndSave(click(screen, R.id.btnFontNote), R.id.lytFont6, R.id.seekFontLatin, 10);
        assertEquals("MUSHAF", prefs().getString("QURAN_FONT_TYPE", ""));
        // The stored size is the SeekBar progress plus 10: 14 gives 24, 12 gives 22, and 10 gives
        // 20.
        assertEquals(24, prefs().getInt("QURAN_FONT_SIZE", 0));
        assertEquals("LATIN8", prefs().getString("LATIN_FONT_TYPE", ""));
        assertEquals(22, prefs().getInt("LATIN_FONT_SIZE", 0));
        // Row 6 of the note dialog is stored as MUSHAF, and row 10 of the Latin dialog as LATIN8.
        assertEquals("MUSHAF", prefs().getString("NOTE_FONT_TYPE", ""));
        assertEquals(20, prefs().getInt("NOTE_FONT_SIZE", 0));

        ListView verses = (ListView) openGenesis1(main).findViewById(R.id.lstVerse);
        View row = verses.getAdapter().getView(0, null, verses);
        // getTextSize returns pixels, so this equality with the stored sizes shows that verse text
        // uses LATIN_FONT_SIZE and the note uses NOTE_FONT_SIZE wherever sp and px coincide.
        assertEquals(22f, ((TextView) row.findViewById(R.id.txtVerseText)).getTextSize(), 0.01f);
        assertEquals(20f, ((TextView) row.findViewById(R.id.txtVerseNote)).getTextSize(), 0.01f);
    }

    @Test
    public void languageDialogSwitchesToPersianAndBackWhenTheBuildShowsIt() {
        // Set before the settings screen is built, so lytLang is shown; @After resets it.
        BibleQuranApp.bazaarBuild = true;
        ActivitySetting settings = openSettings(AppTestSupport.startMain());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.lytLang).getVisibility());

        click(click(settings.getWindow().getDecorView(), R.id.btnLang), R.id.lytPersian);
        // Choosing a language finishes this screen and starts a new settings screen, which is then
        // started by hand to get the Persian resources.
        assertTrue(settings.isFinishing());
        assertEquals("fa", prefs().getString("language", ""));
        ActivitySetting persian = (ActivitySetting) AppTestSupport.start(
                shadowOf(AppTestSupport.app()).getNextStartedActivity());
        // The button text now comes from the Persian strings.
        assertEquals("ترجمه قرآن", ((Button) persian.findViewById(R.id.btnTranslationQuran)).getText().toString());

        click(click(persian.getWindow().getDecorView(), R.id.btnLang), R.id.lytEnglish);
        assertEquals("en", prefs().getString("language", ""));
        ActivitySetting english = (ActivitySetting) AppTestSupport.start(
                shadowOf(AppTestSupport.app()).getNextStartedActivity());
        assertEquals("Quran translation", ((Button) english.findViewById(R.id.btnTranslationQuran)).getText().toString());
    }

    @Test
    public void persianChosenInSettingsReachesTheMainScreen() {
        BibleQuranApp.bazaarBuild = true;
        ActivityMain main = AppTestSupport.startMain();
        ActivitySetting settings = openSettings(main);
        click(click(settings.getWindow().getDecorView(), R.id.btnLang), R.id.lytPersian);
        // Back on the main screen, it restarts in Persian.
        main.onResume();
        // onResume is called by hand; the main screen then finishes itself, and the next started
        // activity is a new ActivityMain in Persian.
        assertTrue(main.isFinishing());
        ActivityMain persian = (ActivityMain) AppTestSupport.start(
                shadowOf(AppTestSupport.app()).getNextStartedActivity());
        assertEquals("قرآن", ((TextView) persian.findViewById(R.id.lblQuran)).getText().toString());
    }
}
