// Stand-in for com.canhub.cropper.CropOverlayView (Android-Image-Cropper, an AAR), under the obfuscated name the project calls.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The crop window drawn over the image; it keeps the window but draws nothing. */
public class CropOverlayView extends View {
    private final RectF window = new RectF();

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropWindowRect(RectF rect) {
        window.set(rect);
    }

    /** Sets the image bounds (8 corner coordinates) within a view of the given size. */
    public void OooO0oO(float[] boundsPoints, int viewWidth, int viewHeight) {
    }
}
