/*
 * Holds typed references to the views of one leaderboard entry layout for Android data binding.
 * The class is abstract, and its constructor only stores the views it is given in final fields, so
 * each reference is fixed for the binding's lifetime.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LeaderboardEntryBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView rankText;
    public final TextView usernameText;
    public final ConstraintLayout friendLayout;
    public final ImageView platformIcon;
    public final TextView subText;
    public final TextView chipsText;
    public final ImageView placeholderImage;
    public final TextView levelText;

    /**
     * The parameter order differs from the field order (image, level, chips and sub text come
     * last), so match arguments by name, not by position.
     */
    public LeaderboardEntryBinding(Object dataBindingComponent, View root, ConstraintLayout rootLayout, TextView rankText, TextView usernameText, ConstraintLayout friendLayout, ImageView platformIcon, ImageView placeholderImage, TextView levelText, TextView chipsText, TextView subText) {
        // The 0 passed to the superclass is the number of observable local fields, so this binding
        // registers no observable variables.
        super(dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.rankText = rankText;
        this.usernameText = usernameText;
        this.friendLayout = friendLayout;
        this.platformIcon = platformIcon;
        this.placeholderImage = placeholderImage;
        this.levelText = levelText;
        this.chipsText = chipsText;
        this.subText = subText;
    }
}
