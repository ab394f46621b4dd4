/*
 * The top-level weekly leaderboard response parsed by Gson: the current and last-week Leaderboard
 * objects, per-rank prize data, the current user's own entry and the week's time value in
 * milliseconds. The id and message fields are parsed but have no getters.
 */
package Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeeklyLeaderboardModel {
    @SerializedName("lastWeekLeaderboard")
    private Leaderboard mLastWeekLeaderboard;
    @SerializedName("leaderboard")
    private Leaderboard mLeaderboard;
    @SerializedName("leaderboardId")
    private String mLeaderboardId;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("weekTimeMillis")
    private Long mWeekTimeMillis;
    @SerializedName("rankPrizeData")
    private ArrayList<WeeklyRankPrizeData> rankPrizeData;
    @SerializedName("singleUserObj")
    private WeeklyWinnerUser singleUserObj;

    public final Leaderboard getLastWeekLeaderboard() {
        return mLastWeekLeaderboard;
    }

    public final Leaderboard getLeaderboard() {
        return mLeaderboard;
    }

    /**
     * Returns the list as a raw ArrayList whose elements are WeeklyRankPrizeData.
     */
    public final ArrayList getRankPrizeData() {
        return rankPrizeData;
    }

    public final WeeklyWinnerUser getSingleUserObj() {
        return singleUserObj;
    }

    /**
     * A boxed Long, so it returns null rather than 0 when the JSON has no "weekTimeMillis";
     * unboxing it unchecked would throw.
     */
    public final Long getWeekTimeMillis() {
        return mWeekTimeMillis;
    }
}
