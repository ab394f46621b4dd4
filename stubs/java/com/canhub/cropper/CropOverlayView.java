// Stand-in for com.canhub.cropper.CropOverlayView (Android-Image-Cropper, an AAR), under the obfuscated name the project calls.
package com.canhub.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The crop window drawn over the image; it draws nothing. */
public class CropOverlayView extends View {
    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the image bounds (8 corner coordinates) within a view of the given size. */
    public void OooO0oO(float[] boundsPoints, int viewWidth, int viewHeight) {
    }
}
