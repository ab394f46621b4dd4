/*
 * Passes the stored request code, the received Intent and a new ShareDialogHandler to
 * AppUtils.handleResult, and returns its boolean.
 */
package com.dorlalio;

import android.content.Intent;

public final class ActivityResultCallback2 implements com.facebook.internal.OooO {
    public final int requestCode;

    public ActivityResultCallback2(int i) {
        this.requestCode = i;
    }

    @Override // com.facebook.internal.OooO
    public final boolean OooO00o(int i, Intent intent) {
        return AppUtils.handleResult(this.requestCode, intent, new ShareDialogHandler(null));
    }
}
