/*
 * Drives the app under Robolectric the way a user would: taps on the main screen's icons and list
 * rows start screens. Each start request is taken from the shadow application, built into a live
 * activity and kept on the shared screens stack. Helpers file verses into bookmark folders, write
 * notes and link verses across the two books. Each test then checks the list adapters of the
 * bookmarks, notes and custom links screens and the rows the database manager returns. Dialogs are
 * reached through the newest shown dialog, so steps must run in the order a user meets them, with
 * a short idle after each tap.
 */
package com.miravo.QuranBible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.miravo.QuranBible.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bookmark folders, notes and custom verse links, from the main screen through the screens' own
 * listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkNoteLinkTest {

    /** The screens opened since the main screen, as Android stacks them. */
    static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /**
     * Tests share the static stack, so it is emptied before each one; otherwise top() and
     * closeFinished() would see screens left by an earlier test.
     */
    @Before
    public void noLinkModeLeftOver() {
        screens.clear();
    }

    // ---- a user's taps --------------------------------------------------------------------------

    /** Starts the screen the tap opened and puts it on top of the stack. */
    static Activity follow(View view) {
        view.performClick();
        return next();
    }

    @SuppressWarnings("unchecked")
    static Activity next() {
        // Gives the tap's posted work up to a second to run, so the start request is recorded
        // before it is read.
        AppTestSupport.idle(1000);
        // Takes the newest start request off the shadow application; if the tap started nothing
        // this is null, and getComponent() on the next line throws and fails the test.
        Intent next = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        try {
            // Loads the class named in the intent's component and runs setup(), which creates,
            // starts and resumes it with that same intent, so its extras reach the new screen.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
            screens.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** As finished screens close, Android resumes the one beneath each. */
    static void closeFinished() {
        // Walks down from the top while screens are finishing. Example: with [Quran list, sura,
        // Bible list, book, picker] and the last three finishing, the picker, book and Bible list
        // are removed in turn, and the loop stops at the sura.
        for (int i = screens.size() - 1; i >= 0 && screens.get(i).get().isFinishing(); i--) {
            screens.remove(i);
            // After each removal, the screen beneath it goes through the pause and resume it would
            // get on a device; index 0 has nothing beneath it.
            if (i > 0) screens.get(i - 1).pause().resume();
        }
    }

    static View row(Activity screen, int listId, int position) {
        ListView list = screen.findViewById(listId);
        // Asks the adapter for a fresh row with no view to recycle, so the row reflects the
        // adapter's current data even though the list was never laid out.
        return list.getAdapter().getView(position, null, list);
    }

    static View tap(Activity screen, int listId, int position) {
        // Clicks on these lists are taken on the row's layoutRoot child, not on the row view
        // itself.
        return row(screen, listId, position).findViewById(R.id.layoutRoot);
    }

    static ActivitySure openSure(ActivityMain main, int sureNo) {
        // List positions are zero-based, so sura 2 is row 1. The stack is emptied because this
        // walk starts again from the main screen, which is never on it.
        screens.clear();
        Activity quran = follow(main.findViewById(R.id.imgQuran));
        return (ActivitySure) follow(tap(quran, R.id.lstSure, sureNo - 1));
    }

    static ActivityChapter openGenesis1(ActivityMain main) {
        screens.clear();
        // Genesis is row 0 of the book list, and chapter 1 is row 0 of its chapter list.
        Activity bible = follow(main.findViewById(R.id.imgBible));
        Activity book = follow(tap(bible, R.id.lstBooks, 0));
        return (ActivityChapter) follow(tap(book, R.id.lstChapters, 0));
    }

    /** Taps a verse row and then one item of the verse menu it opens. */
    static void verseMenu(Activity screen, int position, int itemId) {
        // The verse menu is a dialog, so its item is looked up in the newest dialog right after
        // the row tap.
        click(tap(screen, R.id.lstVerse, position));
        click(latestDialog().findViewById(itemId));
    }

    /** A tap; what it posts (a dialog's dismiss listener) runs before the next step. */
    static void click(View view) {
        view.performClick();
        AppTestSupport.idle(10);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void yes() {
        // The platform and support library AlertDialog classes are separate types, so each needs
        // its own cast to reach the positive button.
        Dialog dialog = latestDialog();
        if (dialog instanceof android.app.AlertDialog)
            click(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        else
            click(((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void setText(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    static void clickChild(ExpandableListView list, int group, int child) {
        // A child has a flat position only once its group is expanded; performItemClick at that
        // flat position goes through the list's child click handling, as a tap would.
        list.expandGroup(group);
        list.performItemClick(list, list.getFlatListPosition(
                ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    static VerseRecord2 quranVerse(ActivitySure sure, int position) {
        // Returns the model object behind the row rather than the row view, so tests can check
        // fields the row does not display.
        return (VerseRecord2) ((ListView) sure.findViewById(R.id.lstVerse)).getAdapter().getItem(position);
    }

    static VerseRecord bibleVerse(ActivityChapter chapter, int position) {
        return (VerseRecord) ((ListView) chapter.findViewById(R.id.lstVerse)).getAdapter().getItem(position);
    }

    /** Files Quran 2:1 into a new folder "Light" with colour 3. */
    static ActivitySure fileQuranVerseIntoNewFolder(ActivityMain main) {
        ActivitySure sure = openSure(main, 2);
        // Row 1 of Al-Baqara is the verse the bookmarks screen later names Verse 1.
        verseMenu(sure, 1, R.id.lyt_AddBookMark);
        // The add-bookmark dialog opens a second dialog for a new folder; there the name is typed,
        // colour swatch 3 picked, and the folder saved, which also files the verse.
        click(latestDialog().findViewById(R.id.btnAddBookMark));
        Dialog create = latestDialog();
        setText(create, R.id.edtBookMarkName, "Light");
        click(create.findViewById(R.id.imgBMC3));
        click(create.findViewById(R.id.btnAddBookMark));
        return sure;
    }

    /** Files Quran 2:1 into a new folder "Light" and Genesis 1:3 into that folder. */
    static ActivityMain fileTwoVerses() {
        ActivityMain main = AppTestSupport.startMain();
        ActivitySure sure = fileQuranVerseIntoNewFolder(main);
        assertEquals("Light", quranVerse(sure, 1).bookmarkName);
        assertEquals(3, quranVerse(sure, 1).highlightColor);

        ActivityChapter chapter = openGenesis1(main);
        verseMenu(chapter, 2, R.id.lyt_AddBookMark);
        // With a folder already present, the dialog lists it; tapping row 0 files Genesis 1:3
        // there, and the verse takes the folder's name and colour.
        ListView folders = latestDialog().findViewById(R.id.lstBookMark);
        click(folders.getAdapter().getView(0, null, folders).findViewById(R.id.layoutRoot));
        assertEquals("Light", bibleVerse(chapter, 2).bookmarkName);
        assertEquals(3, bibleVerse(chapter, 2).highlightColor);
        return main;
    }

    static ExpandableListView bookmarkList(ActivityMain main) {
        // Opens the bookmarks screen from the given main screen and returns its expandable list.
        return follow(main.findViewById(R.id.imgBookmark)).findViewById(R.id.expandLstBookMark);
    }

    // ---- bookmarks ------------------------------------------------------------------------------

    @Test
    public void versesFiledIntoANewFolderShowUnderItOnTheBookmarksScreen() {
        ExpandableListView list = bookmarkList(fileTwoVerses());
        BookmarkAdapter2 adapter = (BookmarkAdapter2) list.getExpandableListAdapter();
        View group = adapter.getGroupView(0, false, null, list);
        assertEquals("Light", text(group, R.id.txtBookMarkName));
        // Both verses sit in the one folder, so the count reads 2; the Quran verse is child 0 and
        // the Genesis verse child 1.
        assertEquals("2", text(group, R.id.txtBookMarkCount));
        assertEquals("2 - Al-Baqara | Verse 1",
                text(adapter.getChildView(0, 0, false, null, list), R.id.txtBookMarkChild));
        assertEquals("1 - Genesis | Chapter 1 | Verse 3",
                text(adapter.getChildView(0, 1, false, null, list), R.id.txtBookMarkChild));
    }

    @Test
    public void aBookmarkedVerseOpensItsSureOrChapter() {
        ExpandableListView list = bookmarkList(fileTwoVerses());
        clickChild(list, 0, 0);
        // Start requests are only read, not built, so the bookmarks list stays the current screen
        // for the second click.
        Intent sure = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(ActivitySure.class.getName(), sure.getComponent().getClassName());
        assertEquals(2, sure.getIntExtra("sureNo", 0));
        assertEquals(1, sure.getIntExtra("curVersePosition", 0));
        clickChild(list, 0, 1);
        Intent chapter = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(ActivityChapter.class.getName(), chapter.getComponent().getClassName());
        // The Genesis verse, filed from chapter row 2, is opened with book id 1 and position 3.
        assertEquals(1, chapter.getIntExtra("bookID", 0));
        assertEquals(3, chapter.getIntExtra("curVersePosition", 0));
    }

    @Test
    public void aFolderIsRenamedAndRecolouredByLongPress() {
        ExpandableListView list = bookmarkList(fileTwoVerses());
        // Calls the long-click listener directly at flat position 0, which is the folder group.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, list.getAdapter().getItemId(0));
        Dialog rename = latestDialog();
        assertEquals("Light", text(rename.findViewById(R.id.Root), R.id.edtBookMarkName));
        setText(rename, R.id.edtBookMarkName, "Lamp");
        click(rename.findViewById(R.id.imgBMC5));
        click(rename.findViewById(R.id.btnAddBookMark));
        assertEquals("Lamp", text(list.getExpandableListAdapter().getGroupView(0, false, null, list),
                R.id.txtBookMarkName));
        // The new name and colour 5 are checked both in the list and in the stored folder row.
        ItemState folder = (ItemState) BibleQuranApp.databaseManager.getBookmarkFolders().get(0);
        assertEquals("Lamp", folder.name);
        assertEquals(5, folder.colorId);
    }

    @Test
    public void aBookmarkedVerseAndThenItsFolderAreDeleted() {
        ExpandableListView list = bookmarkList(fileTwoVerses());
        BookmarkAdapter2 adapter = (BookmarkAdapter2) list.getExpandableListAdapter();
        // The folder id is read first because the adapter has no group left at the end.
        int folderId = ((ItemState) adapter.getGroup(0)).id;
        // Child 0 is the Quran verse; after confirming, only the Genesis verse remains and the
        // Quran bookmark table holds nothing for the folder.
        click(adapter.getChildView(0, 0, false, null, list).findViewById(R.id.imgDelete));
        yes();
        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals(0, BibleQuranApp.databaseManager.getBookmarkedQuranVerses(folderId).size());

        // Deleting the folder also leaves no Bible verse bookmarked under its id.
        click(adapter.getGroupView(0, false, null, list).findViewById(R.id.imgDelete));
        yes();
        assertEquals(0, adapter.getGroupCount());
        assertEquals(0, BibleQuranApp.databaseManager.getBookmarkFolders().size());
        assertEquals(0, BibleQuranApp.databaseManager.getBookmarkedBibleVerses(folderId).size());
    }

    @Test
    public void closingTheFolderDialogWithoutAChoiceKeepsTheVersesFolder() {
        ActivitySure sure = fileQuranVerseIntoNewFolder(AppTestSupport.startMain());
        verseMenu(sure, 1, R.id.lyt_AddBookMark);
        // Dismissing without a choice, then idling so the dismiss listener runs, must leave the
        // verse with the folder and colour it had.
        latestDialog().dismiss();
        AppTestSupport.idle(10);
        assertEquals("Light", quranVerse(sure, 1).bookmarkName);
        assertEquals(3, quranVerse(sure, 1).highlightColor);
    }

    @Test
    public void aVerseOfALockedSureAsksForThePurchase() {
        ActivitySure sure = fileQuranVerseIntoNewFolder(AppTestSupport.startMain());
        int folderId = ((ItemState) BibleQuranApp.databaseManager.getBookmarkFolders().get(0)).id;
        // Adds a bookmark for sura 6 verse 1 straight to the table, making it the folder's second
        // child.
        BibleQuranApp.databaseManager.insertRow("tblBookMarkVerseQuran",
                new String[]{"sureID", "verseID", "BookMarkID"}, new String[]{"6", "1", "" + folderId});
        // The main screen held by the application is used because the helper above returned only
        // the sura screen.
        ExpandableListView list = bookmarkList(BibleQuranApp.mainActivity);
        clickChild(list, 0, 1);
        // No screen is started; instead the newest dialog carries a buy button.
        assertNull(shadowOf(AppTestSupport.app()).getNextStartedActivity());
        assertNotNull(latestDialog().findViewById(R.id.btnBuy));
    }

    // ---- notes ----------------------------------------------------------------------------------

    static void writeNote(Activity screen, int position, String note) {
        // Opens the note dialog from the verse menu, types the text and confirms it.
        verseMenu(screen, position, R.id.lyt_AddNote);
        Dialog dialog = latestDialog();
        setText(dialog, R.id.edtNote, note);
        click(dialog.findViewById(R.id.btnOk));
    }

    @Test
    public void aQuranNoteIsAddedFromTheMenuAndEditedFromItsRow() {
        ActivitySure sure = openSure(AppTestSupport.startMain(), 2);
        writeNote(sure, 1, "first light");
        assertEquals("first light", text(row(sure, R.id.lstVerse, 1), R.id.txtVerseNote));

        // The note icon on the row reopens the note dialog, filled with the current text.
        click(row(sure, R.id.lstVerse, 1).findViewById(R.id.imgShowNote));
        Dialog edit = latestDialog();
        assertEquals("first light", text(edit.findViewById(R.id.Root), R.id.edtNote));
        setText(edit, R.id.edtNote, "second light");
        click(edit.findViewById(R.id.btnOk));
        assertEquals("second light", text(row(sure, R.id.lstVerse, 1), R.id.txtVerseNote));
        // Exactly one stored note, holding the new text, shows the edit replaced the note instead
        // of adding a second.
        List notes = BibleQuranApp.databaseManager.getNotes();
        assertEquals(1, notes.size());
        assertEquals("second light", ((VerseNote) notes.get(0)).note);
    }

    @Test
    public void notesOfBothBooksShowOnTheNotesScreenOpenTheirVerseAndAreDeleted() {
        ActivityMain main = AppTestSupport.startMain();
        writeNote(openSure(main, 2), 1, "light");
        ActivityChapter chapter = openGenesis1(main);
        writeNote(chapter, 0, "beginning");
        assertEquals("beginning", text(row(chapter, R.id.lstVerse, 0), R.id.txtVerseNote));

        ActivityNote screen = (ActivityNote) follow(main.findViewById(R.id.imgNote));
        ExpandableListView list = screen.findViewById(R.id.expandLstNote);
        NoteExpandableAdapter adapter = screen.noteAdapter;
        // One group per note, Quran notes first; each group's child holds the note text.
        assertEquals(2, adapter.getGroupCount());
        assertEquals("2 - Al-Baqara | Verse 1", text(adapter.getGroupView(0, false, null, list), R.id.txtNoteName));
        assertEquals("light", text(adapter.getChildView(0, 0, false, null, list), R.id.txtNoteDesc));
        assertEquals("1 - Genesis | Chapter 1 | Verse 1", text(adapter.getGroupView(1, false, null, list), R.id.txtNoteName));

        // Child 0 of group 1, the Genesis 1:1 note, starts the chapter screen at verse position 1.
        clickChild(list, 1, 0);
        Intent open = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(ActivityChapter.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("curVersePosition", 0));

        // Deleting group 0 removes the Quran note from both the adapter and the database.
        click(adapter.getGroupView(0, false, null, list).findViewById(R.id.imgDelete));
        yes();
        assertEquals(1, adapter.getGroupCount());
        assertEquals(1, BibleQuranApp.databaseManager.getNotes().size());
    }

    @Test
    public void aNoteIsDeletedFromTheVerseMenuOfEitherBook() {
        ActivityMain main = AppTestSupport.startMain();
        ActivitySure sure = openSure(main, 2);
        writeNote(sure, 1, "light");
        verseMenu(sure, 1, R.id.lyt_DelNote);
        yes();
        // After deletion the verse model's noteId is -1.
        assertEquals(-1, quranVerse(sure, 1).noteId);

        ActivityChapter chapter = openGenesis1(main);
        writeNote(chapter, 0, "beginning");
        verseMenu(chapter, 0, R.id.lyt_DelNote);
        yes();
        assertEquals(-1, bibleVerse(chapter, 0).noteId);
        assertEquals(0, BibleQuranApp.databaseManager.getNotes().size());
    }

    @Test
    public void theNoteFontIsChosenFromTheSureAndChapterMenus() {
        ActivityMain main = AppTestSupport.startMain();
        menuItem(openSure(main, 2), R.id.layout_FontNote);
        Dialog font = latestDialog();
        // Font option 3 is stored under NOTE_FONT_TYPE in the Prefs file as LATIN3.
        click(font.findViewById(R.id.lytFont3));
        click(font.findViewById(R.id.btnOK));
        android.content.SharedPreferences prefs =
                AppTestSupport.app().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        assertEquals("LATIN3", prefs.getString("NOTE_FONT_TYPE", ""));

        // The chapter screen writes the same preference, so the second choice replaces the first.
        menuItem(openGenesis1(main), R.id.layout_FontNote);
        font = latestDialog();
        click(font.findViewById(R.id.lytFont4));
        click(font.findViewById(R.id.btnOK));
        assertEquals("LATIN4", prefs.getString("NOTE_FONT_TYPE", ""));
    }

    static void menuItem(Activity screen, int itemId) {
        // The screen's menu is a dialog opened by imgMenu; the item is then taken from it.
        click(screen.findViewById(R.id.imgMenu));
        click(latestDialog().findViewById(itemId));
    }

    @Test
    public void notesAreHiddenAndShownFromTheSureAndChapterMenus() {
        ActivityMain main = AppTestSupport.startMain();
        ActivitySure sure = openSure(main, 2);
        writeNote(sure, 1, "light");
        // The same menu item toggles: the first tap hides the row's note and the second shows it
        // again.
        menuItem(sure, R.id.layout_ShowNote);
        assertEquals(View.GONE, row(sure, R.id.lstVerse, 1).findViewById(R.id.txtVerseNote).getVisibility());
        menuItem(sure, R.id.layout_ShowNote);
        assertEquals(View.VISIBLE, row(sure, R.id.lstVerse, 1).findViewById(R.id.txtVerseNote).getVisibility());

        ActivityChapter chapter = openGenesis1(main);
        writeNote(chapter, 0, "beginning");
        menuItem(chapter, R.id.layout_ShowNote);
        assertEquals(View.GONE, row(chapter, R.id.lstVerse, 0).findViewById(R.id.txtVerseNote).getVisibility());
    }

    // ---- custom links ---------------------------------------------------------------------------

    /** Links Quran 2:1 to Genesis 1:1 and 1:2, and Genesis 1:3 to Quran 3:2 and 3:3. */
    static ActivityMain linkBothWays() {
        ActivityMain main = AppTestSupport.startMain();
        ActivitySure sure = openSure(main, 2);
        // The custom-link item starts the Bible screen by itself, so next() picks it up instead of
        // follow().
        verseMenu(sure, 1, R.id.lyt_CustomLink);
        Activity bible = next();
        Activity book = follow(tap(bible, R.id.lstBooks, 0));
        Activity picker = follow(tap(book, R.id.lstChapters, 0));
        // Rows 0 and 1, Genesis 1:1 and 1:2, are selected before OK.
        click(tap(picker, R.id.lstVerse, 0));
        click(tap(picker, R.id.lstVerse, 1));
        click(picker.findViewById(R.id.lytOK));
        // OK finishes the picker chain; once the finished screens are closed, the sura screen must
        // be on top again.
        closeFinished();
        assertEquals(sure, top());
        assertTrue(quranVerse(sure, 1).customBibleRefs.contains("Genesis 1:2"));

        ActivityChapter chapter = openGenesis1(main);
        verseMenu(chapter, 2, R.id.lyt_CustomLink);
        Activity quran = next();
        // Row 2 of the sura list is sura 3, and verse rows 2 and 3 are 3:2 and 3:3.
        Activity quranPicker = follow(tap(quran, R.id.lstSure, 2));
        click(tap(quranPicker, R.id.lstVerse, 2));
        click(tap(quranPicker, R.id.lstVerse, 3));
        click(quranPicker.findViewById(R.id.lytOK));
        closeFinished();
        assertEquals(chapter, top());
        // hasQuran marks the Genesis verse as linked to the Quran.
        assertTrue(bibleVerse(chapter, 2).hasQuran);
        return main;
    }

    @Test
    public void linksMadeBothWaysShowOnTheCustomLinksScreenAndOpen() {
        ExpandableListView list = follow(linkBothWays().findViewById(R.id.imgCustomLink))
                .findViewById(R.id.expandLstCustomLink);
        CustomLinkAdapter adapter = (CustomLinkAdapter) list.getExpandableListAdapter();
        // One group per linked verse: Quran 2:1 with its two Genesis children, and Genesis 1:3
        // with its Quran children.
        assertEquals(2, adapter.getGroupCount());
        assertEquals("2 - Al-Baqara | Verse 1", text(adapter.getGroupView(0, false, null, list), R.id.txtBookMarkName));
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals("1 - Genesis | Chapter 1 | Verse 2",
                text(adapter.getChildView(0, 1, false, null, list), R.id.txtBookMarkChild));
        assertEquals("1 - Genesis | Chapter 1 | Verse 3", text(adapter.getGroupView(1, false, null, list), R.id.txtBookMarkName));
        assertEquals("3 - Aal-E-Imran | Verse 2",
                text(adapter.getChildView(1, 0, false, null, list), R.id.txtBookMarkChild));

        // Quran 3:2, child 0 of group 1, opens sura 3 at position 2; Genesis 1:1, child 0 of group
        // 0, opens the chapter at position 1.
        clickChild(list, 1, 0);
        Intent sure = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(3, sure.getIntExtra("sureNo", 0));
        assertEquals(2, sure.getIntExtra("curVersePosition", 0));
        clickChild(list, 0, 0);
        Intent chapter = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(ActivityChapter.class.getName(), chapter.getComponent().getClassName());
        assertEquals(1, chapter.getIntExtra("curVersePosition", 0));
    }

    @Test
    public void aLinkAndThenALinkGroupAreDeleted() {
        ExpandableListView list = follow(linkBothWays().findViewById(R.id.imgCustomLink))
                .findViewById(R.id.expandLstCustomLink);
        CustomLinkAdapter adapter = (CustomLinkAdapter) list.getExpandableListAdapter();
        // One child of each group is deleted, leaving Genesis 1:2 and Quran 3:3.
        click(adapter.getChildView(0, 0, false, null, list).findViewById(R.id.imgDelete));
        yes();
        assertEquals(1, adapter.getChildrenCount(0));
        click(adapter.getChildView(1, 0, false, null, list).findViewById(R.id.imgDelete));
        yes();
        assertEquals(1, adapter.getChildrenCount(1));
        // Mapping 0 is the Quran-to-Bible one; its linked Bible addresses now parse to a single
        // link, verse 2.
        List mappings = BibleQuranApp.databaseManager.getCustomVerseMappings();
        CustomVerseMapping left = (CustomVerseMapping) mappings.get(0);
        List links = BibleQuranApp.databaseManager.parseVerseReferences(left.mainVerseAddress, left.linkedAddresses);
        assertEquals(1, links.size());
        assertEquals(2, (int) ((CustomLink) links.get(0)).verseNo);

        // Deleting the Quran 2:1 group leaves only the Genesis 1:3 group.
        click(adapter.getGroupView(0, false, null, list).findViewById(R.id.imgDelete));
        yes();
        assertEquals(1, adapter.getGroupCount());
        // Read again, Genesis 1:3 keeps its link to 3:3.
        mappings = BibleQuranApp.databaseManager.getCustomVerseMappings();
        assertEquals(1, mappings.size());
        left = (CustomVerseMapping) mappings.get(0);
        // This mapping holds Quran addresses, so it is parsed with parseVerseRanges instead of
        // parseVerseReferences.
        links = BibleQuranApp.databaseManager.parseVerseRanges(left.mainVerseAddress, left.linkedAddresses);
        assertEquals(1, links.size());
        assertEquals(3, (int) ((CustomLink) links.get(0)).quranVerseNo);
    }

    static Activity top() {
        // The screen added last; an empty stack makes get() throw.
        return screens.get(screens.size() - 1).get();
    }

    @Test
    public void cancellingTheQuranPickerMakesNoLinkAndReturnsToTheChapter() {
        ActivityChapter chapter = openGenesis1(AppTestSupport.startMain());
        verseMenu(chapter, 2, R.id.lyt_CustomLink);
        // The picker opens straight from the verse menu; sura row 2 and then verse row 2 are
        // chosen before cancelling.
        Activity picker = follow(tap(next(), R.id.lstSure, 2));
        click(tap(picker, R.id.lstVerse, 2));
        click(picker.findViewById(R.id.lytCancel));
        closeFinished();
        assertEquals(chapter, top());
        // Cancelling stores no mapping.
        assertEquals(0, BibleQuranApp.databaseManager.getCustomVerseMappings().size());
    }

    @Test
    public void linksReachTheAppsServer() throws Exception {
        StubServer.start();
        linkBothWays();
        // The new links are stored with isUploaded still 0.
        assertTrue(pendingUploads() > 0);
        AppTestSupport.startMain(); // the next start sends them
        // Polls every 100 ms for up to ten seconds, because the upload may finish after startMain
        // returns; every row must then be marked uploaded.
        long end = System.currentTimeMillis() + 10000;
        while (pendingUploads() > 0 && System.currentTimeMillis() < end) Thread.sleep(100);
        assertEquals(0, pendingUploads());
    }

    static int pendingUploads() {
        // One query adds the not-yet-uploaded counts of both link tables, so the result is a
        // single row with a single column.
        Cursor cursor = BibleQuranApp.databaseManager.quranDb.rawQuery("select (select count(*) from"
                + " tblCustomQuran2Bible where isUploaded = 0) + (select count(*) from"
                + " tblCustomBible2Quran where isUploaded = 0)", null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }
}
