/*
 * One ranked user in a weekly leaderboard as parsed by Gson: a reward-collected flag, the reward,
 * a unique id, name, picture, weekly game wins and rank. Leaderboard and WeeklyLeaderboardModel
 * hold instances of it, and only the flag has no getter.
 */
package Model;

import com.google.gson.annotations.SerializedName;

public class WeeklyWinnerUser {

    @SerializedName("isRewardCollected")
    private boolean mIsRewardCollected;
    /**
     * The JSON key is the capitalised "Reward", and Gson matches keys case-sensitively, so a
     * lowercase "reward" key would leave this null.
     */
    @SerializedName("Reward")
    private Long Reward;
    @SerializedName("unique_id")
    private String mUniqueId;
    @SerializedName("userName")
    private String mUserName;
    @SerializedName("user_pic")
    private String mUserPic;
    @SerializedName("weeklyGameWin")
    private Long mWeeklyGameWin;
    /**
     * Reward, rank and the weekly game wins are boxed Longs, so each of their getters returns null
     * when its key is absent.
     */
    @SerializedName("rank")
    private Long rank;

    public final Long getRank() {
        return rank;
    }

    public final Long getReward() {
        return Reward;
    }

    public final String getUniqueId() {
        return mUniqueId;
    }

    public final String getUserName() {
        return mUserName;
    }

    public final Long getWeeklyGameWin() {
        return mWeeklyGameWin;
    }

    public final String getUserPic() {
        return mUserPic;
    }

    public final String toString() {
        // Prints the flag, id, name, picture, weekly wins, Reward, then rank; StringBuilder writes
        // null values as the text null.
        StringBuilder stringBuilder = new StringBuilder().append("WeeklyWinnerUser{mIsRewardCollected=")
                .append(this.mIsRewardCollected).append(", mUniqueId='");
        return stringBuilder.append(this.mUniqueId).append("', mUserName='").append(this.mUserName)
                .append("', mUserPic='").append(this.mUserPic).append("', mWeeklyGameWin=")
                .append(this.mWeeklyGameWin)
                .append(", Reward=").append(this.Reward).append(", rank=").append(this.rank).append('}').toString();
    }

    /**
     * Holds five of the outer fields, leaving out Reward and rank, and has no methods.
     */
    public static class Builder {

        private boolean mIsRewardCollected;
        private String mUniqueId;
        private String mUserName;
        private String mUserPic;
        private Long mWeeklyGameWin;
    }
}
