/*
 * One friend table parsed by Gson from short JSON keys; a long field stays 0 and a string stays
 * null when its key is absent, and ap and ms have no getters.
 */
package Model;

import com.google.gson.annotations.SerializedName;

public class PlayWithFriendTable {

    @SerializedName("ap")
    private long ap;

    @SerializedName("bv")
    private long bv;

    @SerializedName("gut")
    private String gut;

    @SerializedName("ms")
    private long ms;

    @SerializedName("no_knock")
    private long no_knock;

    @SerializedName("_id")
    private String _id;

    public PlayWithFriendTable() {
    }

    public final long getBv() {
        return bv;
    }

    public final String getGut() {
        return gut;
    }

    /**
     * Reads the value stored under the JSON key "no_knock".
     */
    public final long getNoKnock() {
        return no_knock;
    }

    public final String getId() {
        return _id;
    }
}
