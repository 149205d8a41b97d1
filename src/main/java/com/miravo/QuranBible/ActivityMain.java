/*
 * Main screen that registers itself in BibleQuranApp as both mainActivity and currentActivity. It
 * gives each of eight tiles one listener shared by the label and the icon, and wires the menu and
 * logo buttons. It then starts the update, billing, server and review work.
 * BibleQuranApp.bazaarBuild picks one of two stores: the IabHelper with request code 1101, or the
 * Play BillingClient. Other screens call back into this instance for the purchase dialog and
 * billing results. Back must be pressed twice to leave, and a language change made in Settings
 * restarts the screen on its next resume.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The main screen: a tile (label and icon) per part of the app, the menu button, the logo page
 * and double-back exit. It stays under the other screens, which reach it as
 * BibleQuranApp.mainActivity.
 */
public class ActivityMain extends BaseActivity {

    /**
     * Set by the first back press; while it stays set, the next back press does the normal back
     * and leaves the screen.
     */
    boolean exitPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both statics are set here and again in onResume, because dialogs are built on
        // currentActivity and other screens reach billing through mainActivity.
        BibleQuranApp.mainActivity = this;
        BibleQuranApp.currentActivity = this;
        setContentView(R.layout.activity_main);
        ViewGroup root = findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(this, root);

        TextView lblQuran = findViewById(R.id.lblQuran);
        ImageView imgQuran = findViewById(R.id.imgQuran);
        setTileListener(lblQuran, imgQuran, new OpenQuranListener(this, lblQuran, imgQuran));
        TextView lblBible = findViewById(R.id.lblBible);
        ImageView imgBible = findViewById(R.id.imgBible);
        setTileListener(lblBible, imgBible, new OpenBibleListener(this, lblBible, imgBible));
        TextView lblBookmark = findViewById(R.id.lblBookmark);
        ImageView imgBookmark = findViewById(R.id.imgBookmark);
        setTileListener(lblBookmark, imgBookmark, new OpenBookmarkListener(this, lblBookmark, imgBookmark));
        TextView lblNote = findViewById(R.id.lblNote);
        ImageView imgNote = findViewById(R.id.imgNote);
        setTileListener(lblNote, imgNote, new NoteOpenListener(this, lblNote, imgNote));
        TextView lblCustomLink = findViewById(R.id.lblCustomLink);
        ImageView imgCustomLink = findViewById(R.id.imgCustomLink);
        setTileListener(lblCustomLink, imgCustomLink, new CustomLinkOpenListener(this, lblCustomLink, imgCustomLink));
        TextView lblSearch = findViewById(R.id.lblSearch);
        ImageView imgSearch = findViewById(R.id.imgSearch);
        setTileListener(lblSearch, imgSearch, new SearchOpenListener(this, lblSearch, imgSearch));
        TextView lblSetting = findViewById(R.id.lblSetting);
        ImageView imgSetting = findViewById(R.id.imgSetting);
        setTileListener(lblSetting, imgSetting, new SettingOpenListener(this, lblSetting, imgSetting));
        TextView lblAbout = findViewById(R.id.lblAbout);
        ImageView imgAbout = findViewById(R.id.imgAbout);
        setTileListener(lblAbout, imgAbout, new AboutClickListener(this, lblAbout, imgAbout));

        findViewById(R.id.imgMenu).setOnClickListener(new MainMenuClickListener(this));
        findViewById(R.id.imgLogo).setOnClickListener(new SplashLaunchListener(this));

        // Runs last because it looks up lytUpdate and the download views in the layout that was
        // just set.
        startPurchaseServices();
    }

    // The label and the icon of a tile open the same screen.
    private void setTileListener(TextView label, ImageView icon, View.OnClickListener listener) {
        label.setOnClickListener(listener);
        icon.setOnClickListener(listener);
    }

    @Override
    public void onResume() {
        // Set before super.onResume, so this screen counts as the one in front again when another
        // screen closes over it.
        BibleQuranApp.currentActivity = this;
        BibleQuranApp.mainActivity = this;
        super.onResume();
        // The app language was changed in Settings: the main screen restarts in it, as the
        // settings screen did.
        if (ActivitySetting.languageChanged) {
            ActivitySetting.languageChanged = false;
            // finish and then startActivity with the same intent rebuild the screen in the new
            // language. The flag is cleared first so the new instance does not restart again.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: the first press sets exitPending, shows the Persian or English hint and queues
        // ResetFlagRunnable on the shared handler for 2000 ms later. A second press while the flag
        // is still set reaches super.onBackPressed.
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        exitPending = true;
        BibleQuranApp.showToast(this, BibleQuranApp.language.equals("fa")
                ? "برای خروج دوباره دکمه بازگشت را بزنید" : "Press back again to exit");
        BibleQuranApp.handler.postDelayed(new ResetFlagRunnable(this), 2000);
    }

    // ---- purchase, update and review ----

    // Cafe Bazaar build: the IAB helper and its restore callback. The app's RSA key from the
    // Bazaar developer panel belongs here; it is not known.
    static final String BAZAAR_PUBLIC_KEY = "";
    /**
     * Only created in the Bazaar build; in the Play build it stays null, and the 1101 branch of
     * onActivityResult uses it.
     */
    util.IabHelper billingHelper;
    util.IabHelper.QueryInventoryFinishedListener inventoryListener;

    // Google Play build: the billing client and the product details of "premium" (slot 0).
    com.android.billingclient.api.BillingClient billingClient;
    /**
     * Has one slot, null when created; BuyClickListener passes skuDetails[0] to the Play purchase
     * flow.
     */
    com.android.billingclient.api.SkuDetails[] skuDetails = new com.android.billingclient.api.SkuDetails[1];

    /**
     * checkForUpdate uses this without a null check, so it must be set before that call.
     */
    com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    com.google.android.play.core.install.InstallStateUpdatedListener installStateListener;

    // Set to the purchase state by the billing callbacks (it mirrors the ACCESS preference).
    static boolean premiumPurchased;
    /**
     * Static so that listeners with no reference to this screen can reach the download views; each
     * new main screen replaces them here in startPurchaseServices.
     */
    static ViewGroup downloadLayout;
    static android.widget.ProgressBar downloadProgressBar;
    static TextView downloadingText;

    /**
     * Called once from onCreate. It wires the update bar and runs the update check on its own
     * thread. It then sets up the store chosen by bazaarBuild, registers or refreshes the server
     * account, sends custom links and may show the rate prompt.
     */
    void startPurchaseServices() {
        ViewGroup lytUpdate = findViewById(R.id.lytUpdate);
        downloadLayout = findViewById(R.id.lytDownload);
        downloadProgressBar = findViewById(R.id.prgDownload);
        downloadingText = findViewById(R.id.txtDownloading);
        lytUpdate.setOnClickListener(new DownloadUpdateClickListener(this, lytUpdate));
        new Thread(new UpdateCheckTask(this, lytUpdate)).start();

        // Billing setup; both setups go on to restore a bought "premium".
        if (BibleQuranApp.bazaarBuild) {
            billingHelper = new util.IabHelper(this, BAZAAR_PUBLIC_KEY);
            inventoryListener = new InventoryCallback(this);
            billingHelper.startSetup(new BillingSetupListener2(this));
        } else {
            // The purchases listener is attached when the client is built, so purchase updates
            // reach BillingPurchasesListener; setup goes on in BillingSetupListener once the
            // connection is up.
            billingClient = com.android.billingclient.api.BillingClient.newBuilder(this)
                    .setListener(new BillingPurchasesListener(this)).enablePendingPurchases().build();
            billingClient.startConnection(new BillingSetupListener(this));
        }

        // The app's server: a new install registers and gets its account id; a registered one
        // asks for its account.
        if (getSharedPreferences("Prefs", MODE_PRIVATE).getInt("ACCOUNT_ID", -1) == -1)
            BibleQuranApp.databaseManager.uploadUserToServer();
        else
            BibleQuranApp.databaseManager.startAccountRequest();
        // Custom verse links not yet on the server are sent (again) on each start.
        BibleQuranApp.databaseManager.startCustomPairSync();

        showRateUsDialog();
    }

    /**
     * Play build only: billingClient is created only on the Play branch of startPurchaseServices,
     * so it is null in the Bazaar build.
     */
    void acknowledgePurchase(String purchaseToken) {
        billingClient.acknowledgePurchase(com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken).build(), new PurchaseAcknowledgeListener(this));
    }

    void checkForUpdate() {
        // Only a success listener is added, so a failed info request is dropped without any log.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(this));
    }

    void rateApp() {
        com.google.android.play.core.review.ReviewManager reviewManager =
                com.google.android.play.core.review.ReviewManagerFactory.create(this);
        // ReviewRequestListener is given the manager as well, since the completion callback
        // carries only the finished request.
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(this, reviewManager));
    }

    /**
     * The rate prompt. It is not shown again once the user has rated (SET_RATE) or chosen later
     * (REMIND_ME_LATER false).
     */
    void showRateUsDialog() {
        android.content.SharedPreferences prefs = getSharedPreferences("Prefs", MODE_PRIVATE);
        // With both defaults, a fresh install shows the prompt on every start until SET_RATE
        // becomes true or REMIND_ME_LATER becomes false.
        if (prefs.getBoolean("SET_RATE", false) || !prefs.getBoolean("REMIND_ME_LATER", true)) return;

        // Built on currentActivity, not on this screen, so the dialog shows over whichever screen
        // is in front.
        android.app.Dialog dialog = new android.app.Dialog(BibleQuranApp.currentActivity);
        dialog.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate_us);
        dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, dialog.findViewById(R.id.Root));
        dialog.findViewById(R.id.btnRate).setOnClickListener(new InternetCheckClickListener(this, dialog));
        dialog.findViewById(R.id.btnLater).setOnClickListener(new RemindLaterClickListener(this, prefs, dialog));
        dialog.show();
    }

    /** Every locked sura, book or similar-verse screen opens this on the screen in front. */
    void showPurchaseDialog() {
        // Built on currentActivity so it opens over the locked screen that asked for it; the three
        // buttons get this screen, so buying runs through its billing objects.
        android.app.Dialog dialog = new android.app.Dialog(BibleQuranApp.currentActivity);
        dialog.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_purchase);
        dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, dialog.findViewById(R.id.Root));
        dialog.findViewById(R.id.btnBuy).setOnClickListener(new BuyClickListener(this, dialog));
        dialog.findViewById(R.id.btnOrderID).setOnClickListener(new BuyDialogClickListener(this, dialog));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DismissClickListener4(this, dialog));
        dialog.show();
    }

    /**
     * Example: a Play build sends the app name, a space, then the Play details URL with the
     * package name appended; a Bazaar build uses the Bazaar app URL prefix instead.
     */
    void shareApp() {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.app_name) + " "
                + (BibleQuranApp.bazaarBuild ? "https://cafebazaar.ir/app/" : "https://play.google.com/store/apps/details?id=")
                + getPackageName());
        startActivity(android.content.Intent.createChooser(intent, getString(R.string.app_name)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        android.util.Log.d("GooglePlay", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // 1101: a Bazaar purchase flow; 2101: the Play update flow, which only logs a failure.
        if (requestCode == 1101) {
            // billingHelper exists only in the Bazaar build, where 1101 is the purchase request
            // code that BuyClickListener uses.
            billingHelper.handleActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 2101) {
            if (resultCode != RESULT_OK) android.util.Log.i("update", "update flow failed, result code " + resultCode);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // ---- end of purchase, update and review ----
}
