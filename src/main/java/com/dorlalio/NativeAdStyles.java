package com.dorlalio;

import android.graphics.drawable.ColorDrawable;

/** Look of a native ad template (TemplateView.setStyles): its background colour. */
public final class NativeAdStyles {
    public ColorDrawable backgroundColor;
}
