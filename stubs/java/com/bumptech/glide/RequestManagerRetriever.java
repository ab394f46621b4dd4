// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever (Glide, an AAR), with the obfuscated names the project calls.
package com.bumptech.glide;

import android.content.Context;

/** Hands out the RequestManager of a context. */
public class RequestManagerRetriever {
    RequestManagerRetriever() {
    }

    public RequestManager get(Context context) {
        return new RequestManager(context);
    }

    /** Same as get (for an activity). */
    public RequestManager OooO0Oo(Context context) {
        return get(context);
    }

    /** Same as get. */
    public RequestManager OooO0OO(Context context) {
        return get(context);
    }
}
