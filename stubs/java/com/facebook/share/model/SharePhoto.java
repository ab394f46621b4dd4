// Stand-in for com.facebook.share.model.SharePhoto (Facebook SDK, an AAR).
package com.facebook.share.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/** One photo to share: its parameters, bitmap or uri, whether the user made it, and a caption. */
public final class SharePhoto {
    public final Bundle OooO0oO = new Bundle();
    public Bitmap OooO0oo;
    public Uri OooO;
    public boolean OooOO0;
    public String OooOO0O;

    public SharePhoto(Object builder) {
    }
}
