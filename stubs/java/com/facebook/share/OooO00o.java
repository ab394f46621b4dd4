// Stand-in for com.facebook.share.OooO00o (Facebook SDK Sharer.Result, obfuscated name).
package com.facebook.share;

/** A completed share: the post id. Never made here, since sharing always cancels. */
public final class OooO00o {
    public final String OooO00o;

    public OooO00o(String postId) {
        this.OooO00o = postId;
    }
}
