// Stand-in for com.bumptech.glide.RequestManager (Glide, an AAR), with the obfuscated names the project calls.
package com.bumptech.glide;

import android.content.Context;

/** Starts image requests for one context. */
public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** A request for the model: a resource id, Drawable, Bitmap, File, Uri, byte[] or an http(s)/file/content address. */
    public RequestBuilder load(Object model) {
        return new RequestBuilder(context).load(model);
    }

    /** Same as load. */
    public RequestBuilder OooOO0O(Object model) {
        return load(model);
    }

    /** A request of a Drawable whose model is set later (asDrawable). */
    public RequestBuilder OooO00o() {
        return new RequestBuilder(context);
    }
}
