package com.dorlalio;

import android.app.Activity;

/**
 * The suggested-events step of an activity resume. Suggested events need the SDK's on-device
 * model, which is not present, so a resume tracks nothing.
 */
public final class ResumeHooks {
    public static void onResumed(Activity activity) {
    }
}
