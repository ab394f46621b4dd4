/*
 * Handles taps inside a VIP item dialog. Each of the two price labels tries to buy the item at its
 * own price, and the icon closes the dialog and logs the close. A purchase goes ahead only if the
 * chip balance exceeds the price; otherwise the out-of-chips dialog is shown.
 */
package com.dorlalio;

import android.app.Dialog;
import android.view.View;

public final class VipPurchaseClickListener implements View.OnClickListener {

    public final String itemType;

    public final Activity_VIPStore store;

    public final String itemId;

    public final int itemIndex;

    public final PurchaseResultListener listener;

    /**
     * Appended to the analytics event name on close; for example, tag "gold" logs
     * "vip_pur_close_click_gold".
     */
    public final String itemTag;

    public final long priceFirst;

    public final long priceSecond;

    public final ListItemBinding views;

    public VipPurchaseClickListener(Activity_VIPStore activity_VIPStore, ListItemBinding dialogViews, long firstPrice, String type, int i, String id, PurchaseResultListener resultListener, long secondPrice, String tag) {
        this.store = activity_VIPStore;
        this.views = dialogViews;
        this.priceFirst = firstPrice;
        this.itemType = type;
        this.itemIndex = i;
        this.itemId = id;
        this.listener = resultListener;
        this.priceSecond = secondPrice;
        this.itemTag = tag;
    }

    @Override
    public final void onClick(View view) {
        // The feedback sound plays for every tap, even one on a view that no branch handles.
        this.store.feedback.play(6);
        ListItemBinding dialogViews = this.views;
        Activity_VIPStore activity_VIPStore = this.store;
        String type = this.itemType;
        int i = this.itemIndex;
        String id = this.itemId;
        PurchaseResultListener resultListener = this.listener;
        // detailText buys at the first price with selected false. footerText buys at the second
        // price with selected true.
        if (view == dialogViews.detailText) {
            // The check is strict, so a balance equal to the price counts as too little. For
            // example, 500 chips cannot buy at 500 but can buy at 499.
            if (activity_VIPStore.appConfig.appState.chips > this.priceFirst) {
                activity_VIPStore.subscribeWithScheduler(false, type, i, this.priceFirst, id, resultListener);
            } else {
                activity_VIPStore.showOutOfChipsDialog();
            }
        } else if (view == dialogViews.footerText) {
            if (activity_VIPStore.appConfig.appState.chips > this.priceSecond) {
                activity_VIPStore.subscribeWithScheduler(true, type, i, this.priceSecond, id, resultListener);
            } else {
                activity_VIPStore.showOutOfChipsDialog();
            }
        } else if (view == dialogViews.iconImage) {
            Dialog dialog = activity_VIPStore.dialog;
            // The dialog is dismissed only if it exists and is showing, and the close is logged
            // either way.
            if (dialog != null && dialog.isShowing()) {
                activity_VIPStore.dialog.dismiss();
            }
            Analytics analytics2 = Analytics.getInstance(this.store);
            analytics2.dispatchSecondary("vip_pur_close_click_" + this.itemTag);
        }
    }
}
