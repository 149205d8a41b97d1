package com.miravo.QuranBible;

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

    boolean exitPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BibleQuranApp.mainActivity = this;
        BibleQuranApp.currentActivity = this;
        setContentView(R.layout.activity_main);
        ViewGroup root = (ViewGroup) findViewById(R.id.Root);
        BibleQuranApp.applyMainFont(this, root);

        TextView lblQuran = (TextView) findViewById(R.id.lblQuran);
        ImageView imgQuran = (ImageView) findViewById(R.id.imgQuran);
        setTileListener(lblQuran, imgQuran, new OpenQuranListener(this, lblQuran, imgQuran));
        TextView lblBible = (TextView) findViewById(R.id.lblBible);
        ImageView imgBible = (ImageView) findViewById(R.id.imgBible);
        setTileListener(lblBible, imgBible, new OpenBibleListener(this, lblBible, imgBible));
        TextView lblBookmark = (TextView) findViewById(R.id.lblBookmark);
        ImageView imgBookmark = (ImageView) findViewById(R.id.imgBookmark);
        setTileListener(lblBookmark, imgBookmark, new OpenBookmarkListener(this, lblBookmark, imgBookmark));
        TextView lblNote = (TextView) findViewById(R.id.lblNote);
        ImageView imgNote = (ImageView) findViewById(R.id.imgNote);
        setTileListener(lblNote, imgNote, new NoteOpenListener(this, lblNote, imgNote));
        TextView lblCustomLink = (TextView) findViewById(R.id.lblCustomLink);
        ImageView imgCustomLink = (ImageView) findViewById(R.id.imgCustomLink);
        setTileListener(lblCustomLink, imgCustomLink, new CustomLinkOpenListener(this, lblCustomLink, imgCustomLink));
        TextView lblSearch = (TextView) findViewById(R.id.lblSearch);
        ImageView imgSearch = (ImageView) findViewById(R.id.imgSearch);
        setTileListener(lblSearch, imgSearch, new SearchOpenListener(this, lblSearch, imgSearch));
        TextView lblSetting = (TextView) findViewById(R.id.lblSetting);
        ImageView imgSetting = (ImageView) findViewById(R.id.imgSetting);
        setTileListener(lblSetting, imgSetting, new SettingOpenListener(this, lblSetting, imgSetting));
        TextView lblAbout = (TextView) findViewById(R.id.lblAbout);
        ImageView imgAbout = (ImageView) findViewById(R.id.imgAbout);
        setTileListener(lblAbout, imgAbout, new AboutClickListener(this, lblAbout, imgAbout));

        findViewById(R.id.imgMenu).setOnClickListener(new MainMenuClickListener(this));
        findViewById(R.id.imgLogo).setOnClickListener(new SplashLaunchListener(this));

        startPurchaseServices();
    }

    // The label and the icon of a tile open the same screen.
    private void setTileListener(TextView label, ImageView icon, View.OnClickListener listener) {
        label.setOnClickListener(listener);
        icon.setOnClickListener(listener);
    }

    @Override
    public void onResume() {
        BibleQuranApp.currentActivity = this;
        BibleQuranApp.mainActivity = this;
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        exitPending = true;
        BibleQuranApp.showToast(this, BibleQuranApp.language.equals("fa")
                ? "برای خروج دوباره دکمه بازگشت را بزنید" : "Press back again to exit");
        BibleQuranApp.handler.postDelayed(new ResetFlagRunnable(this), 2000);
    }

    // ---- purchase, update and review (area A9) ----

    void startPurchaseServices() {
    }

    // ---- end of purchase, update and review ----
}
