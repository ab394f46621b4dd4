// Stand-in for com.facebook.share.model.SharePhotoContent (Facebook SDK, an AAR).
package com.facebook.share.model;

/** Photos to share, made from the project's builder. */
public final class SharePhotoContent extends ShareContent {
    public SharePhotoContent(Object builder) {
        super(builder);
    }
}
