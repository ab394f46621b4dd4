// Stand-in for Glide's generated GlideRequest (its annotation processor's RequestBuilder in the app package).
package com.dorlalio;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.concurrent.Executor;

/** An image request of the app's request manager; into a non-view target it loads a Bitmap. */
public class GlideRequestBuilder extends RequestBuilder {
    public final GlideRequests requestManager;
    private Object model;

    public GlideRequestBuilder(Glide glide, GlideRequests requestManager, Class<?> resourceClass, Context context) {
        super(context);
        this.requestManager = requestManager;
    }

    @Override
    public GlideRequestBuilder apply(Object options) {
        super.apply(options);
        return this;
    }

    @Override
    public GlideRequestBuilder load(Object model) {
        super.load(model);
        this.model = model;
        return this;
    }

    /**
     * Decodes the model (a local one: resource id, file, Bitmap...) and hands the Bitmap to the
     * target on the executor; a model that gives no Bitmap reaches the target not at all.
     */
    public void into(ImageTarget target, Object listener, RequestBuilder options, Executor executor) {
        Drawable drawable = decode(model);
        if (drawable instanceof BitmapDrawable) {
            executor.execute(() -> target.onResourceReady(((BitmapDrawable) drawable).getBitmap(), null));
        }
    }
}
