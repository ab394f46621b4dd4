/*
 * Configures a share dialog bound to an activity under a fixed request code, with an ordered set
 * of mode handlers, and logs an analytics event describing a dialog show. The constructor
 * registers a static callback for the request code, while OooO0o0 adds a per-call result callback
 * to a callback manager's map under the base class's code. extraCallbacks turns the chosen mode
 * and the content's feature into two strings and sends them as a bundle. canShow answers whether
 * link content can be shared.
 */
package com.dorlalio;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;

import java.util.ArrayList;
import java.util.Date;

public final class ShareDialog extends com.facebook.internal.OooOOo {
    /**
     * Computed once when the class loads and shared by every instance and the static callback.
     */
    public static final int REQUEST_CODE = com.facebook.internal.OooOO0.Share.OooO00o();
    public final boolean automaticMode;
    public final ArrayList modeHandlers;

    public ShareDialog(final Activity activity) {
        super(activity, REQUEST_CODE);
        this.automaticMode = true;
        // Handlers keep this order in the list that OooO0OO returns.
        this.modeHandlers = CollectionHelpers.arrayListOf(new com.facebook.internal.OooOOo0[]{new ShareModeHandler(this, 2),
                new ShareModeHandler(this, 1), new ShareModeHandler(this, 4), new ShareModeHandler(this, 0),
                new ShareModeHandler(this, 3)});
        com.facebook.internal.OooOO0O.OooO0O0.OooOooO(REQUEST_CODE, new StaticShareCallback(REQUEST_CODE));
    }

    public static final void extraCallbacks(final ShareDialog shareDialog, final Activity activity, final ShareContent shareContent, final Mode valuesCustom) {
        Mode valuesCustom2 = valuesCustom;
        // When automaticMode is set, the caller's mode is ignored and AUTOMATIC is logged.
        if (shareDialog.automaticMode) {
            valuesCustom2 = Mode.AUTOMATIC;
        }
        // Depends on Mode's declaration order: ordinal 0 gives "automatic", 1 "native", 2 "web",
        // and any other, such as 3, "unknown".
        final int ordinal = valuesCustom2.ordinal();
        String mode;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    mode = "unknown";
                } else {
                    mode = "web";
                }
            } else {
                mode = "native";
            }
        } else {
            mode = "automatic";
        }
        // Content type follows the feature for the content's runtime class, for example a photo
        // feature yields "photo"; unmatched features yield "unknown".
        final com.facebook.internal.OooOOO0 feature = ShareFeatureUtils.getFeature(shareContent.getClass());
        String contentType;
        if (feature == ShareFeature.SHARE_DIALOG) {
            contentType = "status";
        } else if (feature == ShareFeature.PHOTOS) {
            contentType = "photo";
        } else if (feature == ShareFeature.VIDEO) {
            contentType = "video";
        } else {
            contentType = "unknown";
        }
        final String str = "fb_share_dialog_show";
        final String s2 = "fb_share_dialog_content_type";
        final String applicationId = com.facebook.OooOo.OooO0O0();

        final com.facebook.appevents.OooOOO0 logger = new com.facebook.appevents.OooOOO0(activity, applicationId);
        final Bundle bundle = new Bundle();
        bundle.putString(str, mode);
        bundle.putString(s2, contentType);
        // The bundle is always built, but the event is sent only when this check passes.
        if (com.facebook.OoooO00.OooO0O0()) {
            logger.OooO0o(bundle, str);
        }
    }

    public static boolean canShow() {
        // the link content check always holds, so this returns true
        if (!ShareLinkContent.class.isAssignableFrom(ShareLinkContent.class)) {
            if (SharePhotoContent.class.isAssignableFrom(ShareLinkContent.class)) {
                final Date date = AccessToken.OooOOo;
                if (com.facebook.appevents.OooO0oo.OooO0oO()) {
                    return true;
                }
            }
            if (!ShareFeatureUtils.hasFeature(ShareLinkContent.class)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final com.facebook.internal.OooO00o OooO00o() {
        return new com.facebook.internal.OooO00o(OooO0OO);
    }

    @Override
    public final ArrayList OooO0OO() {
        return modeHandlers;
    }

    @Override
    public final void OooO0o0(final com.facebook.internal.OooOO0O callbackManager, final com.facebook.OooOOOO callback) {
        final int requestCode = OooO0OO;
        final ShareResultCallback resultCallback = new ShareResultCallback(requestCode, callback);
        callbackManager.OooO00o.put(requestCode, resultCallback);
    }
}
