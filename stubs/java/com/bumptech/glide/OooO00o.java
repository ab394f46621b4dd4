// Stand-in for com.bumptech.glide.OooO00o (Glide's main class under its obfuscated name, as the project calls it).
package com.bumptech.glide;

import android.content.Context;

/** Glide under its obfuscated name. */
public class OooO00o extends Glide {
    OooO00o() {
    }

    /** Same as Glide.getRetriever. */
    public static RequestManagerRetriever OooO0OO(Context context) {
        return getRetriever(context);
    }

    /** Same as Glide.with. */
    public static RequestManager OooO0oO(Context context) {
        return with(context);
    }
}
