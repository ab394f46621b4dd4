// Stand-in for com.facebook.share.model.ShareContent (Facebook SDK, an AAR).
package com.facebook.share.model;

/** Content for the share dialog. */
public abstract class ShareContent {
    /** The builder it was made from. */
    public final Object builder;

    protected ShareContent(Object builder) {
        this.builder = builder;
    }
}
