// Stand-in for com.bumptech.glide.RequestManager (Glide, an AAR), with the obfuscated names the project calls.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** Starts image requests for one context. */
public class RequestManager {
    final Context context;
    /** The lifecycle the manager follows. */
    public final Lifecycle lifecycle = new Lifecycle();

    protected RequestManager(Context context) {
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

    /** A request of a Drawable whose model is set later. */
    public RequestBuilder asDrawable() {
        return new RequestBuilder(context);
    }

    /** A request that only downloads its model into the disk cache (as File). */
    public RequestBuilder downloadOnly() {
        return new RequestBuilder(context);
    }

    /** Stops the view's pending load and empties the view. */
    public void clear(View view) {
        if (view instanceof ImageView) {
            RequestBuilder.cancel((ImageView) view);
            ((ImageView) view).setImageDrawable(null);
        }
    }

    /** An activity's start and stop, which managers follow; nothing drives it here, so listeners are not kept. */
    public static final class Lifecycle {
        public void addListener(RequestManager listener) {
        }
    }
}
