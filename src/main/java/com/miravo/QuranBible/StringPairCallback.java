/*
 * Callback receiving a downloaded url and its local path, as DelayedCallbackTask delivers them.
 */
package com.miravo.QuranBible;

/**
 * Callback receiving a pair of strings.
 */
public interface StringPairCallback {
    void onResult(String url, String path);
}
