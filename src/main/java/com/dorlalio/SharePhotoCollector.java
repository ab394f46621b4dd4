/*
 * Appends share photos to the photos list, building each from a SharePhotoContentBuilder set with
 * the given photo; a null list and null entries are skipped. photos must already hold an
 * ArrayList, since it is cast on each add.
 */
package com.dorlalio;

import com.facebook.share.model.SharePhoto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SharePhotoCollector extends SharePhotoBase {
    public Serializable photos;

    public void addPhotos(final List<SharePhoto> photos) {
        if (photos != null) {
            for (final SharePhoto photo : photos) {
                if (photo != null) {
                    final SharePhotoContentBuilder builder = new SharePhotoContentBuilder(7);
                    builder.setPhoto(photo);
                    ((ArrayList<SharePhoto>) this.photos).add(new SharePhoto(builder));
                }
            }
        }
    }
}
