package Model;

import com.google.gson.annotations.SerializedName;

/** The weekly leaderboard prize for a rank range. */
public class WeeklyRankPrizeData {

    @SerializedName("rank")
    private String rank;
    @SerializedName("prize")
    private long prize;

    public final String getRank() {
        return rank;
    }

    public final long getPrize() {
        return prize;
    }
}
