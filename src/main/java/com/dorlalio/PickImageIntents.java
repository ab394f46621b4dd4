package com.dorlalio;

import android.content.Context;
import android.content.Intent;

import com.canhub.cropper.PickImageContractOptions;

/** Intents of the image picker. */
public final class PickImageIntents {
    /** A chooser over the apps that pick an image. */
    public static Intent createChooserIntent(Context context, String title, PickImageContractOptions options) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        return Intent.createChooser(pick, title);
    }
}
