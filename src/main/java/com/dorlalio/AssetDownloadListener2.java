package com.dorlalio;

/** Hears the VIP asset download finish, then reports it to the purchase callback. */
public final class AssetDownloadListener2 {
    public final Activity_VIPStore activity;
    public final String[] fileNames;
    public final int index;
    public final PurchaseCallback callback;

    public AssetDownloadListener2(Activity_VIPStore activity, String[] fileNames, int index, PurchaseCallback callback) {
        this.activity = activity;
        this.fileNames = fileNames;
        this.index = index;
        this.callback = callback;
    }

    /** The file is on disk: the purchase goes on with the downloaded file's name. */
    public void dispatch() {
        callback.onResult(fileNames[index]);
    }
}
