package com.dorlalio;

import android.view.View;

/** View helpers of the screens: dimming a button that can't be used yet, and restoring it. */
public abstract class ViewUtils {

    public static void setViewAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
