package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the leaderboard screen. DataBinderMapperImpl maps its 18 slots: the ids below, and
 * the friend row (slot 8) with its views (slots 9 to 16) and the title image (slot 3) by their
 * binding_N tags.
 */
public final class LeaderboardBinding2 extends LeaderboardEntryBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.Leadar_tiltle, 1);
        viewIds.put(R.id.close_btn, 2);
        viewIds.put(R.id.radioGroup1, 4);
        viewIds.put(R.id.radio0, 5);
        viewIds.put(R.id.radio1, 6);
        viewIds.put(R.id.listView1, 7);
        viewIds.put(R.id.nulldata, 17);
    }

    public LeaderboardBinding2(DataBindingComponent component, View root, ConstraintLayout rootLayout,
            TextView rankText, TextView usernameText, ConstraintLayout friendLayout, ImageView platformIcon,
            ImageView placeholderImage, TextView levelText, TextView chipsText, TextView subText) {
        super(component, root, rootLayout, rankText, usernameText, friendLayout, platformIcon, placeholderImage,
                levelText, chipsText, subText);
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data: Leaderboard fills the friend row itself.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
