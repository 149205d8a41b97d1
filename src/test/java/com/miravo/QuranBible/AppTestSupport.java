/*
 * Test helpers that drive the real app under Robolectric. startMain calls launchSplash, and
 * launchSplash calls freshProcess, so every app start resets the statics and starts StubServer
 * before any screen is built. start builds activities from the intents the app fires. idle,
 * waitFor and waitForStartedActivity run the paused main looper while real time passes, so work
 * posted from other threads can finish.
 */
package com.miravo.QuranBible;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as a user does: the manifest's launcher activity, storage permissions granted,
 * the splash handing over to ActivityMain; and follows the screens it starts.
 */
final class AppTestSupport {
    /**
     * Raw permission strings, passed to grantPermissions before the splash is created.
     */
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private AppTestSupport() {
    }

    /**
     * The Robolectric application of the current test.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A fresh process: the statics a new start would have, files under this test's storage. */
    static void freshProcess() {
        // Data, export and backup folders sit under this test's external storage, each with a
        // trailing slash because the app appends file names directly.
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        BibleQuranApp.dataPath = storage + "/BibleQuran/";
        BibleQuranApp.exportPath = storage + "/BibleQuranExport/";
        BibleQuranApp.backupPath = storage + "/BibleQuranBackUp/";
        // A new CustomSyncService replaces any earlier one, and the tests query its quranDb.
        BibleQuranApp.databaseManager = new CustomSyncService();
        // Cleared, so nothing points at an activity from an earlier start.
        BibleQuranApp.mainActivity = null;
        BibleQuranApp.currentActivity = null;
        // No link mode is left over from an earlier start.
        VerseListAdapter.multiSelect = false;
        VerseListAdapter.pickFinished = false;
        VerseListAdapter.selectedVerses.clear();
        QuranVerseAdapter.pickFinished = false;
        QuranVerseAdapter.pickingForLink = false;
        QuranVerseAdapter.selectedVerses.clear();
        // Robolectric's networks have no type name; the app tells Wi-Fi and mobile apart by it.
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            // Any network other than TYPE_WIFI is named "MOBILE".
            ReflectionHelpers.setField(info, "mTypeName",
                    info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        // Runs on every fresh start, so each test that begins through launchSplash has the server
        // up.
        com.miravo.QuranBible.stub.StubServer.start();
    }

    /** The launcher activity of the manifest, started with the storage permissions granted. */
    static ActivitySplash launchSplash() {
        freshProcess();
        // Granted before the activity is built, so the splash sees the permissions during its
        // creation.
        shadowOf(app()).grantPermissions(READ, WRITE);
        // The launcher intent the manifest declares. If the manifest has none, start throws
        // NullPointerException.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return (ActivitySplash) start(launch);
    }

    /** Starts the app and returns the main screen once the splash has handed over to it. */
    static ActivityMain startMain() {
        ActivitySplash splash = launchSplash();
        // Waits up to 10 s for the splash to start its successor, and throws AssertionError
        // otherwise.
        Intent next = waitForStartedActivity(10000);
        // The splash must also have called finish.
        if (!splash.isFinishing()) throw new AssertionError("splash did not finish");
        // Throws ClassCastException if the splash starts something other than ActivityMain.
        return (ActivityMain) start(next);
    }

    /** Builds, creates and resumes the activity the intent names. */
    static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible, so the returned activity
            // is on screen.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A component naming a missing class fails the test instead of being declared as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run (animations, posted work) for the given time. */
    static void idle(long millis) {
        // Advances the paused looper's clock and runs every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits (30 s at most), running the main looper, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is in real time. Each pass advances the looper by 50 ms and then sleeps 20
        // ms, so worker threads such as downloads get real time to post their results.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits, running the main looper, until some activity starts another; returns its intent. */
    static Intent waitForStartedActivity(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle(50);
            // getNextStartedActivity removes the intent it returns, so a later call sees only
            // newer starts.
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) return next;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reached once timeoutMillis of real time passes with no start, for example 10000 from
        // startMain.
        throw new AssertionError("no activity was started");
    }

    /** Clicks the view, lets its animation end, and starts the screen it opens. */
    static Activity clickAndFollow(View view) {
        view.performClick();
        // One second of looper time lets the click animation end before the started intent is
        // checked.
        idle(1000);
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) throw new AssertionError("the click started no activity");
        return start(next);
    }

    /** The text of the latest toast the app showed (its own layout), or null. */
    static String lastToastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // Reads the app's own toast layout, so a toast without txtToast throws
        // NullPointerException.
        TextView text = toast.getView().findViewById(R.id.txtToast);
        return text.getText().toString();
    }
}
