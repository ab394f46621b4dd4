/*
 * Finishes a VIP purchase once its result string arrives. It closes the store dialog, passes the
 * result and the selection flag to the listener, and shows a wait loader. It then reports the
 * purchase to the server and deducts the price from both the shown and the stored chip balance.
 */
package com.dorlalio;

import android.app.Dialog;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class PurchaseCallback implements StringResultListener {

    public final AssetDownloadCallback parent;

    public final boolean longDuration;

    public final int index;

    public final String itemId;

    public final PurchaseResultListener listener;

    public final long price;

    public PurchaseCallback(AssetDownloadCallback assetDownloadCallback, PurchaseResultListener resultListener, boolean longTime, String assetPath, int i, String id, long cost) {
        parent = assetDownloadCallback;
        listener = resultListener;
        longDuration = longTime;
        index = i;
        itemId = id;
        price = cost;
    }

    @Override
    public final void onResult(String result) {
        Activity_VIPStore store = parent.vipStore;
        Dialog dialog = store.dialog;
        if (dialog != null && dialog.isShowing()) {
            store.dialog.dismiss();
        }
        PurchaseResultListener resultListener = listener;
        if (resultListener != null) {
            resultListener.onItemChosen(result, longDuration);
        }
        String waitMessage = store.getResources().getString(R.string.PleaseWait);
        ActivityHelper activityHelper = store.presenter;
        if (activityHelper != null) {
            LoaderUtils.showLoader("", waitMessage, activityHelper);
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", PreferenceManager.getUid());
            // The index maps to the item type: 0 is card, 2 is avatar, and anything else, 1
            // included, is theme.
            obj.put("itemType", index == 0 ? "card" : index == 2 ? "avatar" : "theme");
            obj.put("itemId", itemId);
            // A selected purchase reports 10, otherwise 1.
            obj.put("itemSelectedTime", longDuration ? 10 : 1);
            ApiClient.sendEvent("VIPPURCHASE", obj);
        } catch (Exception th) {
            th.printStackTrace();
        }
        // The label is set from the balance minus the price before the stored balance drops, so
        // both end up equal. For example, a balance of 5000 and a price of 1200 show and store
        // 3800.
        store.binding.chipsButton.setText(store.appConfig.formatAmount(store.appConfig.appState.chips - price));
        GameState appState = store.appConfig;
        appState.appState.chips -= price;
        store.presenter.refresh();
    }
}
