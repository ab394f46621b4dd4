/*
 * A Runnable that makes one MaxAdListener callback through a static method of
 * com.applovin.impl.fc, passing its flag, listener and ad unchanged. dispatchType picks the
 * method: 0 OooOoO, 1 OooO0o, 2 OooOOo, 3 OooOo0, 4 OooOOO. All four fields are final and set only
 * by the constructor, so one task always makes the same call each time it runs.
 */
package com.dorlalio;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdListenerTask implements Runnable {
    public final int dispatchType;
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    @Override
    public final void run() {
        switch (dispatchType) {
            case 0:
                MaxAdListener adListener = this.listener;
                MaxAd adInfo = this.ad;
                com.applovin.impl.fc.OooOoO(this.flag, adListener, adInfo);
                break;
            case 1:
                MaxAdListener adListener1 = this.listener;
                MaxAd adInfo1 = this.ad;
                com.applovin.impl.fc.OooO0o(this.flag, adListener1, adInfo1);
                break;
            case 2:
                MaxAdListener adListener2 = this.listener;
                MaxAd adInfo2 = this.ad;
                com.applovin.impl.fc.OooOOo(this.flag, adListener2, adInfo2);
                break;
            case 3:
                MaxAdListener adListener3 = this.listener;
                MaxAd adInfo3 = this.ad;
                com.applovin.impl.fc.OooOo0(this.flag, adListener3, adInfo3);
                break;
            case 4:
                MaxAdListener adListener4 = this.listener;
                MaxAd adInfo4 = this.ad;
                com.applovin.impl.fc.OooOOO(this.flag, adListener4, adInfo4);
                break;
            // Any value outside 0 to 4, negatives included, falls through to OooOoOO.
            default:
                MaxAdListener adListener5 = this.listener;
                MaxAd adInfo5 = this.ad;
                com.applovin.impl.fc.OooOoOO(this.flag, adListener5, adInfo5);
                break;

        }
    }

    /**
     * dispatchType is stored as given, with no range check.
     */
    public AdListenerTask(boolean flag, MaxAdListener listener, MaxAd ad, int dispatchType) {
        this.dispatchType = dispatchType;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

}
