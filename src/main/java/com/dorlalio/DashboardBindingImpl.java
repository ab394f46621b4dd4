/*
 * Maps the dashboard layout's views into DashboardBinding's fields by looking each one up by id
 * under the root. The static viewIds table pairs each resource id with a slot in a 128-entry
 * array. findViews fills slots 40 to 127 from that table. The private constructor then casts each
 * slot to its view type and passes them in DashboardBinding's parameter order, giving the root
 * itself as both the ConstraintLayout and the plain View arguments. No data is bound, so
 * hasPendingBindings and executeBindings have nothing to do.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import utils.CountAnimationTextView;

/**
 * Maps the dashboard layout's views into DashboardBinding by id. It is built on the root that
 * DataBindingUtil.setContentView has bound to LobbyScreenBinding (whose binding tags are cleared by
 * then), and leaves that binding as the root's data binding.
 */
public final class DashboardBindingImpl extends DashboardBinding {
    /**
     * Keys are R.id values and values are indexes into the array findViews builds. The table is
     * filled once by the static block when the class loads, and every instance shares it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each slot must equal the index the private constructor reads for that view, and the view
        // found under this id must fit the cast applied there, or construction throws
        // ClassCastException. SparseIntArray keeps its keys sorted, so findViews walks the pairs
        // in id order, not slot order. Putting the same id twice keeps only the last slot.
        viewIds.put(R.id.add_chips_text, 40);
        viewIds.put(R.id.anchor_view, 41);
        viewIds.put(R.id.animated_badge, 42);
        viewIds.put(R.id.banner_image, 43);
        viewIds.put(R.id.blocker_view, 44);
        viewIds.put(R.id.bonus_chips_text, 45);
        viewIds.put(R.id.bounce_view, 46);
        viewIds.put(R.id.call_mode_text, 47);
        viewIds.put(R.id.chips_frame, 48);
        viewIds.put(R.id.chips_text, 49);
        viewIds.put(R.id.coins_text, 50);
        viewIds.put(R.id.countdown_text, 51);
        viewIds.put(R.id.counter_text, 52);
        viewIds.put(R.id.dash_button_view, 53);
        viewIds.put(R.id.day_count_text, 54);
        viewIds.put(R.id.days_text, 55);
        viewIds.put(R.id.deal_timer_text, 56);
        viewIds.put(R.id.download_layout, 57);
        viewIds.put(R.id.download_percent_text, 58);
        viewIds.put(R.id.download_progress_bar, 59);
        viewIds.put(R.id.event_active_button, 60);
        viewIds.put(R.id.event_button, 61);
        viewIds.put(R.id.extra_button, 62);
        viewIds.put(R.id.extra_button_badge, 63);
        viewIds.put(R.id.fid_icon, 64);
        viewIds.put(R.id.gems_text, 65);
        viewIds.put(R.id.image_loading_view, 66);
        viewIds.put(R.id.knockout, 67);
        viewIds.put(R.id.knockout_frame, 68);
        viewIds.put(R.id.icLeaderBoard, 69);
        viewIds.put(R.id.seekBar1, 70);
        viewIds.put(R.id.level_text, 71);
        viewIds.put(R.id.loader_image_bottom, 72);
        viewIds.put(R.id.loader_image_top, 73);
        viewIds.put(R.id.loader_layout, 74);
        viewIds.put(R.id.loading_overlay, 75);
        viewIds.put(R.id.loading_progress_bar, 76);
        viewIds.put(R.id.loading_view, 77);
        viewIds.put(R.id.btnCollectMagic, 78);
        viewIds.put(R.id.magic_bonus_icon, 79);
        viewIds.put(R.id.main_button, 80);
        viewIds.put(R.id.txtLeaderBoardTimer, 81);
        viewIds.put(R.id.music_icon, 82);
        viewIds.put(R.id.notice_layout, 83);
        viewIds.put(R.id.notification_badge, 84);
        viewIds.put(R.id.notification_count_text, 85);
        viewIds.put(R.id.notification_icon, 86);
        viewIds.put(R.id.offer_button, 87);
        viewIds.put(R.id.promo_offer_layout, 88);
        viewIds.put(R.id.promo_offer_image, 89);
        viewIds.put(R.id.optional_banner, 90);
        viewIds.put(R.id.optional_button, 91);
        viewIds.put(R.id.overlay_layout, 92);
        viewIds.put(R.id.play_now, 93);
        viewIds.put(R.id.play_button_icon, 94);
        viewIds.put(R.id.play_button_shade, 95);
        viewIds.put(R.id.play_with_friends, 96);
        viewIds.put(R.id.play_with_friend_mode_icon, 97);
        viewIds.put(R.id.play_with_friend_tag, 98);
        viewIds.put(R.id.primary_button, 100);
        viewIds.put(R.id.primary_panel, 101);
        viewIds.put(R.id.pic_D, 102);
        viewIds.put(R.id.promo_close_button, 103);
        viewIds.put(R.id.promo_image_view, 104);
        viewIds.put(R.id.remote_image_view, 105);
        viewIds.put(R.id.request_count_text, 106);
        viewIds.put(R.id.reward_badge, 107);
        viewIds.put(R.id.reward_chips_text, 108);
        viewIds.put(R.id.reward_layout, 109);
        viewIds.put(R.id.reward_timer_text, 110);
        viewIds.put(R.id.sale_offer, 111);
        viewIds.put(R.id.secondary_button, 112);
        viewIds.put(R.id.secondary_panel, 113);
        viewIds.put(R.id.side_frame, 114);
        viewIds.put(R.id.click_slot, 115);
        viewIds.put(R.id.slot_animation, 116);
        viewIds.put(R.id.slot_placeholder, 117);
        viewIds.put(R.id.promo_offer_timer_layout, 118);
        viewIds.put(R.id.timer_layout, 119);
        viewIds.put(R.id.timer_view, 120);
        viewIds.put(R.id.user_name_text, 121);
        viewIds.put(R.id.online_notification, 122);
        viewIds.put(R.id.vip_loader_view, 123);
        viewIds.put(R.id.wallet_text, 124);
        viewIds.put(R.id.web_view, 125);
        viewIds.put(R.id.weekly_badge, 126);
        viewIds.put(R.id.xp_text, 127);
    }

    /**
     * The views are found in a static helper passed as an argument because Java requires this(...)
     * to be the first statement. The array therefore exists before any superclass code runs.
     */
    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 1 to 39 are left to the layout's binding tags, which LobbyScreenBinding maps and
        // clears; rootLayout and rootView are the root itself.
        this(bindingComponent, root, findViews(root));
    }

    /** The views by id: mapBindings skips a root that already has a binding (LobbyScreenBinding). */
    private static Object[] findViews(View root) {
        // Length 128 covers the highest slot, 127. Slots below 40 are never written and stay null.
        // Registering an id with slot 128 or above would throw ArrayIndexOutOfBoundsException
        // here.
        Object[] views = new Object[128];
        // keyAt and valueAt read the i-th pair for i from 0 to size minus one, so every registered
        // id is looked up exactly once.
        for (int i = 0; i < viewIds.size(); i++) {
            // findViewById searches the root and its descendants. For example, R.id.xp_text lands
            // in views[127], which becomes the last constructor argument as a TextView. An id
            // absent from the layout yields null, which casts without error and leaves that field
            // null.
            views[viewIds.valueAt(i)] = root.findViewById(viewIds.keyAt(i));
        }
        // The array is used only for this construction and is not kept.
        return views;
    }

    /**
     * Arguments are read by fixed index, so their order here must follow DashboardBinding's
     * constructor exactly. Moving a slot in viewIds without moving its read here hands a field the
     * wrong view, or makes the cast fail.
     */
    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The root goes into two parameters, so the layout's top element must be a
        // ConstraintLayout, or the cast throws before the superclass runs. Every other cast passes
        // null through unchanged.
        super(bindingComponent, root,
                (TextView) views[40],
                (View) views[41],
                (ImageView) views[42],
                (ImageView) views[43],
                (View) views[44],
                (TextView) views[45],
                (View) views[46],
                (TextView) views[47],
                (FrameLayout) views[48],
                (CountAnimationTextView) views[49],
                (TextView) views[50],
                (TextView) views[51],
                (TextView) views[52],
                (View) views[53],
                (TextView) views[54],
                (TextView) views[55],
                (TextView) views[56],
                (FrameLayout) views[57],
                (TextView) views[58],
                (ProgressBar) views[59],
                (ImageView) views[60],
                (ImageView) views[61],
                (ImageView) views[62],
                (ImageView) views[63],
                (ImageView) views[64],
                (TextView) views[65],
                (View) views[66],
                (ImageView) views[67],
                (FrameLayout) views[68],
                (ImageView) views[69],
                (ProgressBar) views[70],
                (TextView) views[71],
                (ImageView) views[72],
                (ImageView) views[73],
                (FrameLayout) views[74],
                (View) views[75],
                (ProgressBar) views[76],
                (View) views[77],
                (ImageView) views[78],
                (ImageView) views[79],
                (ImageView) views[80],
                (TextView) views[81],
                (ImageView) views[82],
                (FrameLayout) views[83],
                (TextView) views[84],
                (TextView) views[85],
                (ImageView) views[86],
                (ImageView) views[87],
                (FrameLayout) views[88],
                (ImageView) views[89],
                (ImageView) views[90],
                (ImageView) views[91],
                (FrameLayout) views[92],
                (ImageView) views[93],
                (ImageView) views[94],
                (ImageView) views[95],
                (ImageView) views[96],
                (ImageView) views[97],
                (ImageView) views[98],
                (View) views[122],
                (ImageView) views[100],
                (FrameLayout) views[101],
                (ImageView) views[102],
                (ImageView) views[103],
                (ImageView) views[104],
                (ImageView) views[105],
                (TextView) views[106],
                (ImageView) views[107],
                (TextView) views[108],
                (FrameLayout) views[109],
                (TextView) views[110],
                (ConstraintLayout) root,
                (View) root,
                (ImageView) views[111],
                (ImageView) views[112],
                (FrameLayout) views[113],
                (FrameLayout) views[114],
                (ImageView) views[115],
                (ImageView) views[116],
                (ImageView) views[117],
                (LinearLayout) views[118],
                (FrameLayout) views[119],
                (View) views[120],
                (TextView) views[121],
                (FrameLayout) views[122],
                (ImageView) views[123],
                (TextView) views[124],
                (WebView) views[125],
                (ImageView) views[126],
                (TextView) views[127]);
    }

    /**
     * The binding holds view references only, with no variables or expressions to recompute.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Nothing is ever marked dirty, so this always reports false, and callers that check it
        // before refreshing skip the refresh.
        return false;
    }

    /**
     * Left empty because no bound value exists to push into the views. Code that changes the
     * dashboard sets the views through the inherited fields directly.
     */
    @Override
    public final void executeBindings() {
    }
}
