package com.dorlalio;

import android.net.Uri;

/** Base of the share-content builders: the link the shared post points to. */
public abstract class SharePhotoBase {
    public Uri contentUrl;
}
