/*
 * Receives image-load results for the dashboard according to its mode. In mode 0, a loaded
 * drawable hides the loading view. When appState.showPromo is set, it also reveals the promo image
 * and its close button and marks promoShown. Mode 1 and any other mode act only in addObserver,
 * where they put the placeholder into remoteImageView.
 */
package com.dorlalio;

import android.view.View;
import android.graphics.drawable.Drawable;

public final class DashboardImageCallback implements ValueListener {
    public final int mode;
    public final Dashboard dashboard;

    public DashboardImageCallback(Dashboard dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public final void addObserver(ImageLoadState state) {
        // Mode 0 ignores addObserver. Every other mode sets the placeholder image whatever state
        // is passed.
        switch (this.mode) {
            case 0:
                break;
            case 1:
                Dashboard dashboard = this.dashboard;
                dashboard.binding.remoteImageView.setImageResource(R.drawable.img_plcholder_ds);
                break;
            default:
                dashboard = this.dashboard;
                dashboard.binding.remoteImageView.setImageResource(R.drawable.img_plcholder_ds);
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // The value is cast to Drawable in every mode, so a value of another type throws
                // ClassCastException in any mode.
                Drawable drawable = (Drawable) obj;
                Dashboard dashboard = this.dashboard;
                dashboard.binding.imageLoadingView.setVisibility(View.GONE);
                AppState appState = dashboard.appState;
                // When showPromo is false, the loading view is still hidden, but the promo stays
                // hidden and promoShown is left unchanged.
                if (appState.showPromo) {
                    dashboard.binding.promoImageView.setVisibility(View.VISIBLE);
                    dashboard.binding.promoCloseButton.setVisibility(View.VISIBLE);
                    appState.promoShown = true;
                    return;
                }
                return;
            case 1:
                drawable = (Drawable) obj;
                return;
            default:
                drawable = (Drawable) obj;
                return;
        }
    }

    private void onEvent(ImageLoadState imageLoadState) {
    }
}
