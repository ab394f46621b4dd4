/*
 * Builds a new Bundle on each call, carrying the call id as text and whether data failures are
 * fatal.
 */
package com.dorlalio;

import android.os.Bundle;
import java.util.UUID;

import com.facebook.share.model.ShareContent;

/** The parameters a legacy share dialog gets for a call. */
public final class LegacyShareParams {
    public static Bundle create(UUID callId, ShareContent content, boolean photosOnly) {
        Bundle bundle = new Bundle();
        // String.valueOf turns a null callId into the text "null" instead of failing.
        bundle.putString("com.facebook.platform.extra.CALL_ID", String.valueOf(callId));
        bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", photosOnly);
        return bundle;
    }
}
