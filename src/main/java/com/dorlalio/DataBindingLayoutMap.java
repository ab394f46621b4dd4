/*
 * Maps data-binding layout keys to Android layout resource IDs. A static initializer fills a
 * single shared HashMap once, when the class loads, and callers read it through the public
 * `layoutIdLookup` field. Each key is a string of the form "layout/<resource name>_0", and its
 * value is the boxed `R.layout` constant for that same resource name. The class is abstract and
 * has no instance members, so it only serves as a holder for this lookup table.
 */
package com.dorlalio;

import java.util.HashMap;

/**
 * Abstract with only static state, so it can't be instantiated; all access goes through
 * `layoutIdLookup`.
 */
public abstract class DataBindingLayoutMap {
    /**
     * Public and mutable, so callers see any later put or remove. A get on a key that isn't listed
     * returns null, not a default ID.
     */
    public static final HashMap<String, Integer> layoutIdLookup;

    static {
        // The 43 entries fit the initial capacity of 43, which HashMap rounds up to 64 buckets.
        // With the default load factor of 0.75, the threshold is 48, so filling the map never
        // triggers a resize.
        HashMap<String, Integer> lookup = new HashMap<>(43);
        // The field is assigned before the puts, so every later `layoutIdLookup.put` fills this
        // same map.
        layoutIdLookup = lookup;
        // Keys must match exactly, including the "layout/" prefix and "_0" suffix;
        // "layout/activity_help" without the suffix finds nothing. Every key here is distinct, so
        // no put overwrites another.
        lookup.put("layout/activity_help_0", Integer.valueOf(R.layout.activity_help));
        layoutIdLookup.put("layout/activity_play_with_friends_0", Integer.valueOf(R.layout.activity_play_with_friends));
        layoutIdLookup.put("layout/activity_settings_dashborad_0", Integer.valueOf(R.layout.activity_settings_dashborad));
        layoutIdLookup.put("layout/activity_tournament_0", Integer.valueOf(R.layout.activity_tournament));
        layoutIdLookup.put("layout/activity_tournement_rules_0", Integer.valueOf(R.layout.activity_tournement_rules));
        layoutIdLookup.put("layout/activity_video_poker_help_0", Integer.valueOf(R.layout.activity_video_poker_help));
        layoutIdLookup.put("layout/activity_vip__center_0", Integer.valueOf(R.layout.activity_vip__center));
        layoutIdLookup.put("layout/activity_vipstore_0", Integer.valueOf(R.layout.activity_vipstore));
        layoutIdLookup.put("layout/adapter_store_new_0", Integer.valueOf(R.layout.adapter_store_new));
        layoutIdLookup.put("layout/alert_dialog_call_0", Integer.valueOf(R.layout.alert_dialog_call));
        layoutIdLookup.put("layout/chips_history_0", Integer.valueOf(R.layout.chips_history));
        layoutIdLookup.put("layout/chips_history_list_item_0", Integer.valueOf(R.layout.chips_history_list_item));
        layoutIdLookup.put("layout/daily_bonus_0", Integer.valueOf(R.layout.daily_bonus));
        layoutIdLookup.put("layout/dashboard_0", Integer.valueOf(R.layout.dashboard));
        layoutIdLookup.put("layout/dialog_join_table_by_code_0", Integer.valueOf(R.layout.dialog_join_table_by_code));
        layoutIdLookup.put("layout/dialog_share_table_code_0", Integer.valueOf(R.layout.dialog_share_table_code));
        layoutIdLookup.put("layout/dialog_video_call_info_0", Integer.valueOf(R.layout.dialog_video_call_info));
        layoutIdLookup.put("layout/dialog_video_permission_0", Integer.valueOf(R.layout.dialog_video_permission));
        layoutIdLookup.put("layout/help1_0", Integer.valueOf(R.layout.help1));
        layoutIdLookup.put("layout/help2_0", Integer.valueOf(R.layout.help2));
        layoutIdLookup.put("layout/help3_0", Integer.valueOf(R.layout.help3));
        layoutIdLookup.put("layout/help4_0", Integer.valueOf(R.layout.help4));
        layoutIdLookup.put("layout/help5_0", Integer.valueOf(R.layout.help5));
        layoutIdLookup.put("layout/help6_0", Integer.valueOf(R.layout.help6));
        layoutIdLookup.put("layout/help7_0", Integer.valueOf(R.layout.help7));
        layoutIdLookup.put("layout/insta_snap_share_0", Integer.valueOf(R.layout.insta_snap_share));
        layoutIdLookup.put("layout/item_new_leder_board_0", Integer.valueOf(R.layout.item_new_leder_board));
        layoutIdLookup.put("layout/leaderboard_0", Integer.valueOf(R.layout.leaderboard));
        layoutIdLookup.put("layout/login_0", Integer.valueOf(R.layout.login));
        layoutIdLookup.put("layout/magic_bonus_0", Integer.valueOf(R.layout.magic_bonus));
        layoutIdLookup.put("layout/magic_box_collect_0", Integer.valueOf(R.layout.magic_box_collect));
        layoutIdLookup.put("layout/magic_box_timer_0", Integer.valueOf(R.layout.magic_box_timer));
        layoutIdLookup.put("layout/magic_box_timer_dash_0", Integer.valueOf(R.layout.magic_box_timer_dash));
        layoutIdLookup.put("layout/more_turnament_scroll_0", Integer.valueOf(R.layout.more_turnament_scroll));
        layoutIdLookup.put("layout/new_leader_board_0", Integer.valueOf(R.layout.new_leader_board));
        layoutIdLookup.put("layout/new_leader_board_info_0", Integer.valueOf(R.layout.new_leader_board_info));
        layoutIdLookup.put("layout/nlb_winner_declare_0", Integer.valueOf(R.layout.nlb_winner_declare));
        layoutIdLookup.put("layout/play_with_friend_public_cell_0", Integer.valueOf(R.layout.play_with_friend_public_cell));
        layoutIdLookup.put("layout/vip_store_avatar_items_0", Integer.valueOf(R.layout.vip_store_avatar_items));
        layoutIdLookup.put("layout/vip_store_cards_items_0", Integer.valueOf(R.layout.vip_store_cards_items));
        layoutIdLookup.put("layout/vip_store_dialog_0", Integer.valueOf(R.layout.vip_store_dialog));
        layoutIdLookup.put("layout/vip_store_theme_items_0", Integer.valueOf(R.layout.vip_store_theme_items));
        layoutIdLookup.put("layout/vipcenter_faq_item_0", Integer.valueOf(R.layout.vipcenter_faq_item));
    }
}
