/*
 * Delivers the outcome of a bitmap load to the CropImageView held by a BitmapLoadScope when the
 * coroutine runs. create binds a fresh instance to the scope it runs in, and invoke starts it at
 * once with the unit value. If that scope is still active and the view still exists, the view
 * takes the bitmap and sample size when there is no error, and a CropImageActivity registered on
 * the view either restores its saved crop rectangle and rotation or receives the error. Otherwise
 * the bitmap is recycled.
 */
package com.dorlalio;

import android.graphics.Bitmap;
import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

public final class CropResultCoroutine extends SuspendLambda implements BinaryFunction {
    public final com.facebook.OooO0oo cropResult;
    public final BitmapLoadScope loader;
    public Object suspendResult;

    public CropResultCoroutine(BitmapLoadScope bitmapLoadScope, com.facebook.OooO0oo cVar, Continuation2 continuation2) {
        super(2, continuation2);
        this.loader = bitmapLoadScope;
        this.cropResult = cVar;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        CropResultCoroutine coroutine = new CropResultCoroutine(this.loader, this.cropResult, continuation2);
        // The receiving scope is kept in suspendResult and read back as CoroutineScoped in
        // invokeSuspend.
        coroutine.suspendResult = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropResultCoroutine) create((CoroutineScoped) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CropImageView cropImageView;
        Preconditions2.throwIfFailure(obj);
        if (CoroutineScopes.isActive((CoroutineScoped) this.suspendResult) && (cropImageView = (CropImageView) this.loader.cropImageViewRef.get()) != null) {
            Preconditions2.checkNotNull(this.cropResult, "result");
            cropImageView.Oooo0oO = null;
            cropImageView.OooO0oo();
            Exception error = (Exception) this.cropResult.OooO0o0;
            if (error == null) {
                int sampleSize = this.cropResult.OooO0O0;
                // The sample size is stored on the view before the bitmap, uri and sample size are
                // applied together.
                cropImageView.OooOOOo = sampleSize;
                cropImageView.OooO0o((Bitmap) this.cropResult.OooO0Oo, 0, (Uri) this.cropResult.OooO0OO, this.cropResult.OooO00o, sampleSize);
            }
            Token token = cropImageView.OooOoo;
            // A set token must be a CropImageActivity, or the cast throws; with no token the
            // activity is not notified.
            if (token != null) {
                CropImageActivity cropImageActivity = (CropImageActivity) token;
                Preconditions2.checkNotNull((Uri) this.cropResult.OooO0OO, "uri");
                if (error == null) {
                    CropImageView activityCropView;
                    // The crop rect is restored only when non-null and rotation only when not
                    // below 0, each needing the activity's view to exist.
                    if (cropImageActivity.OooO0oo().OoooO0O != null && (activityCropView = cropImageActivity.OooOO0O) != null) {
                        activityCropView.setCropRect(cropImageActivity.OooO0oo().OoooO0O);
                    }
                    if (cropImageActivity.OooO0oo().OoooO > -1 && (activityCropView = cropImageActivity.OooOO0O) != null) {
                        activityCropView.setRotatedDegrees(cropImageActivity.OooO0oo().OoooO);
                    }
                } else {
                    cropImageActivity.OooO(null, error, 1);
                }
            }
        } else {
            // the view is gone or the scope was cancelled, so the bitmap is not needed anymore
            Bitmap bitmap = (Bitmap) this.cropResult.OooO0Oo;
            // Null is skipped because the result may carry no bitmap.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return UnitValue.INSTANCE;
    }
}
