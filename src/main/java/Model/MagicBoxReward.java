package Model;

import com.google.gson.annotations.SerializedName;

/** One magic box reward step of the settings reply: the wait time and the chips it gives. */
public class MagicBoxReward {

    @SerializedName("time")
    private long time;
    @SerializedName("rewards")
    private long rewards;

    public final long getTime() {
        return time;
    }

    public final long getRewards() {
        return rewards;
    }
}
