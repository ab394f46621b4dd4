package com.dorlalio;

import Model.WeeklyLeaderboardModel;

import com.google.gson.reflect.TypeToken;

/** The subclass keeps WeeklyLeaderboardModel as a generic type that Gson can read at runtime. */
class LeaderboardTypeToken extends TypeToken<WeeklyLeaderboardModel> {
    public LeaderboardTypeToken() {
    }
}
