// Stand-in for com.canhub.cropper.CropImageActivity (Android-Image-Cropper, an AAR), under the obfuscated names the project uses.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** The crop screen; it shows nothing and ends at once, the picked image itself its crop (a file Uri). */
public class CropImageActivity extends Activity {
    /** The picked image. */
    public Uri OooO0oo;
    /** The crop view. */
    public CropImageView OooOO0O;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().setData(getIntent().getData()));
        finish();
    }
}
