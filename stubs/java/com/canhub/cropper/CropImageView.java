// Stand-in for com.canhub.cropper.CropImageView (Android-Image-Cropper, an AAR).
package com.canhub.cropper;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The crop view; it loads no image here. */
public class CropImageView extends FrameLayout {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUriAsync(Uri uri) {
    }
}
