/*
 * Parsed settings for playing with a friend: bet slot amounts, a public flag and mode names, of
 * which only the bet slots can be read.
 */
package Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayWithFriend {

    @SerializedName("bet_slots")
    private List<Long> betSlots;

    @SerializedName("isPub")
    private boolean isPub;

    @SerializedName("modes")
    private List<String> modes;

    public PlayWithFriend() {
    }

    /**
     * Gives back the List<Long> field as a raw List whose elements are Long values.
     */
    public final List getBetSlots() {
        return betSlots;
    }
}
