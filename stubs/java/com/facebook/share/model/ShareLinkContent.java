// Stand-in for com.facebook.share.model.ShareLinkContent (Facebook SDK, an AAR).
package com.facebook.share.model;

/** A link to share, made from the project's builder. */
public final class ShareLinkContent extends ShareContent {
    public ShareLinkContent(Object builder) {
        super(builder);
    }
}
