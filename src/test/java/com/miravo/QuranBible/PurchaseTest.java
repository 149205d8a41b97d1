/*
 * Robolectric tests that drive the main screen through its purchase, restore, order-id,
 * registration, update, rating, share and about flows. They check the results through dialogs,
 * toasts, started intents and the "Prefs" shared preferences. The stub server is started before
 * every test. The static store flags are put back after every test, so a test that sets
 * bazaarBuild or an owned purchase does not leak that state into the next one. Most purchase tests
 * reach the buy dialog the same way: they open the Quran list and tap the row numbered 6, which on
 * an unpaid build shows the purchase dialog instead of opening the sura.
 */
package com.miravo.QuranBible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.miravo.QuranBible.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Host and path prefix under which the update test registers its info file and package on the
     * stub server.
     */
    private static final String SITE = "www.example-site.example";
    private static final String UPDATES = "/files/uploads/QuranBible/";

    /**
     * Runs before each test, so the registration, order-id and update requests that the tests
     * trigger are answered by the stub server.
     */
    @Before
    public void serverUp() {
        StubServer.start();
    }

    /**
     * These flags are static and some tests set them, so resetting them here returns every later
     * test to BuildConfig.BAZAAR and an unpaid store.
     */
    @After
    public void defaultBuildUnpaid() {
        BibleQuranApp.bazaarBuild = BuildConfig.BAZAAR;
        BillingClient.testPurchased = false;
        util.IabHelper.testPurchased = false;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. This is the preferences file in which the tests find ACCESS,
     * ACCOUNT_ID, SET_RATE and REMIND_ME_LATER.
     */
    private static SharedPreferences prefs() {
        return AppTestSupport.app().getSharedPreferences("Prefs", 0);
    }

    /** Taps the row of the list whose number text reads number. */
    private static void tapRow(Activity screen, int listId, int numberId, String number) {
        ListView list = screen.findViewById(listId);
        // Each row is built fresh with getView(i, null, list), so every adapter position is
        // checked and the click lands on the layoutRoot of a row bound by the screen's own
        // adapter.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(numberId)).getText().toString().equals(number)) {
                row.findViewById(R.id.layoutRoot).performClick();
                // The idle lets the dialog or activity start that the click posts take effect
                // before the caller inspects it.
                AppTestSupport.idle(100);
                return;
            }
        }
        // Fails the test when no row carries that number, rather than returning without a tap.
        throw new AssertionError("no row " + number);
    }

    private static Activity openQuran(ActivityMain main) {
        return AppTestSupport.clickAndFollow(main.findViewById(R.id.lblQuran));
    }

    /**
     * Taps sura 6 in the Quran list and returns the dialog that appears, after asserting that it
     * is showing and holds btnBuy. Callers then press either btnBuy or btnOrderID on it.
     */
    private static Dialog purchaseDialogOfSuraSix(ActivityMain main) {
        tapRow(openQuran(main), R.id.lstSure, R.id.txtSureNo, "6");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btnBuy));
        return dialog;
    }

    @Test
    public void playBuyEndsUnpaidAndSuraSixStaysLocked() {
        ActivityMain main = AppTestSupport.startMain();
        Dialog purchase = purchaseDialogOfSuraSix(main);
        purchase.findViewById(R.id.btnBuy).performClick();
        AppTestSupport.idle(500);

        assertFalse(purchase.isShowing());
        assertFalse(prefs().getBoolean("ACCESS", false));
        tapRow(BibleQuranApp.currentActivity, R.id.lstSure, R.id.txtSureNo, "6");
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy));
        assertNull(shadowOf(AppTestSupport.app()).getNextStartedActivity());
    }

    @Test
    public void bazaarBuyEndsUnpaid() {
        // With bazaarBuild set and neither test flag raised, the buy must also end unpaid, leaving
        // both ACCESS and ActivityMain.premiumPurchased false.
        BibleQuranApp.bazaarBuild = true;
        ActivityMain main = AppTestSupport.startMain();
        Dialog purchase = purchaseDialogOfSuraSix(main);
        purchase.findViewById(R.id.btnBuy).performClick();
        AppTestSupport.idle(500);

        assertFalse(purchase.isShowing());
        assertFalse(prefs().getBoolean("ACCESS", false));
        assertFalse(ActivityMain.premiumPurchased);
    }

    @Test
    public void paidPlayPurchaseOpensSuraSix() {
        ActivityMain main = AppTestSupport.startMain();
        // The flag is set only after startMain, so the restore check at start finds nothing and
        // ACCESS can only come from this buy.
        BillingClient.testPurchased = true;
        purchaseDialogOfSuraSix(main).findViewById(R.id.btnBuy).performClick();
        AppTestSupport.idle(500);

        assertTrue(prefs().getBoolean("ACCESS", false));
        assertEquals(main.getString(R.string.msg_buy_success), AppTestSupport.lastToastText());
        // Now that ACCESS is true, the same tap starts ActivitySure with sureNo 6 instead of
        // showing the dialog.
        tapRow(BibleQuranApp.currentActivity, R.id.lstSure, R.id.txtSureNo, "6");
        Intent opened = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(ActivitySure.class.getName(), opened.getComponent().getClassName());
        assertEquals(6, opened.getIntExtra("sureNo", 0));
    }

    @Test
    public void purchaseOwnedInTheStoreIsRestoredAtStart() {
        // Set before startMain, so the check made while the main screen starts already sees an
        // owned purchase and writes ACCESS without any dialog being shown.
        BillingClient.testPurchased = true;
        AppTestSupport.startMain();
        AppTestSupport.idle(500);
        assertTrue(prefs().getBoolean("ACCESS", false));
    }

    @Test
    public void orderIdIsAskedForAndRefusedByTheServer() throws Exception {
        ActivityMain main = AppTestSupport.startMain();
        purchaseDialogOfSuraSix(main).findViewById(R.id.btnOrderID).performClick();
        Dialog entry = ShadowDialog.getLatestDialog();
        View yes = entry.findViewById(R.id.btnYes);

        // The first press is made with an empty field: it must warn with msg_alarm_EnterOrderID
        // and keep the entry dialog open.
        yes.performClick();
        assertEquals(main.getString(R.string.msg_alarm_EnterOrderID), AppTestSupport.lastToastText());
        assertTrue(entry.isShowing());

        ((EditText) entry.findViewById(R.id.edtOrderID)).setText("GPA.1234-5678");
        // Once an id is entered the dialog closes at once. The refusal comes back from the server
        // asynchronously, so waitFor polls until the InvalidOrderID toast appears, and ACCESS
        // stays false.
        yes.performClick();
        assertFalse(entry.isShowing());
        String invalid = main.getString(R.string.msg_alarm_InvalidOrderID);
        AppTestSupport.waitFor(() -> invalid.equals(AppTestSupport.lastToastText()));
        assertFalse(prefs().getBoolean("ACCESS", false));
    }

    @Test
    public void registrationStoresTheAccountIdFromTheServer() throws Exception {
        AppTestSupport.startMain();
        // Registration completes in the background after start. The default of -1 means the key
        // was never written, so any value above 0 proves the server's id was stored.
        AppTestSupport.waitFor(() -> prefs().getInt("ACCOUNT_ID", -1) > 0);
    }

    @Test
    public void defaultBuildFindsNoUpdate() {
        ActivityMain main = AppTestSupport.startMain();
        // Waits until the update manager exists and then idles, so the check has had time to run
        // before lytUpdate is asserted still GONE.
        AppTestSupport.waitFor(() -> main.appUpdateManager != null);
        AppTestSupport.idle(500);
        assertEquals(View.GONE, main.findViewById(R.id.lytUpdate).getVisibility());
    }

    @Test
    public void otherBuildShowsTheServedUpdateAndDownloadsIt() throws Exception {
        BibleQuranApp.bazaarBuild = true;
        // Serves an info file with ver 2 and a 4096-byte package. The bar must appear; a click
        // swaps it for the download layout; the percentage must reach "100 % ", trailing space
        // included.
        StubServer.serve(SITE, UPDATES + "BQ_Bazar_UpdateInfo.ini", "{\"ver\":2}".getBytes(StandardCharsets.UTF_8));
        StubServer.serve(SITE, UPDATES + "BQ_Bazar.apk", new byte[4096]);
        try {
            ActivityMain main = AppTestSupport.startMain();
            View update = main.findViewById(R.id.lytUpdate);
            AppTestSupport.waitFor(() -> update.getVisibility() == View.VISIBLE);

            update.performClick();
            assertEquals(View.GONE, update.getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.lytDownload).getVisibility());
            TextView percent = main.findViewById(R.id.txtDownloading);
            AppTestSupport.waitFor(() -> percent.getText().toString().equals("100 % "));
        } finally {
            // Re-serves ver 1 even if an assertion failed, so the stub server does not offer the
            // update to later tests.
            StubServer.serve(SITE, UPDATES + "BQ_Bazar_UpdateInfo.ini", "{\"ver\":1}".getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void ratePromptAtStartRunsTheReview() {
        AppTestSupport.startMain();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        prompt.findViewById(R.id.btnRate).performClick();
        AppTestSupport.idle(500);
        assertFalse(prompt.isShowing());
        assertTrue(prefs().getBoolean("SET_RATE", false));
    }

    @Test
    public void remindLaterClosesThePromptForGoodAndTheMenusRateRowStillRunsTheReview() {
        ActivityMain main = AppTestSupport.startMain();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btnLater).performClick();
        // REMIND_ME_LATER is read with a default of true, so false proves it was written. The
        // latest dialog still being the same prompt shows that no new dialog was opened.
        assertFalse(prompt.isShowing());
        assertFalse(prefs().getBoolean("REMIND_ME_LATER", true));
        assertTrue(ShadowDialog.getLatestDialog() == prompt);

        // Even after the prompt has been dismissed, the menu's rate row still closes the menu and
        // sets SET_RATE.
        main.findViewById(R.id.imgMenu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.lyt_Rate).performClick();
        AppTestSupport.idle(500);
        assertFalse(menu.isShowing());
        assertTrue(prefs().getBoolean("SET_RATE", false));
    }

    @Test
    public void menuShareSendsTheApp() {
        ActivityMain main = AppTestSupport.startMain();
        main.findViewById(R.id.imgMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lyt_Share).performClick();
        // Share starts a chooser that wraps an ACTION_SEND whose text contains the package name.
        Intent chooser = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheWebsite() {
        ActivityMain main = AppTestSupport.startMain();
        Activity about = AppTestSupport.clickAndFollow(main.findViewById(R.id.lblAbout));
        // The expected text keeps the leading space with which the about screen formats the
        // version. The website link must open ACTION_VIEW on CustomSyncService.siteUrl.
        assertEquals(" Version : 1.0", ((TextView) about.findViewById(R.id.txtVersion)).getText().toString());

        about.findViewById(R.id.txtWebSite).performClick();
        Intent web = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(CustomSyncService.siteUrl, web.getDataString());
    }
}
