// Stand-in for com.canhub.cropper.CropImageActivity (Android-Image-Cropper, an AAR), under the obfuscated names the project uses.
package com.canhub.cropper;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/** The crop screen; it opens nothing and ends at once with a cancelled result. */
public class CropImageActivity extends Activity {
    /** The picked image. */
    public Uri OooO0oo;
    /** The crop view. */
    public CropImageView OooOO0O;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
