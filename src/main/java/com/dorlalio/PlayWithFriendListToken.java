/*
 * Carries the full ArrayList<PlayWithFriendTable> generic type so Gson can deserialize that list
 * type.
 */
package com.dorlalio;

import Model.PlayWithFriendTable;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class PlayWithFriendListToken extends TypeToken<ArrayList<PlayWithFriendTable>> {
    // 不需要添加任何方法，只需提供泛型信息
    public PlayWithFriendListToken() {}
}
