/*
 * Collects the parts of a daily bonus as a caller sets them: separate long amounts for the daily,
 * friend, level, VIP and wheel bonuses, a stored total, a friend count and two JSON arrays.
 * Nothing links the amounts, so totalBonus is whatever setTotalBonus last stored, not a sum of the
 * others. Unset longs read as 0 and unset arrays as null.
 */
package Model;

import org.json.JSONArray;

public class DailyBonusModel {
    /**
     * The fields are package-private, so classes in Model can read or write them directly,
     * bypassing the setters.
     */
    long VipBonus;
    long dailyBonus;
    JSONArray dayArray;
    long friendBonus;
    /**
     * Has a setter but no getter, so code outside Model can write it but cannot read it.
     */
    int friendCount;
    JSONArray friendsArray;
    long levelBonus;
    long totalBonus;
    long wheelBonus;

    public final void setDailyBonus(long dailyBonus) {
        this.dailyBonus = dailyBonus;
    }

    public final long getDailyBonus() {
        return this.dailyBonus;
    }

    public final JSONArray getDayArray() {
        return this.dayArray;
    }

    public final long getFriendBonus() {
        return this.friendBonus;
    }

    public final JSONArray getFriendsArray() {
        return this.friendsArray;
    }

    public final long getTotalBonus() {
        return this.totalBonus;
    }

    public final long getLevelBonus() {
        return this.levelBonus;
    }

    public final long getVipBonus() {
        return this.VipBonus;
    }

    public final long getWheelBonus() {
        return this.wheelBonus;
    }

    /**
     * Keeps the reference passed in, so later changes to that JSONArray show through getDayArray;
     * setFriendsArray works the same way.
     */
    public final void setDayArray(JSONArray array) {
        this.dayArray = array;
    }

    public final void setFriendBonus(long friendBonus) {
        this.friendBonus = friendBonus;
    }

    public final void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public final void setLevelBonus(long levelBonus) {
        this.levelBonus = levelBonus;
    }

    public final void setFriendsArray(JSONArray array) {
        this.friendsArray = array;
    }

    public final void setTotalBonus(long totalBonus) {
        this.totalBonus = totalBonus;
    }

    public final void setVipBonus(long vipBonus) {
        this.VipBonus = vipBonus;
    }

    public final void setWheelBonus(long wheelBonus) {
        this.wheelBonus = wheelBonus;
    }
}
