/*
 * Background splash work. It first sleeps SPLASH_DELAY ms, then prepares or initializes the
 * databases. Finally it posts to BibleQuranApp.handler to open ActivityMain and finish the splash.
 */
package com.miravo.QuranBible;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Runs on its own thread: opens the databases (after an update, prepares them again), waits out
 * the splash, then starts ActivityMain and finishes the splash.
 */
class SplashDelayRunnable implements Runnable {
    /**
     * 1500 ms of sleep before the database work begins, so the splash lasts at least that long
     * plus the database time.
     */
    static final long SPLASH_DELAY = 1500;
    final ActivitySplash splash;

    SplashDelayRunnable(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(SPLASH_DELAY);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BibleQuranApp.appContext);
        if (sp.getBoolean("UPDATED_RUN", false)) {
            // The flag is cleared with a synchronous commit before prepareDatabases runs, so the
            // next launch takes the initDatabases path.
            sp.edit().putBoolean("UPDATED_RUN", false).commit();
            BibleQuranApp.databaseManager.prepareDatabases();
        } else {
            BibleQuranApp.databaseManager.initDatabases();
        }
        // The activity switch is posted through the handler instead of running on this worker
        // thread.
        BibleQuranApp.handler.post(new Runnable() {
            @Override
            public void run() {
                splash.startActivity(new Intent(splash, ActivityMain.class));
                splash.finish();
            }
        });
    }
}
