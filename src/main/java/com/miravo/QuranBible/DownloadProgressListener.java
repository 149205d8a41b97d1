/*
 * Implementations are called each time a download's percent changes.
 */
package com.miravo.QuranBible;

/**
 * Callback that receives the percent of a download done so far.
 */
public interface DownloadProgressListener {
    void onProgress(int percent);
}
