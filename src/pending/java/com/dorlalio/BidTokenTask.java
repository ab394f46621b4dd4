/*
 * Defers one of two static calls on com.applovin.impl.fc, each given the stored bid-token listener
 * and token string; mode 0 selects Oooo0OO and any other mode, such as 1 or -1, selects Oooo00O.
 * All three values are fixed at construction and read only when run executes.
 */
package com.dorlalio;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenTask implements Runnable {
    public final int mode;
    public final AppLovinBidTokenCollectionListener listener;
    public final String token;

    public BidTokenTask(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int i) {
        this.mode = i;
        this.listener = appLovinBidTokenCollectionListener;
        this.token = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.fc.Oooo0OO(this.listener, this.token);
                return;
            default:
                com.applovin.impl.fc.Oooo00O(this.listener, this.token);
                return;
        }
    }
}
