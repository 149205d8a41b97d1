/*
 * Checks a server file for a newer app version and starts the update download. isUpdateAvailable
 * fetches a JSON file chosen by bazaarBuild, compares its "ver" with the installed versionCode and
 * returns false on any failure. downloadNewVersion starts an AutoUpdateTask and shows a progress
 * toast. The check blocks on network I/O, so it belongs off the main thread.
 */
package com.miravo.QuranBible;

import android.content.pm.PackageInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateChecker {
    /**
     * Joins lines with their line breaks dropped, which JSON parsing tolerates; any read error
     * returns an empty string rather than partial text, and the reader is closed in both cases.
     */
    private static String readStream(InputStream is) {
        StringBuilder sb = new StringBuilder();
        String line;
        try (BufferedReader rd = new BufferedReader(new InputStreamReader(is))) {
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return sb.toString();
    }
    /**
     * The task is started before the toast, so the message shows while it runs. The text depends
     * on BibleQuranApp.language.
     */
    public void downloadNewVersion() {
        new AutoUpdateTask(this).execute();
        if (BibleQuranApp.language.equals("fa"))
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, "\u062f\u0631\u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 ... ");
        else
            BibleQuranApp.showToast(BibleQuranApp.currentActivity, "Downloading the new version of the app ... ");
    }
    public boolean isUpdateAvailable() {
        try {
            HttpClient httpClient = new DefaultHttpClient();
            // bazaarBuild chooses which update file is read. The random UUID query makes
            // each URL unique so a cached copy is not served.
            String url = (BibleQuranApp.bazaarBuild
                    ? (CustomSyncService.siteUrl + "/files/uploads/QuranBible/" + "BQ_Bazar_UpdateInfo.ini")
                    : (CustomSyncService.siteUrl + "/files/uploads/QuranBible/" + "BQ_Google_UpdateInfo.ini"))
                    + "?unused=" + UUID.randomUUID().toString();

            HttpGet httpGet = new HttpGet(url);
            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            String text = readStream(httpEntity.getContent());
            // The connection manager is shut down only after the body has been read fully, since
            // the content stream depends on it.
            httpClient.getConnectionManager().shutdown();
            Log.i("vvv", text);

            // An empty or malformed body makes this throw JSONException, which ends in false.
            JSONObject jsonObj = new JSONObject(text);
            String verUpdate = jsonObj.getString("ver");

            PackageInfo pInfo = BibleQuranApp.appContext.getPackageManager().getPackageInfo(BibleQuranApp.appContext.getPackageName(), 0);
            int verCode = pInfo.versionCode;
            int ver = Integer.parseInt(verUpdate);
            Log.i("vvv", "verCode : " + verCode + "" + " verUpdate : " + ver + "");
            // For example, "ver" 12 against versionCode 11 returns true while the device is
            // online; equal or lower numbers, or no connection, return false.
            if (ver > verCode && BibleQuranApp.isNetworkConnected()) {
                return true;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every caught failure, including a non-numeric "ver" or a missing package, lands here.
        return false;
    }
}
