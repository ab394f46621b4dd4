/*
 * Validates share content according to mode, falling back to the inherited BackgroundThreadFactory
 * checks wherever a mode adds nothing. Mode 0 changes only story checks, which go to
 * ShareStoryValidator along with this validator. Mode 1 rejects every media and video content for
 * web sharing dialogs and requires each photo to carry at least one of two fields. Any other mode
 * uses the inherited checks for all four kinds of content.
 */
package com.dorlalio;

import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideoContent;

public final class ShareContentValidator extends BackgroundThreadFactory {
    public final int mode;

    public ShareContentValidator(int mode) {
        super(17);
        this.mode = mode;
    }

    @Override
    public void checkMediaContent(ShareMediaContent mediaContent) {
        switch (mode) {
            case 1:
                oo0OoOoo.OooO0oO(mediaContent, "mediaContent");
                // The throw does not depend on what the content holds, so no ShareMediaContent
                // passes in mode 1.
                throw new com.facebook.OooOOo0("Cannot share ShareMediaContent via web sharing dialogs");
            default:
                super.checkMediaContent(mediaContent);
                return;
        }
    }

    @Override
    public void checkStoryContent(ShareStoryContent storyContent) {
        switch (mode) {
            case 0:
                ShareStoryValidator.validate(storyContent, this);
                return;
            default:
                super.checkStoryContent(storyContent);
                return;
        }
    }

    @Override
    public void checkPhoto(SharePhoto photo) {
        switch (mode) {
            case 1:
                oo0OoOoo.OooO0oO(photo, "photo");
                // A photo passes if either field is set; it fails only when both are null.
                if ((photo.OooO0oo == null) && (photo.OooO == null)) {
                    throw new com.facebook.OooOOo0("SharePhoto does not have a Bitmap or ImageUrl specified");
                }
                return;
            default:
                super.checkPhoto(photo);
                return;
        }
    }

    @Override
    public void checkVideoContent(ShareVideoContent videoContent) {
        switch (mode) {
            case 1:
                oo0OoOoo.OooO0oO(videoContent, "videoContent");
                throw new com.facebook.OooOOo0("Cannot share ShareVideoContent via web sharing dialogs");
            default:
                super.checkVideoContent(videoContent);
                return;
        }
    }
}
