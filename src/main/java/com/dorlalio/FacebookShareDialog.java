package com.dorlalio;

import android.app.Activity;

/**
 * The screens' Facebook dialog (share, link share, game request to friends). There is no
 * Facebook app on this device: it can't show, and showing it anyway reports the share cancelled
 * to the registered callback.
 */
public final class FacebookShareDialog extends com.facebook.internal.OooOOo {

    /** Facebook's share request code (0xface + 1). */
    public static final int REQUEST_CODE = 0xface + 1;
    public static final int DEFAULT_MODE = REQUEST_CODE;

    public FacebookShareDialog(Activity activity) {
        this(activity, REQUEST_CODE);
    }

    public FacebookShareDialog(Activity activity, int requestCode) {
        super(activity, requestCode);
    }

    public static boolean canShow() {
        return false;
    }

    public void share(Object content) {
        show(content);
    }
}
