// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever (Glide, an AAR), with the obfuscated names the project calls.
package com.bumptech.glide;

import android.content.Context;

import com.dorlalio.GlideRequests;

/** Hands out the RequestManager of a context. */
public class RequestManagerRetriever {
    RequestManagerRetriever() {
    }

    /** The app's generated manager, as Glide's generated module makes it. */
    public RequestManager get(Context context) {
        return OooO0OO(context);
    }

    /** Same as get (for an activity). */
    public RequestManager OooO0Oo(Context context) {
        return get(context);
    }

    /** Same as get. */
    public GlideRequests OooO0OO(Context context) {
        return new GlideRequests(new Glide(), context);
    }
}
