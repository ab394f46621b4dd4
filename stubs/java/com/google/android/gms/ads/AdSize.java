// Stand-in for com.google.android.gms.ads.AdSize (play-services-ads, an AAR).
package com.google.android.gms.ads;

/** A banner size in dp. */
public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
