/*
 * Derives the key again on each call rather than storing it. When encryption throws, the error is
 * logged and null is returned, so a caller must check for null before using the key.
 */
package com.miravo.QuranBible;

import android.util.Log;

/**
 * Gives the SQLCipher key of the cross-reference database code.jpg: the file name encrypted
 * through Encryptor with the app's package name as password and salt.
 */
public class DatabaseKeyProvider {

    public String getKey() {
        Encryptor encryptor = Encryptor.create("com.miravo.QuranBible", "com.miravo.QuranBible", null);
        try {
            return encryptor.encrypt("code.jpg");
        } catch (Exception e) {
            Log.e("DatabaseKeyProvider", e.getMessage(), e);
            return null;
        }
    }
}
