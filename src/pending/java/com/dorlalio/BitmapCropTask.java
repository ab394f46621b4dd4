/*
 * Holds every input for one bitmap crop, fixed at construction: source uri or bitmap, crop points,
 * size limits, rotation and flips, sampling, compression settings and output target. The task is
 * its own coroutine scope, and its context is the main dispatcher combined with a job created for
 * each task. access$executeCrop builds a DeliverResultBlock from the task and a BufferNode. It
 * passes that block with the main dispatcher and the caller's continuation to
 * ElementFormatter.withContext.
 */
package com.dorlalio;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.lang.ref.WeakReference;

public final class BitmapCropTask implements CoroutineScoped {
    public final Context context;
    /**
     * Held weakly, so this task alone does not keep the referent reachable, and get() can return
     * null once the referent is collected.
     */
    public final WeakReference activityRef;
    public final Uri sourceUri;
    public final Bitmap bitmap;
    public final float[] cropPoints;
    public final int maxWidth;
    public final int maxHeight;
    public final int rotation;
    public final boolean flipHorizontal;
    public final int compressQuality;
    public final int outputWidth;
    public final int outputHeight;
    public final int sampleSize;
    public final boolean saveToFile;
    public final boolean flipVertical;
    public final int options;
    public final Bitmap.CompressFormat compressFormat;
    public final int compressQualityLevel;
    public final Uri outputUri;
    /**
     * Not final. The constructor gives each task its own job from DescriptorFactory.newJob(), and
     * getCoroutineContext combines it with the main dispatcher.
     */
    public JobHandle job;

    public BitmapCropTask(
        Context context,
        WeakReference activityRef,
        Uri sourceUri,
        Bitmap bitmap,
        float[] cropPoints,
        int maxWidth,
        int maxHeight,
        int rotation,
        boolean flipHorizontal,
        int compressQuality,
        int outputWidth,
        int outputHeight,
        int sampleSize,
        boolean saveToFile,
        boolean flipVertical,
        int options,
        Bitmap.CompressFormat compressFormat,
        int compressQualityLevel,
        Uri outputUri
    ) {
        // Both checks run before any field is assigned.
        Preconditions2.checkParameter(cropPoints, "cropPoints");
        MessageFormatter2.checkEnumParameter(options, "options");
        this.context = context;
        this.activityRef = activityRef;
        this.sourceUri = sourceUri;
        this.bitmap = bitmap;
        this.cropPoints = cropPoints;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.rotation = rotation;
        this.flipHorizontal = flipHorizontal;
        this.compressQuality = compressQuality;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.sampleSize = sampleSize;
        this.saveToFile = saveToFile;
        this.flipVertical = flipVertical;
        this.options = options;
        this.compressFormat = compressFormat;
        this.compressQualityLevel = compressQualityLevel;
        this.outputUri = outputUri;
        this.job = DescriptorFactory.newJob();
    }

    public static final Object access$executeCrop(
        BitmapCropTask bitmapCropTask, BufferNode bufferNode, Continuation2 continuation
    ) {
        // getClass() dereferences the task, so a null task fails here with NullPointerException
        // before the block is built.
        bitmapCropTask.getClass();
        final LogLevel defaultLevel = Defaults2.defaultLevel;
        // Deliver the result on the main dispatcher
        final Object result = ElementFormatter.withContext(
            continuation,
            MainDispatcherHolder.mainDispatcher,
            new DeliverResultBlock(bitmapCropTask, bufferNode, null)
        );
        // When withContext returns the suspend marker, that marker is passed back so the caller
        // suspends. Any other result is dropped and UnitValue.INSTANCE is returned instead.
        return result != SuspendMarker.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
    }

    @Override
    public final oO00oOO getCoroutineContext() {
        final LogLevel defaultLevel = Defaults2.defaultLevel;
        // Coroutines launched in this scope get a context made of the main dispatcher plus this
        // task's job.
        return MainDispatcherHolder.mainDispatcher.plus(job);
    }
}
