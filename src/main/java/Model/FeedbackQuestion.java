/*
 * Holds one feedback question parsed by Gson, with its text, its id from the "_id" key and its
 * answer options; the timestamps, active flag and number are parsed, but no getter exposes them.
 */
package Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackQuestion {

    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("feedQuestion")
    private String feedQuestion;
    @SerializedName("_id")
    private String id;
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("number")
    private int number;
    @SerializedName("options")
    private List<String> options;
    @SerializedName("updatedAt")
    private String updatedAt;


    public FeedbackQuestion() {
    }

    public final String getFeedQuestion() {
        return feedQuestion;
    }

    public final String getId() {
        return id;
    }

    /**
     * Returns the parsed list itself, or null when the JSON has no "options" key.
     */
    public final List<String> getOptions() {
        return options;
    }

}
