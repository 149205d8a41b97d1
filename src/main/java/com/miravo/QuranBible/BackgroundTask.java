/*
 * Gives AsyncTask a doInBackground that fails with AbstractMethodError unless a subclass overrides
 * it.
 */
package com.miravo.QuranBible;

import android.os.AsyncTask;

//Base background task; subclasses supply the work in doInBackground.
class BackgroundTask extends AsyncTask {

    @Override
    protected Object doInBackground(Object[] objects) {
        throw new AbstractMethodError();
    }
}
