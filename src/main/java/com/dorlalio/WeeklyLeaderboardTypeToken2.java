/*
 * Subclassing TypeToken keeps WeeklyLeaderboardModel as a runtime type that Gson can deserialize
 * into.
 */
package com.dorlalio;

import Model.WeeklyLeaderboardModel;

import com.google.gson.reflect.TypeToken;

class WeeklyLeaderboardTypeToken2 extends TypeToken<WeeklyLeaderboardModel> {
    public WeeklyLeaderboardTypeToken2() {
    }
}
