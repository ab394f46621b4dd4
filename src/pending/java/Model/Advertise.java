/*
 * One advertisement parsed by Gson, with an id, an image path and a link, plus loadImage, which
 * starts loading that image through Glide. The image path is appended to a base URL the caller
 * passes in, so image is stored relative to that base.
 */
package Model;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.dorlalio.CommonUtils;
import com.dorlalio.GlideRequestBuilder;
import com.dorlalio.ImagePreloadTarget;
import com.dorlalio.RtcStatsAnalyzer;

public class Advertise {

    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private String link;

    public Advertise() {
    }

    public final void loadImage(Activity activity, String gameBaseUrl) {
        // Returns without loading when the activity is missing, destroyed or finishing, so no
        // request starts for a screen that is gone.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        String url = CommonUtils.newBuilderWith(gameBaseUrl).append(image).toString();
        // Uses the application context, so Glide ties the request to the application's lifecycle
        // rather than to this activity's.
        GlideRequestBuilder request = Glide.with(activity.getApplicationContext())
                .load(url);
        // The request gets an ImagePreloadTarget built from its own requestManager, with
        // RtcStatsAnalyzer.SMALL_BYTE_WINDOW as the last argument.
        request.into(new ImagePreloadTarget(request.requestManager), null, request,
                RtcStatsAnalyzer.SMALL_BYTE_WINDOW);
    }

    public final String getId() {
        return id;
    }


    public final String getLink() {
        return link;
    }

    public final String getImage() {
        return image;
    }


    public final String toString() {
        // Creates a new Gson on each call and writes id, image and link as JSON, leaving out any
        // that are null.
        return new Gson().toJson(this);
    }
}
