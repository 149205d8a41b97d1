/*
 * Downloads an update APK with an HTTP GET into a download folder on external storage. It writes
 * the file in 1024-byte reads, updating ActivityMain's progress bar and posting a
 * ProgressPercentRunnable2 to the app handler after each read. The file is kept only if
 * matchesInstalledPackage finds the installed app's package name and signatures in it; otherwise
 * it is deleted. An accepted file sets the UPDATED_RUN flag and goes to the system installer
 * through a content URI. The static notification fields are shared with cancelNotification, which
 * runs after success, after rejection and after an IOException.
 */
package com.miravo.QuranBible;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class ApkUpdater {

    /**
     * Not assigned in this class; while it is null, cancelNotification does nothing.
     */
    public static NotificationManager notificationManager;
    public static int notificationId = 1;

    /**
     * Blocks until the whole body is read and the installer is started, so it must be called off
     * the UI thread, where Android rejects network calls.
     */
    public static void downloadApk(String fileUrl) {
        try {
            int downloadedSize;
            URL url = new URL(fileUrl);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.connect();
            int totalSize = con.getContentLength();
            String dir = Environment.getExternalStorageDirectory() + "/download/";
            File dir1 = new File(dir);
            dir1.mkdirs();
            File file = new File(dir1, "BibleQuran.apk");
            // The try-with-resources block closes both streams before the file is checked and
            // installed.
            try (FileOutputStream outputStream = new FileOutputStream(file);
                 InputStream inputStream = con.getInputStream()) {

                byte[] buffer = new byte[1024];
                int length;
                downloadedSize = 0;
                Log.i("updateTrace", "before While");
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                    downloadedSize += length;
                    // Percent is integer math in long, so files over 21 MB do not overflow: 512
                    // bytes of 2048 gives 51200 / 2048 = 25.
                    Log.i("updateTrace", "build" + (downloadedSize * 100L) / totalSize + " % ");
                    ActivityMain.downloadProgressBar.setProgress((int) ((downloadedSize * 100L) / totalSize));
                    BibleQuranApp.handler.post(new ProgressPercentRunnable2());
                }
            }

            // A rejected file is deleted, and the method returns before the preference and
            // installer steps.
            if (!matchesInstalledPackage(file)) {
                file.delete();
                cancelNotification();
                return;
            }

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BibleQuranApp.appContext);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("UPDATED_RUN", true);
            // commit writes synchronously, so the flag is stored before the installer takes over.
            editor.commit();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The app's FileProvider gives the installer a content:// URI with read access.
            intent.setDataAndType(android.support.v4.content.FileProvider.getUriForFile(BibleQuranApp.appContext, "com.miravo.QuranBible", file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            BibleQuranApp.currentActivity.startActivity(intent);

            cancelNotification();

        } catch (IOException e) {
            cancelNotification();
            e.printStackTrace();
        }
    }

    /**
     * True only when the archive parses, has this app's package name, carries at least one
     * signature, and its signature array equals the installed one element by element. Any miss
     * gives false, including an installed package that is not found.
     */
    private static boolean matchesInstalledPackage(File apk) {
        PackageManager pm = BibleQuranApp.appContext.getPackageManager();
        String packageName = BibleQuranApp.appContext.getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !packageName.equals(archive.packageName) || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }
}
