package com.dorlalio;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.share.model.SharePhoto;

public final class SharePhotoContentBuilder extends AbstractDispatcher
{
    public Bitmap bitmap;
    public Uri imageUri;
    public boolean userGenerated;
    public String caption;

    /**
     * A null photo leaves the builder unchanged.
     */
    public final void setPhoto(SharePhoto sharePhoto) {
        if (sharePhoto != null) {
            Bundle bundle = sharePhoto.OooO0oO;
            Preconditions2.checkNotNullParameter(bundle, "parameters");
            Bundle bundle2 = (Bundle) mValue;
            // putAll merges into mValue, which must be a Bundle, and keys from the photo replace
            // equal keys already there.
            bundle2.putAll(bundle);
            this.bitmap = sharePhoto.OooO0oo;
            this.imageUri = sharePhoto.OooO;
            this.userGenerated = sharePhoto.OooOO0;
            this.caption = sharePhoto.OooOO0O;
        }
    }

    public SharePhotoContentBuilder(int type) {
        super(type);
    }
}
