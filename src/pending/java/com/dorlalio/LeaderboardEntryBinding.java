package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a leaderboard row. Subclasses pass in the views found in the inflated layout.
 */
public abstract class LeaderboardEntryBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView rankView;
    public final TextView nameView;
    public final ConstraintLayout rowLayout;
    public final ImageView backgroundView;
    public final TextView badgeView;
    public final TextView scoreView;
    public final ImageView avatarView;
    public final TextView subtitleView;

    /**
     * The parameter order differs from the field order (avatar, subtitle, score and badge come
     * last), so match arguments by name, not by position.
     */
    public LeaderboardEntryBinding(Object dataBindingComponent, View root, ConstraintLayout rootLayout, TextView rankView, TextView nameView, ConstraintLayout rowLayout, ImageView backgroundView, ImageView avatarView, TextView subtitleView, TextView scoreView, TextView badgeView) {
        // The third argument is the local field count. Zero means no observable fields are
        // tracked.
        super(dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.rankView = rankView;
        this.nameView = nameView;
        this.rowLayout = rowLayout;
        this.backgroundView = backgroundView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
        this.scoreView = scoreView;
        this.badgeView = badgeView;
    }
}
