// Stand-in for com.bumptech.glide.Glide (Glide image loader, an AAR), with the obfuscated entry the project calls.
package com.bumptech.glide;

import android.content.Context;

/** Image loading entry point: {@code Glide.with(context).load(model).into(imageView)}. */
public class Glide {
    Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever();
    }

    /** Same as getRetriever. */
    public static RequestManagerRetriever OooO0OO(Context context) {
        return getRetriever(context);
    }
}
