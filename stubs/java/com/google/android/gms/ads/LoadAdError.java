// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads, an AAR).
package com.google.android.gms.ads;

/** The error an ad load reports; here every load ends with {@link #noFill()}. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The "no fill" error (code 3) that every load of this stand-in reports. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }
}
