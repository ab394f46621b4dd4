/*
 * Copies what the URL returns into the file on a background thread. When the copy completes,
 * onPostExecute calls the callback with the file on the main thread. Any exception makes
 * doInBackground return false, and the callback is then never called.
 */
package com.dorlalio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import android.os.AsyncTask;

import java.net.URL;

/** Downloads a URL into a file off the main thread; the callback gets the file when it is written. */
public final class FileDownloader extends AsyncTask<String, Void, Boolean> {
    public final String url;
    public final File file;
    public final com.facebook.login.OooOOOO callback;

    public FileDownloader(String url, File file, com.facebook.login.OooOOOO callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... args) {
        // Try-with-resources closes both streams whether the copy succeeds or fails; opening the
        // output stream creates or truncates the file.
        try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean written) {
        if (written) {
            callback.OooO00o(file);
        }
    }
}
