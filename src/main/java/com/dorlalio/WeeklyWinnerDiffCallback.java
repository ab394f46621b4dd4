/*
 * Tells ListAdapter that two weekly winners are the same row when their unique ids match, and
 * unchanged when the whole objects are equal.
 */
package com.dorlalio;

import Model.WeeklyWinnerUser;

import androidx.recyclerview.widget.DiffUtil;

public final class WeeklyWinnerDiffCallback extends DiffUtil.ItemCallback<WeeklyWinnerUser> {
    @Override
    public final boolean areItemsTheSame(WeeklyWinnerUser oldUser, WeeklyWinnerUser newUser) {
        return oldUser.getUniqueId().equals(newUser.getUniqueId());
    }

    @Override
    public final boolean areContentsTheSame(WeeklyWinnerUser oldUser, WeeklyWinnerUser newUser) {
        return oldUser.equals(newUser);
    }
}
