package com.miravo.QuranBible;

import android.os.AsyncTask;
import android.util.Log;

class AutoUpdateTask extends AsyncTask {

    AutoUpdateTask(UpdateChecker updateChecker){
    }

	@Override
	protected Object doInBackground(Object... p1) {
        try {
                Log.i("updateTrace", "Called AutoUpdate");
                // bazaarBuild picks which APK build is fetched. Any failure is swallowed
                // and the task returns null.
                String uri = BibleQuranApp.bazaarBuild ? CustomSyncService.siteUrl + "/files/uploads/QuranBible/BQ_Bazar.apk" : CustomSyncService.siteUrl + "/files/uploads/QuranBible/BQ_Google.apk";
                ApkUpdater.downloadApk(uri);
        } catch (Exception e) { }
        return null;
    }
}
