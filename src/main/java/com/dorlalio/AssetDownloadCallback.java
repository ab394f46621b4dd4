/*
 * Reacts to a boolean async result for a VIP store item. When the result is true, it downloads the
 * item's asset into the app's files directory and attaches a PurchaseCallback to that download,
 * carrying the purchase details along. A false result, the subscription and any error are all
 * ignored, so nothing is downloaded or charged.
 */
package com.dorlalio;

public final class AssetDownloadCallback implements AsyncResultObserver {

    public final Activity_VIPStore vipStore;

    public final String assetPath;

    public final String itemId;

    public final int assetIndex;

    public final PurchaseResultListener listener;

    public final long price;

    public final boolean selected;

    public AssetDownloadCallback(Activity_VIPStore vipStore, String assetPath, int assetIndex, PurchaseResultListener listener, boolean selected, String itemId, long price) {
        this.vipStore = vipStore;
        this.assetPath = assetPath;
        this.assetIndex = assetIndex;
        this.listener = listener;
        this.selected = selected;
        this.itemId = itemId;
        this.price = price;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // Only a true result starts the download. obj must be a Boolean, because the cast unboxes
        // it.
        if ((boolean) obj) {
            ServerApi serverApi = ServerApi.getInstance();
            Activity_VIPStore activity_VIPStore = this.vipStore;
            String assetUrl = activity_VIPStore.appConfig.assetBaseUrl + this.assetPath;
            int i = this.assetIndex;
            PurchaseCallback purchaseCallback = new PurchaseCallback(this, this.listener, this.selected, this.assetPath, this.assetIndex, this.itemId, this.price);
            serverApi.getClass();
            // assetIndex picks the saved file name: 0 gives card.png, 1 gives background.png and 2
            // gives avatar.png. Any other index throws inside the try and is only printed, so no
            // download is queued.
            String[] fileNames = {"card.png", "background.png", "avatar.png"};
            try {
                DownloadRequest2 build = DownloadRequestFactory.create(assetUrl, activity_VIPStore.getFilesDir().getAbsolutePath(), fileNames[i]);
                build.tag = "downloadAsset";
                build.priority = 2;
                DownloadTask build2 = build.build();
                build2.dataTransformer = new com.facebook.OooOo0(17);
                build2.listener = new AssetDownloadListener2(activity_VIPStore, fileNames, i, purchaseCallback);
                ActionHandler.getInstance().enqueue(build2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
    }
}
