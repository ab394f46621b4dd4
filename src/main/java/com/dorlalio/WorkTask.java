/*
 * Runnable that finishes a DownloadTask, in one of two modes picked by the constructor. The
 * one-argument form first dispatches the owner's listener, then calls complete(). The form that
 * takes a Response ignores it and only calls complete().
 */
package com.dorlalio;

import okhttp3.Response;

public final class WorkTask implements Runnable {
    public final int mode;
    public final DownloadTask owner;

    public WorkTask(DownloadTask downloadTask) {
        this.mode = 0;
        this.owner = downloadTask;
    }

    public WorkTask(DownloadTask downloadTask, Response response) {
        this.mode = 1;
        this.owner = downloadTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                DownloadTask downloadTask = this.owner;
                // A null listener passes this cast and is skipped. A listener of any other type
                // throws ClassCastException before complete() runs.
                AssetDownloadListener2 assetDownloadListener2 = (AssetDownloadListener2) downloadTask.listener;
                if (assetDownloadListener2 != null) {
                    assetDownloadListener2.dispatch();
                }
                downloadTask.complete();
                return;
            default:
                DownloadTask downloadTask2 = this.owner;
                downloadTask2.getClass();
                downloadTask2.complete();
                return;
        }
    }
}
