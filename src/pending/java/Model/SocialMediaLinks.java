package Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The social media links the lobby offers to follow, saved in preferences as JSON. */
public class SocialMediaLinks {

    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("items")
    private List<SocialMedia> items = new ArrayList<>();

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<SocialMedia> getItems() {
        return items;
    }
}
