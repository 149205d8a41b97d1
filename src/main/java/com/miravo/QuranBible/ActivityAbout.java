/*
 * Shows the about screen: it applies the main font to the layout, makes the website line open
 * through AboutWebsiteClickListener, and fills the version line from the installed package's
 * versionName. When the language is "fa", the version number goes through toArabicDigits and gets
 * a Persian label.
 */
package com.miravo.QuranBible;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

public class ActivityAbout extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
        TextView txtWebSite=(TextView)findViewById(R.id.txtWebSite);
        TextView txtVersion=(TextView)findViewById(R.id.txtVersion);

        // currentActivity is assigned only in onResume, so at this point it still holds whichever
        // activity was current before this one.
        BibleQuranApp.applyMainFont(BibleQuranApp.currentActivity, Root);
        txtWebSite.setOnClickListener(new AboutWebsiteClickListener(this));

        String versionName="";
        // If the package lookup fails, versionName stays empty and the label shows with nothing
        // after the colon.
        try {
            versionName = BibleQuranApp.appContext.getPackageManager()
                    .getPackageInfo(BibleQuranApp.appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        if(BibleQuranApp.language.equals("fa"))
        {
            versionName=BibleQuranApp.toArabicDigits(versionName);
            txtVersion.setText(" نسخه : "+versionName);
        }
        else
            txtVersion.setText(" Version : "+versionName);

    }

    @Override
    public void onResume() {
        // Registers this screen as the app-wide current activity before the base class resumes.
        BibleQuranApp.currentActivity = this;

        super.onResume();

    }
}
