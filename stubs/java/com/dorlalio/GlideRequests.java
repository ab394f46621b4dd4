// Stand-in for Glide's generated GlideRequests (its annotation processor's RequestManager in the app package).
package com.dorlalio;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The request manager Glide hands out for a context, with the members the app reads. */
public class GlideRequests extends RequestManager {
    /** The options of a Bitmap request (asBitmap). */
    public static final Object DECODE_TYPE_BITMAP = new Object();

    public final Glide glide;
    public final Context context;

    public GlideRequests(Glide glide, Context context) {
        super(context);
        this.glide = glide;
        this.context = context;
    }
}
