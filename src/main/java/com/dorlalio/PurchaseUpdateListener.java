/*
 * Handles a Store's list results and status changes. When the response code is 0 and the list is
 * non-empty, it keeps the list as chipModels, copies price and details onto each cached
 * ChipStoreModel with a matching SKU, and posts a UI update. An empty list shows the empty state
 * instead. Any status change finishes the store.
 */
package com.dorlalio;

import Model.ChipStoreModel;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PurchaseUpdateListener implements ListCallback, StatusListener2 {
    public final Store store;

    public PurchaseUpdateListener(Store store) {
        this.store = store;
    }

    @Override // com.dorlalio.ListCallback
    public final void onResult(BillingResult billingResult, List list) {
        Handler handler = Store.uiHandler;
        Store store = this.store;
        store.getClass();
        // A non-zero response code is ignored: neither the models nor the view change.
        if (billingResult.responseCode == 0) {
            boolean isEmpty = list.isEmpty();
            ArrayList arrayList = store.chipModelCache;
            if (!isEmpty) {
                store.chipModels = list;
                Objects.toString(list);
                // For each cached chip, the inner loop stops at the first product whose productId
                // equals the chip's SKU. For example, SKU "a" against products [b, a] matches
                // index 1, while a chip with no match keeps its previous price.
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    int i3 = 0;
                    while (true) {
                        if (i3 >= store.chipModels.size()) {
                            break;
                        }
                        if (((ChipStoreModel) arrayList.get(i2)).getInAppSku().equals(((LoaderState) store.chipModels.get(i3)).productId)) {
                            ChipStoreModel chipStoreModel = (ChipStoreModel) arrayList.get(i2);
                            OfferDetails offerDetails = ((LoaderState) store.chipModels.get(i3)).getOfferDetails();
                            // A matched product without offer details throws here, so the
                            // remaining chips are not updated and the UI update is never posted.
                            Objects.requireNonNull(offerDetails);
                            chipStoreModel.setPrice(offerDetails.formattedPrice);
                            ((ChipStoreModel) arrayList.get(i2)).setSkuDetails((LoaderState) store.chipModels.get(i3));
                            break;
                        }
                        i3++;
                    }
                }
                // Runs on the UI thread only after every cached chip has been checked.
                store.runOnUiThread(new TaskDispatcher2(store, 22));
                return;
            }
            ActivityHelper activityHelper = store.viewHelper;
            if (activityHelper != null) {
                activityHelper.showEmptyState();
            }
        }
    }

    @Override // com.dorlalio.StatusListener2
    public final void onStatusChanged(int i2) {
        Handler handler = Store.uiHandler;
        this.store.finish();
    }
}
