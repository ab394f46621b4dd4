/*
 * Captures the generic type ArrayList of MagicBoxReward so Gson can deserialize a JSON array into
 * that list.
 */
package com.dorlalio;

import Model.MagicBoxReward;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MagicBoxRewardListType extends TypeToken<ArrayList<MagicBoxReward>> {
    public MagicBoxRewardListType() {
    }
}
