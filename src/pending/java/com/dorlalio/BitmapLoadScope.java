/*
 * Holds what a background bitmap load for a CropImageView needs: the context, the source uri, a
 * weak reference to the view and a job that acts as its scope. The requested width and height are
 * worked out once from the view's display metrics, and getCoroutineContext combines the job with a
 * default context element.
 */
package com.dorlalio;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

public final class BitmapLoadScope implements CoroutineScoped {
    public final int reqHeight;
    public final int reqWidth;
    public final Uri uri;
    /**
     * Weak so a pending load does not keep the view alive; readers must handle get() returning
     * null.
     */
    public final WeakReference cropImageViewRef;
    public JobSupport job;
    public final Context context;

    public BitmapLoadScope(Context context, CropImageView cropImageView, Uri uri) {
        Preconditions2.checkNotNull(cropImageView, "cropImageView");
        Preconditions2.checkNotNull(uri, "uri");
        this.context = context;
        this.uri = uri;
        this.cropImageViewRef = new WeakReference(cropImageView);
        this.job = DescriptorFactory.createJob();
        DisplayMetrics displayMetrics = cropImageView.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // requested size is the screen size in density-independent pixels
        double scale = 1.0;
        // Densities at or below 1 keep scale 1, so 480x800 at 0.75 stays 480x800, while 1080x1920
        // at 3.0 gives 360x640, truncated by the int cast.
        if (density > 1.0f) {
            scale = 1.0 / density;
        }
        this.reqWidth = (int) (displayMetrics.widthPixels * scale);
        this.reqHeight = (int) (displayMetrics.heightPixels * scale);
    }

    @Override
    public final oO00oOO getCoroutineContext() {
        SchedulerDispatcher scheduler = DispatcherRegistry.scheduler;
        return Defaults2.defaultLevel.plus(this.job);
    }
}
