/*
 * Runnable posted for the Chips_free activity, with a type code choosing its action. Type 0 shows
 * a "No data found.." toast and closes the activity. Any other code writes the offer price onto
 * the buy button.
 */
package com.dorlalio;

import android.widget.Toast;

public final class ChipsFreeRunnable implements Runnable {
    public final int type;
    public final Chips_free activity;

    public ChipsFreeRunnable(Chips_free chips_free, int i) {
        this.type = i;
        this.activity = chips_free;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                Chips_free chips_free = this.activity;
                Toast.makeText(chips_free, "No data found..", 0).show();
                chips_free.finish();
                return;
            default:
                Chips_free chips_free2 = this.activity;
                // Assumes purchaseDetails and its offer details are already loaded. The formatted
                // price gets " Only" appended, for example "$0.99 Only".
                chips_free2.buyButton.setText(chips_free2.purchaseDetails.getOfferDetails().formattedPrice + " Only");
                return;
        }
    }
}
