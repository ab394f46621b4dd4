package Model;

import java.util.ArrayList;

/**
 * The social media reward links (PreferenceManager's social_media_links): the platforms under
 * "data" and whether the lobby shows the popup ("toLaunch"). Gson fills the fields by name.
 */
public class SocialMediaLinks {
    private ArrayList<SocialMedia> data = new ArrayList<>();
    private boolean toLaunch;

    public final ArrayList<SocialMedia> getItems() {
        return data;
    }

    public final boolean isEnabled() {
        return toLaunch;
    }
}
