/*
 * Maps a leaderboard JSON object with its id, start and end dates, active flag and user list; only
 * the user list has a getter.
 */
package Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Leaderboard {

    @SerializedName("endDate")
    private String mEndDate;
    @SerializedName("isActive")
    private boolean mIsActive;
    @SerializedName("leaderboardId")
    private String mLeaderboardId;
    @SerializedName("startDate")
    private String mStartDate;
    @SerializedName("users")
    private ArrayList<WeeklyWinnerUser> mWeeklyWinnerUsers;
    @SerializedName("_id")
    private String m_id;

    /**
     * Returns the typed field as a raw ArrayList, so callers cast each element to
     * WeeklyWinnerUser.
     */
    public final ArrayList getWeeklyWinnerUsers() {
        return mWeeklyWinnerUsers;
    }

    /**
     * Declares the same six fields as the outer class, without the JSON key annotations, and has
     * no methods or constructor of its own.
     */
    public static class Builder {

        private String mEndDate;
        private boolean mIsActive;
        private String mLeaderboardId;
        private String mStartDate;
        private String m_id;
        private ArrayList<WeeklyWinnerUser> mWeeklyWinnerUsers;
    }
}
