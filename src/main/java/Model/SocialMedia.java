/*
 * One social media reward entry with an amount, a link, a platform name and a collected flag; only
 * the flag can change after creation.
 */
package Model;

import com.google.gson.Gson;

import java.io.Serializable;

public class SocialMedia implements Serializable {
    private long amount;
    private boolean collected;
    private String link, platform;

    public final long getAmount() {
        return amount;
    }

    public final String getLink() {
        return link;
    }

    public final String getPlatform() {
        return platform;
    }

    public final boolean isCollected() {
        return collected;
    }

    public final void setCollected(boolean collected) {
        this.collected = collected;
    }

    public final String toString() {
        // Builds a new Gson on each call and serializes the four fields as JSON; by Gson's
        // default, a null link or platform is left out.
        return new Gson().toJson(this);
    }

}
