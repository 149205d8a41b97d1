/*
 * Entry screen that checks storage permissions before it starts the splash sequence. If read and
 * write storage are both already granted, onCreate calls startSplash directly. Otherwise it asks
 * for write storage through PermissionDialogs.PermissionHelper and passes helper callbacks that
 * take the next step. onRequestPermissionsResult hands each system result to
 * PermissionHelper.dispatchResult so those callbacks can run. startSplash reads an optional
 * "SPLASHING" extra that can turn the delay thread off.
 */
package com.miravo.QuranBible;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.ImageView;

public class ActivitySplash extends BaseActivity
{

    /**
     * Assigned in onCreate before any call to startSplash, which attaches the tap listener to it.
     */
    ImageView imgLogo;
    /**
     * True unless the launching intent carries a "SPLASHING" extra set to false.
     */
    boolean isSplash = true;

    /**
     * Reads the "SPLASHING" extra and, when splashing is on, starts SplashDelayRunnable on a new
     * background thread. The logo tap listener is attached in both cases.
     */
    final void startSplash() {
        Bundle extras = getIntent().getExtras();
        // getExtras() gives null when the intent has no extras, so the key is checked only inside
        // this guard.
        if (extras != null) {
            if (extras.containsKey("SPLASHING")) {
                isSplash = extras.getBoolean("SPLASHING");
            }
        }
        Log.i("xxx", "startActivity01");


        if (isSplash) {
            (new Thread(new SplashDelayRunnable(this))).start();
        }

        // Attached even when isSplash is false, so a logo tap still reaches SplashFinishListener
        // without the delay thread.
        imgLogo.setOnClickListener(new SplashFinishListener(this));

    }

    final void requestReadStorage() {
        // Passes the read permission name and then three callbacks, in the order the helper's
        // requestPermission takes them.
        PermissionDialogs.PermissionHelper ph = new PermissionDialogs.PermissionHelper(this);
        ReadStorageGrantedCallback grantedCallback = new ReadStorageGrantedCallback(this);
        SplashReadyCallback readyCallback = new SplashReadyCallback(this);

        ph.requestPermission("android.permission.READ_EXTERNAL_STORAGE",
                grantedCallback,
                new ReadStorageRationaleCallback(this),
                readyCallback);
    }

    final void requestWriteStorage() {
        // Same pattern as requestReadStorage, but for write storage and with its own set of
        // callbacks.
        PermissionDialogs.PermissionHelper ph = new PermissionDialogs.PermissionHelper(this);
        SplashCallbackListener grantedListener = new SplashCallbackListener(this);
        SplashCallback splashCallback = new SplashCallback(this);

        ph.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                grantedListener,
                new StoragePermissionDialogListener(this),
                splashCallback);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_splash);
        imgLogo = (ImageView) findViewById(R.id.imgLogo);


        // checkSelfPermission returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        int hasReadPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        int hasWritePermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        // Both permissions must be granted to skip the request. If either is missing, only the
        // write request is made here.
        if (hasReadPermission == PackageManager.PERMISSION_GRANTED && hasWritePermission == PackageManager.PERMISSION_GRANTED)
        {
            // Resets the flag before startSplash, which can still turn it off from the intent
            // extra.
            isSplash = true;
            startSplash();
        }
        else requestWriteStorage();

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        Log.i("xxx", "on onDestroy");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // The static dispatcher runs before super so the helper's callbacks see the result first.
        PermissionDialogs.PermissionHelper.dispatchResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        int hasReadPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");

        if (hasReadPermission == PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    @Override


    public void onResume() {
        // Set on each resume so code reading currentActivity gets this screen while it is showing.
        BibleQuranApp.currentActivity = this;

        Log.i("xxx", "on Resume");
        super.onResume();
    }

    @Override
    protected void onStart() {

        super.onStart();

        Log.i("xxx", "onStart");
    }


    @Override
    protected void onStop() {

        super.onStop();
        Log.i("xxx", "on onStop");
    }


}
