package com.dorlalio;

import android.net.Uri;
import java.io.InputStream;

import com.canhub.cropper.CropImageActivity;

/** Helpers of the image picker. */
public final class ImagePickerIntents {
    /** True when the picked content cannot be opened without the storage permission. */
    public static boolean requiresReadPermission(CropImageActivity activity, Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return false;
        } catch (SecurityException e) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
