/*
 * Streams an HTTP GET into a file in 1 KB chunks, tracking progress in the shared RequestBuilder,
 * whose percent, downloadedUrl and downloadedPath fields the main-thread callbacks read.
 */
package com.miravo.QuranBible;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The download task RequestBuilder.execute starts on its own thread: GETs the request's url into
 * the file path, posts each new percent (CallbackRunnable) and at the end the
 * completion (DelayedCallbackTask) to the main thread. A failed download leaves no file and
 * still reports completion, so the completion callback's select finds no valid database and
 * takes its retry path.
 */
class DownloadTask implements Runnable {
    final RequestBuilder request;

    DownloadTask(RequestBuilder builder) {
        this.request = builder;
    }

    @Override
    public void run() {
        File file = new File(request.path);
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(request.url).openConnection();
            con.setRequestMethod("GET");
            con.connect();
            // getContentLength returns -1 when the server sends no length; percent then stays 0
            // for the whole download.
            int totalSize = con.getContentLength();
            // getInputStream throws on an HTTP error (404), before the file is created.
            InputStream inputStream = con.getInputStream();
            // Opening the output stream truncates any file already at the path.
            FileOutputStream outputStream = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int length;
            int downloadedSize = 0;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
                downloadedSize += length;
                // Example: 51200 of 102400 bytes gives 50. The long multiply keeps downloadedSize
                // * 100 from overflowing int past about 21 MB.
                int percent = totalSize > 0 ? (int) (downloadedSize * 100L / totalSize) : 0;
                // Posting only when the percent changes holds the main thread to at most 101
                // progress callbacks instead of one per chunk.
                if (percent != request.percent) {
                    request.percent = percent;
                    BibleQuranApp.handler.post(new CallbackRunnable(this));
                }
            }
            outputStream.close();
            inputStream.close();
            // These are set only after a complete copy, so after an exception they keep their
            // previous values.
            request.downloadedUrl = request.url;
            request.downloadedPath = request.path;
        } catch (IOException e) {
            e.printStackTrace();
            // The partly written file is deleted so no truncated database is left at the path.
            file.delete();
        }
        BibleQuranApp.handler.post(new DelayedCallbackTask(this));
    }
}
