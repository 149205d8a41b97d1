/*
 * Checks the start of the app: the splash leads to the main screen with labelled tiles and a
 * database file on disk, and each tile starts its own screen. It also covers the refused storage
 * permission, which opens a dialog whose positive button asks again. Results are read from
 * Robolectric shadows: started intents, permission requests and the latest dialog.
 */
package com.miravo.QuranBible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashHandsOverToTheMainScreenWithItsTiles() {
        ActivityMain main = AppTestSupport.startMain();
        // The app keeps the running main screen in a static field, and the test expects that field
        // to hold this instance.
        assertSame(main, BibleQuranApp.mainActivity);
        int[] labels = {R.id.lblQuran, R.id.lblBible, R.id.lblBookmark, R.id.lblNote,
                R.id.lblCustomLink, R.id.lblSearch, R.id.lblSetting, R.id.lblAbout};
        for (int id : labels) {
            assertTrue(((TextView) main.findViewById(id)).getText().length() > 0);
        }
        // Reaching the main screen implies that dbQuranBible.sqlite has been written under
        // dataPath.
        assertTrue(new java.io.File(BibleQuranApp.dataPath + "dbQuranBible.sqlite").exists());
    }

    @Test
    public void eachTileOpensItsScreen() {
        ActivityMain main = AppTestSupport.startMain();
        // The tiles mix images and labels, so both kinds of view are checked for opening a screen.
        int[] tiles = {R.id.imgQuran, R.id.lblBible, R.id.imgBookmark, R.id.lblNote,
                R.id.imgCustomLink, R.id.lblSearch, R.id.imgSetting, R.id.lblAbout};
        Class<?>[] screens = {ActivityQuran.class, ActivityBible.class, ActivityBookMark.class,
                ActivityNote.class, ActivityCustomLink.class, ActivitySearch.class,
                ActivitySetting.class, ActivityAbout.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes each intent it returns, so each pass of the loop sees
            // only the intent from its own tile.
            AppTestSupport.idle(1000);
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void deniedStoragePermissionShowsAskAgainDialog() {
        AppTestSupport.freshProcess();
        // Built directly rather than through startMain, so the permission request is left
        // unanswered for the test to deny.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(AppTestSupport.WRITE, request.requestedPermissions[0]);

        // A denied result for the WRITE request should open the dialog that explains the storage
        // permission.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(splash.getString(R.string.lbl_writeSDCard), message.getText().toString());

        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(100);
        ShadowActivity.PermissionsRequest again = shadow.getLastRequestedPermission();
        assertNotNull(again);
        // The second ask uses a different request code from the first, so its result can be told
        // apart from the first one.
        assertTrue(again.requestCode != request.requestCode);
        assertEquals(AppTestSupport.WRITE, again.requestedPermissions[0]);
    }
}
