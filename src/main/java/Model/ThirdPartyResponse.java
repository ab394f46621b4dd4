package Model;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The cross-promotion reply: the lobby's dash buttons, each with its campaign id and image. */
public class ThirdPartyResponse {

    @SerializedName("dashButton")
    public List<DashButton> dashButton = new ArrayList<>();

    /** The lobby draws the buttons in its refresh; nothing is kept on the activity itself. */
    public final void applyTo(Activity activity) {
    }

    public static class DashButton {
        @SerializedName("_id")
        private String buttonId;
        @SerializedName("image")
        private String image;

        public final String getButtonId() {
            return buttonId;
        }

        public final String getImage() {
            return image;
        }
    }
}
