/*
 * Inflates one settings_option_item row per label and binds it. Each bind sets the label and
 * typeface, attaches a fresh click listener carrying the holder and position, and picks the icon.
 * Rows 0 to 4 read their on or off state from PreferenceManager or the shared AppState and show a
 * matching switch; every other row shows its fixed icon from optionIcons and no switch.
 */
package com.dorlalio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import utils.PreferenceManager;

/**
 * The settings screen's option list: one row per entry of the screen's optionIcons and
 * optionLabels. The first five rows (music, sound, vibrate, push, challenge) carry a switch showing
 * their stored state; a tap on any row goes to SettingsClickListener2 with the row's index.
 */
public final class SettingsAdapter extends RecyclerView.Adapter {
    public final settingsDashborad activity;

    public SettingsAdapter(settingsDashborad activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The count comes from optionLabels alone, but rows from 5 up also index optionIcons, so
        // that array needs at least as many entries or binding throws.
        return activity.optionLabels.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View row = activity.getLayoutInflater().inflate(R.layout.settings_option_item, parent, false);
        ItemViewHolder5 holder = new ItemViewHolder5(row);
        holder.container = row.findViewById(R.id.option_row);
        holder.primaryImage = row.findViewById(R.id.option_icon);
        holder.primaryText = row.findViewById(R.id.option_label);
        holder.secondaryImage = row.findViewById(R.id.option_switch);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder5 holder = (ItemViewHolder5) viewHolder;
        AppState state = activity.viewModel;
        TextView label = holder.primaryText;
        label.setText(activity.optionLabels[position]);
        label.setTypeface(state.typeface);
        ImageView icon = holder.primaryImage;
        ImageView toggle = holder.secondaryImage;
        // A new listener is set on each bind, so a recycled row reports the position it was last
        // bound to.
        holder.container.setOnClickListener(new SettingsClickListener2(this, holder, position));
        boolean on;
        // The state is read only at bind time, so a changed setting shows only once the row is
        // bound again.
        switch (position) {
            case 0:
                on = PreferenceManager.isMusicOn();
                icon.setBackgroundResource(on ? R.drawable.ic_music_on : R.drawable.ic_music_off);
                break;
            case 1:
                on = state.soundEnabled;
                icon.setBackgroundResource(on ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
                break;
            case 2:
                on = state.vibrationEnabled;
                icon.setBackgroundResource(on ? R.drawable.ic_vibrate_on : R.drawable.ic_vibrate_off);
                break;
            case 3:
                on = state.notificationsEnabled;
                icon.setBackgroundResource(on ? R.drawable.ic_pushnoti : R.drawable.ic_pushnoti_off);
                break;
            case 4:
                on = state.challengeOn;
                icon.setBackgroundResource(on ? R.drawable.ic_challenge_on : R.drawable.ic_challenge_off);
                break;
            // Returning here skips the switch setup below.
            default:
                icon.setBackgroundResource(activity.optionIcons[position]);
                toggle.setVisibility(View.GONE);
                return;
        }
        // Set to VISIBLE explicitly because a recycled holder may come from a row whose switch was
        // hidden, e.g. row 6 reused for row 2.
        toggle.setVisibility(View.VISIBLE);
        toggle.setBackgroundResource(on ? R.drawable.switch_on : R.drawable.switch_off);
    }
}
