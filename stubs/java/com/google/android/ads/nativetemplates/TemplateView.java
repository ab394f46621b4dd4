// Stand-in for com.google.android.ads.nativetemplates.TemplateView (Google's native-ad template view, shipped as source).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

/** A container for a native ad; it only keeps the ad (field OooO) and its styles. */
public class TemplateView extends FrameLayout {
    /** The native ad shown in this view. */
    public NativeAd OooO;
    private Object styles;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the project's style holder (NativeAdStyles). */
    public void setStyles(Object styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd ad) {
        OooO = ad;
    }
}
