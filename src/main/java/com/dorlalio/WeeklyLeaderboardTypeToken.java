/*
 * Captures WeeklyLeaderboardModel as a full generic type, so Gson can deserialize JSON into it.
 */
package com.dorlalio;

import Model.WeeklyLeaderboardModel;

import com.google.gson.reflect.TypeToken;

class WeeklyLeaderboardTypeToken extends TypeToken<WeeklyLeaderboardModel> {
    public WeeklyLeaderboardTypeToken() {
    }
}
