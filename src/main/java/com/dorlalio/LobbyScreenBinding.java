/*
 * Turns an inflated lobby layout into a binding object. The public constructor has the data
 * binding library collect 133 view slots, and the private constructor casts each slot into the
 * field order DashboardViews expects, clears layout tags and marks the binding dirty. One dirty
 * bit in dirtyFlags, guarded by the instance lock, links the remaining methods: forceRebind sets
 * it, OooO0o0 reports whether any bit is set, and OooO0O0 takes and clears the bits and, when bit
 * 0x1 was set, restyles the text fields through TextStyleAdapter.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import utils.CountAnimationTextView;
import utils.MagicTextView;

/**
 * Within this class, dirtyFlags is made non-zero only by its initializer and by forceRebind, and
 * the only binding work is re-applying TextStyleAdapter styles.
 */
public final class LobbyScreenBinding extends DashboardViews {
  // Layout ids of views without bindings, mapped to their slot in the bindings array
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Slots 40 through 132 follow on from slots 0 to 39, which the super call also reads. Each
    // slot number here must match the index cast in the private constructor, so adding a view
    // means renumbering both places and raising the 133 passed to mapBindings.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.profile_container, 40);
    VIEWS_WITH_IDS.put(R.id.pic_D, 41);
    VIEWS_WITH_IDS.put(R.id.seekBar1, 42);
    VIEWS_WITH_IDS.put(R.id.sale_offer, 43);
    VIEWS_WITH_IDS.put(R.id.ask_for_chips_btn_D, 44);
    VIEWS_WITH_IDS.put(R.id.leaderboard_btn_D, 45);
    VIEWS_WITH_IDS.put(R.id.message_D, 46);
    VIEWS_WITH_IDS.put(R.id.rate_icon, 47);
    VIEWS_WITH_IDS.put(R.id.setting_btn, 48);
    VIEWS_WITH_IDS.put(R.id.request, 49);
    VIEWS_WITH_IDS.put(R.id.vip_frm, 50);
    VIEWS_WITH_IDS.put(R.id.vip_frm_bk, 51);
    VIEWS_WITH_IDS.put(R.id.vip_bk, 52);
    VIEWS_WITH_IDS.put(R.id.img_vip_diamond, 53);
    VIEWS_WITH_IDS.put(R.id.seekBar2, 54);
    VIEWS_WITH_IDS.put(R.id.imgStarProgressBKG, 55);
    VIEWS_WITH_IDS.put(R.id.slot_animation, 56);
    VIEWS_WITH_IDS.put(R.id.click_slot, 57);
    VIEWS_WITH_IDS.put(R.id.slot_lock, 58);
    VIEWS_WITH_IDS.put(R.id.frm_videopoker, 59);
    VIEWS_WITH_IDS.put(R.id.card1, 60);
    VIEWS_WITH_IDS.put(R.id.card2, 61);
    VIEWS_WITH_IDS.put(R.id.card3, 62);
    VIEWS_WITH_IDS.put(R.id.card4, 63);
    VIEWS_WITH_IDS.put(R.id.card5, 64);
    VIEWS_WITH_IDS.put(R.id.jacksorbetter, 65);
    VIEWS_WITH_IDS.put(R.id.shine, 66);
    VIEWS_WITH_IDS.put(R.id.click_videopoker, 67);
    VIEWS_WITH_IDS.put(R.id.videopoker_lock, 68);
    VIEWS_WITH_IDS.put(R.id.horizontalScrollView1, 69);
    VIEWS_WITH_IDS.put(R.id.play_with_friends, 70);
    VIEWS_WITH_IDS.put(R.id.play_now, 71);
    VIEWS_WITH_IDS.put(R.id.grp_table_category, 72);
    VIEWS_WITH_IDS.put(R.id.play_now_setting, 73);
    VIEWS_WITH_IDS.put(R.id.entry_chips_image, 74);
    VIEWS_WITH_IDS.put(R.id.play_now_setting_btn, 75);
    VIEWS_WITH_IDS.put(R.id.no_knock, 76);
    VIEWS_WITH_IDS.put(R.id.no_knock_setting, 77);
    VIEWS_WITH_IDS.put(R.id.no_knockentry_chips_image, 78);
    VIEWS_WITH_IDS.put(R.id.no_knock_setting_btn, 79);
    VIEWS_WITH_IDS.put(R.id.greedyDash, 80);
    VIEWS_WITH_IDS.put(R.id.adslayout, 81);
    VIEWS_WITH_IDS.put(R.id.knockout_frame, 82);
    VIEWS_WITH_IDS.put(R.id.knockout, 83);
    VIEWS_WITH_IDS.put(R.id.frm_knockout_time, 84);
    VIEWS_WITH_IDS.put(R.id.knockout_lock, 85);
    VIEWS_WITH_IDS.put(R.id.promo_offer_layout, 86);
    VIEWS_WITH_IDS.put(R.id.promo_offer_image, 87);
    VIEWS_WITH_IDS.put(R.id.promo_offer_timer_layout, 88);
    VIEWS_WITH_IDS.put(R.id.promo_offer_stock_layout, 89);
    VIEWS_WITH_IDS.put(R.id.promo_offer_progress_bg, 90);
    VIEWS_WITH_IDS.put(R.id.promo_offer_seekbar, 91);
    VIEWS_WITH_IDS.put(R.id.promo_offer_spinner_layout, 92);
    VIEWS_WITH_IDS.put(R.id.promo_offer_spinner_glow, 93);
    VIEWS_WITH_IDS.put(R.id.promo_offer_spinner_img_anim, 94);
    VIEWS_WITH_IDS.put(R.id.promoProgress, 95);
    VIEWS_WITH_IDS.put(R.id.grp_play_vc_category, 96);
    VIEWS_WITH_IDS.put(R.id.video_call_bg, 97);
    VIEWS_WITH_IDS.put(R.id.hand_anim, 98);
    VIEWS_WITH_IDS.put(R.id.ivNoads, 99);
    VIEWS_WITH_IDS.put(R.id.tournament_frame, 100);
    VIEWS_WITH_IDS.put(R.id.tournament, 101);
    VIEWS_WITH_IDS.put(R.id.tournament_lock, 102);
    VIEWS_WITH_IDS.put(R.id.play_on_table, 103);
    VIEWS_WITH_IDS.put(R.id.layout_create_private_table_btn, 104);
    VIEWS_WITH_IDS.put(R.id.create_private_table_btn, 105);
    VIEWS_WITH_IDS.put(R.id.private_lock, 106);
    VIEWS_WITH_IDS.put(R.id.btnCollectMagic, 107);
    VIEWS_WITH_IDS.put(R.id.tvMagicTime, 108);
    VIEWS_WITH_IDS.put(R.id.grp_reward, 109);
    VIEWS_WITH_IDS.put(R.id.video_image, 110);
    VIEWS_WITH_IDS.put(R.id.icn_reward, 111);
    VIEWS_WITH_IDS.put(R.id.video_text, 112);
    VIEWS_WITH_IDS.put(R.id.layout_Pot, 113);
    VIEWS_WITH_IDS.put(R.id.collect_tooltip, 114);
    VIEWS_WITH_IDS.put(R.id.small_chips1, 115);
    VIEWS_WITH_IDS.put(R.id.icLeaderBoard, 116);
    VIEWS_WITH_IDS.put(R.id.txtLeaderBoard, 117);
    VIEWS_WITH_IDS.put(R.id.txtLeaderBoardTimer, 118);
    VIEWS_WITH_IDS.put(R.id.btn_vip_store, 119);
    VIEWS_WITH_IDS.put(R.id.more_games, 120);
    VIEWS_WITH_IDS.put(R.id.btnSocialMedia, 121);
    VIEWS_WITH_IDS.put(R.id.appCompatImageView, 122);
    VIEWS_WITH_IDS.put(R.id.img_chips, 123);
    VIEWS_WITH_IDS.put(R.id.txt_social_chips, 124);
    VIEWS_WITH_IDS.put(R.id.online_notification, 125);
    VIEWS_WITH_IDS.put(R.id.online_image_back, 126);
    VIEWS_WITH_IDS.put(R.id.online_image, 127);
    VIEWS_WITH_IDS.put(R.id.online_dot, 128);
    VIEWS_WITH_IDS.put(R.id.online_progressBar, 129);
    VIEWS_WITH_IDS.put(R.id.online_chips_image, 130);
    VIEWS_WITH_IDS.put(R.id.grpVIP, 131);
    VIEWS_WITH_IDS.put(R.id.chips_frame, 132);
  }

  /**
   * Starts at -1 with every bit set, so pending work is reported from the moment the initializer
   * runs; the constructor's forceRebind then sets it to 0x1. Only bit 0x1 is tested, so -1 or 1
   * makes OooO0O0 restyle, while a value such as 2 would make OooO0o0 report true and OooO0O0
   * merely clear it.
   */
  public long dirtyFlags = -1L;

  /**
   * mapBindings walks the view tree under root and fills a 133-slot array, placing views found by
   * id through VIEWS_WITH_IDS; the array goes straight to the private constructor.
   */
  public LobbyScreenBinding(DataBindingComponent bindingComponent, View root) {
    // 133 is one more than the highest slot, 132 for chips_frame; a smaller count would leave that
    // index outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 133, null, VIEWS_WITH_IDS));
  }

  /**
   * bindings must be the array mapBindings built for this layout. Each cast below throws
   * ClassCastException if the view in that slot has another type, and a slot left null reaches the
   * base class as null.
   */
  private LobbyScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument position, not slot number, decides which DashboardViews field receives each view,
    // so slots appear out of numeric order: slot 39 comes first and slot 0, a ConstraintLayout,
    // sits partway through.
    super(bindingComponent, root,
          (TextView) bindings[39],
          (ImageView) bindings[44],
          (ImageView) bindings[107],
          (ConstraintLayout) bindings[121],
          (ImageView) bindings[119],
          (FrameLayout) bindings[132],
          (CountAnimationTextView) bindings[3],
          (TextView) bindings[27],
          (ImageView) bindings[57],
          (ImageView) bindings[67],
          (TextView) bindings[4],
          (ImageView) bindings[114],
          (ImageView) bindings[105],
          (TextView) bindings[1],
          (TextView) bindings[19],
          (TextView) bindings[36],
          (TextView) bindings[11],
          (TextView) bindings[6],
          (FrameLayout) bindings[84],
          (FrameLayout) bindings[59],
          (Group) bindings[96],
          (Group) bindings[109],
          (Group) bindings[72],
          (Group) bindings[131],
          (AppCompatImageView) bindings[116],
          (ImageView) bindings[55],
          (ImageView) bindings[53],
          (TextView) bindings[31],
          (ImageView) bindings[99],
          (ImageView) bindings[83],
          (FrameLayout) bindings[82],
          (ImageView) bindings[85],
          (TextView) bindings[13],
          (TextView) bindings[14],
          (TextView) bindings[15],
          (TextView) bindings[16],
          (TextView) bindings[17],
          (TextView) bindings[18],
          (FrameLayout) bindings[104],
          (ImageView) bindings[113],
          (ImageView) bindings[45],
          (TextView) bindings[2],
          (TextView) bindings[32],
          (ConstraintLayout) bindings[0],
          (TextView) bindings[5],
          (ImageView) bindings[46],
          (ImageView) bindings[120],
          (ImageView) bindings[76],
          (ImageView) bindings[77],
          (TextView) bindings[12],
          (TextView) bindings[8],
          (TextView) bindings[38],
          (ImageView) bindings[127],
          (TextView) bindings[37],
          (ConstraintLayout) bindings[125],
          (ProgressBar) bindings[129],
          (ImageView) bindings[41],
          (ImageView) bindings[71],
          (ImageView) bindings[73],
          (ImageView) bindings[103],
          (ImageView) bindings[70],
          (TextView) bindings[30],
          (ImageView) bindings[40],
          (ImageView) bindings[87],
          (FrameLayout) bindings[86],
          (FrameLayout) bindings[90],
          (TextView) bindings[26],
          (SeekBar) bindings[91],
          (ImageView) bindings[93],
          (ImageView) bindings[94],
          (FrameLayout) bindings[92],
          (FrameLayout) bindings[89],
          (TextView) bindings[20],
          (TextView) bindings[21],
          (TextView) bindings[22],
          (TextView) bindings[23],
          (LinearLayout) bindings[88],
          (ProgressBar) bindings[95],
          (ImageView) bindings[47],
          (ImageView) bindings[49],
          (MagicTextView) bindings[29],
          (TextView) bindings[34],
          (ImageView) bindings[43],
          (SeekBar) bindings[42],
          (SeekBar) bindings[54],
          (ImageView) bindings[48],
          (TextView) bindings[7],
          (TextView) bindings[33],
          (TextView) bindings[35],
          (ImageView) bindings[56],
          (ImageView) bindings[58],
          (TextView) bindings[24],
          (TextView) bindings[25],
          (ImageView) bindings[101],
          (FrameLayout) bindings[100],
          (ImageView) bindings[102],
          (TextView) bindings[108],
          (TextView) bindings[118],
          (TextView) bindings[124],
          (TextView) bindings[28],
          (ImageView) bindings[110],
          (MagicTextView) bindings[112],
          (ImageView) bindings[68],
          (TextView) bindings[9],
          (ImageView) bindings[50],
          (TextView) bindings[10]);
    // The data binding library finds these views by tags written in the layout; once the fields
    // hold them, the tags are reset to null. These calls throw NullPointerException if any of
    // these slots came back null.
    this.titleText.setTag(null);
    this.countText.setTag(null);
    this.subtitleText.setTag(null);
    this.hintText.setTag(null);
    this.scoreText.setTag(null);
    this.rankText.setTag(null);
    this.nameText.setTag(null);
    this.levelText.setTag(null);
    this.timeText.setTag(null);
    this.captionText.setTag(null);
    this.valueText.setTag(null);
    this.priceText.setTag(null);
    this.descriptionText.setTag(null);
    this.footerText.setTag(null);
    this.tagText.setTag(null);
    this.detailText.setTag(null);
    this.headerText.setTag(null);
    this.infoText.setTag(null);
    this.bodyPanel.setTag(null);
    this.coinText.setTag(null);
    this.bonusText.setTag(null);
    this.progressText.setTag(null);
    this.totalText.setTag(null);
    this.percentText.setTag(null);
    this.turnText.setTag(null);
    this.cardCountText.setTag(null);
    this.sideTitleText.setTag(null);
    this.sideSubtitleText.setTag(null);
    this.sideValueText.setTag(null);
    this.centerText.setTag(null);
    this.shadowText.setTag(null);
    this.scoreboardText.setTag(null);
    this.menuText.setTag(null);
    this.hostText.setTag(null);
    this.guestText.setTag(null);
    this.messageText.setTag(null);
    this.replyText.setTag(null);
    this.titleLabel.setTag(null);
    this.extraText.setTag(null);
    this.extraLabelText.setTag(null);
    // Associates this binding with the root view so the data binding library can find it again
    // from root.
    setRootTag(root);
    // Must run last, after every field is assigned, because an OooO0O0 pass reads those fields; it
    // sets the dirty bit and calls OooO0oo.
    forceRebind();
  }

  @Override
  public final boolean OooO0o0() {
    // Read under the same lock that forceRebind and OooO0O0 hold when writing, so the answer
    // reflects the latest completed write.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Overwrites rather than ORs: any other bits already set are dropped and only 0x1 remains, so -1
   * becomes 1.
   */
  public final void forceRebind() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the monitor is not held during OooO0oo.
    OooO0oo();
  }

  @Override
  public final void OooO0O0() {
    long dirtyLb = 0;
    synchronized(this) {
      dirtyLb = dirtyFlags;
      // Zeroing here means a forceRebind arriving while the styles below are applied sets the bit
      // again and is handled by a later call instead of being lost; OooO0o0 turns false as soon as
      // this snapshot is taken.
      dirtyFlags = 0;
    }
    // A snapshot of 1 or -1 masks to 1, so every style is applied; a snapshot of 0, as on a second
    // call with no forceRebind in between, skips them all.
    if ((dirtyLb & 0x1L) != 0) {
        // Styles 39 fields, one applyStyle call per view: each field whose tag was cleared in the
        // constructor, except bodyPanel.
        TextStyleAdapter.applyStyle(this.titleText);
        TextStyleAdapter.applyStyle(this.countText);
        TextStyleAdapter.applyStyle(this.subtitleText);
        TextStyleAdapter.applyStyle(this.hintText);
        TextStyleAdapter.applyStyle(this.scoreText);
        TextStyleAdapter.applyStyle(this.rankText);
        TextStyleAdapter.applyStyle(this.nameText);
        TextStyleAdapter.applyStyle(this.levelText);
        TextStyleAdapter.applyStyle(this.timeText);
        TextStyleAdapter.applyStyle(this.captionText);
        TextStyleAdapter.applyStyle(this.valueText);
        TextStyleAdapter.applyStyle(this.priceText);
        TextStyleAdapter.applyStyle(this.descriptionText);
        TextStyleAdapter.applyStyle(this.footerText);
        TextStyleAdapter.applyStyle(this.tagText);
        TextStyleAdapter.applyStyle(this.detailText);
        TextStyleAdapter.applyStyle(this.headerText);
        TextStyleAdapter.applyStyle(this.infoText);
        TextStyleAdapter.applyStyle(this.coinText);
        TextStyleAdapter.applyStyle(this.bonusText);
        TextStyleAdapter.applyStyle(this.progressText);
        TextStyleAdapter.applyStyle(this.totalText);
        TextStyleAdapter.applyStyle(this.percentText);
        TextStyleAdapter.applyStyle(this.turnText);
        TextStyleAdapter.applyStyle(this.cardCountText);
        TextStyleAdapter.applyStyle(this.sideTitleText);
        TextStyleAdapter.applyStyle(this.sideSubtitleText);
        TextStyleAdapter.applyStyle(this.sideValueText);
        TextStyleAdapter.applyStyle(this.centerText);
        TextStyleAdapter.applyStyle(this.shadowText);
        TextStyleAdapter.applyStyle(this.scoreboardText);
        TextStyleAdapter.applyStyle(this.menuText);
        TextStyleAdapter.applyStyle(this.hostText);
        TextStyleAdapter.applyStyle(this.guestText);
        TextStyleAdapter.applyStyle(this.messageText);
        TextStyleAdapter.applyStyle(this.replyText);
        TextStyleAdapter.applyStyle(this.titleLabel);
        TextStyleAdapter.applyStyle(this.extraText);
        TextStyleAdapter.applyStyle(this.extraLabelText);
    }
  }
}
