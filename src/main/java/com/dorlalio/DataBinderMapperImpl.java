/*
 * Turns an inflated layout's root view into its data-binding object, keyed by the layout's
 * resource id. The static layoutIds table converts a resource id into an internal number from 1 to
 * 43. getDataBinder(View) uses that number to choose a branch and checks that the root's string
 * tag names the expected layout. The branch then either calls a binding constructor directly, or
 * collects child views with ViewDataBinding.mapBindings, builds the binding, sets its flag field
 * to -1, clears view tags, attaches the binding to the root and calls invalidateAll. Unknown ids
 * return null and a mismatched tag throws. collectDependencies hands the runtime the library's
 * base adapters mapper, getLayoutId resolves a string key through DataBindingLayoutMap, and the
 * View[] overload returns null on every path.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import utils.CircularImageView;
import utils.CountAnimationTextView;
import utils.MagicTextView;
import utils.NumberCircleProgressBar;
import utils.SwagPoints;

/**
 * A DataBinderMapper that the data binding runtime queries for binding objects. Its only state is
 * the static layoutIds table, filled once when the class loads and read afterwards, so each method
 * works the same on any instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal layout numbers used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(43);

    static {
        // Values run from 1 to 43 with no gaps and no repeats, and each one matches exactly one
        // case label in getDataBinder. An id that is never put here yields 0 from the lookup, so
        // its view gets a null binding. Adding a layout therefore takes both a put with the next
        // number and a case with that number. The capacity of 43 given to the constructor equals
        // the number of entries, so the arrays do not need to grow while the block runs.
        layoutIds.put(R.layout.activity_help, 1);
        layoutIds.put(R.layout.activity_play_with_friends, 2);
        layoutIds.put(R.layout.activity_settings_dashborad, 3);
        layoutIds.put(R.layout.activity_tournament, 4);
        layoutIds.put(R.layout.activity_tournement_rules, 5);
        layoutIds.put(R.layout.activity_video_poker_help, 6);
        layoutIds.put(R.layout.activity_vip__center, 7);
        layoutIds.put(R.layout.activity_vipstore, 8);
        layoutIds.put(R.layout.adapter_store_new, 9);
        layoutIds.put(R.layout.alert_dialog_call, 10);
        layoutIds.put(R.layout.chips_history, 11);
        layoutIds.put(R.layout.chips_history_list_item, 12);
        layoutIds.put(R.layout.daily_bonus, 13);
        layoutIds.put(R.layout.dashboard, 14);
        layoutIds.put(R.layout.dialog_join_table_by_code, 15);
        layoutIds.put(R.layout.dialog_share_table_code, 16);
        layoutIds.put(R.layout.dialog_video_call_info, 17);
        layoutIds.put(R.layout.dialog_video_permission, 18);
        layoutIds.put(R.layout.help1, 19);
        layoutIds.put(R.layout.help2, 20);
        layoutIds.put(R.layout.help3, 21);
        layoutIds.put(R.layout.help4, 22);
        layoutIds.put(R.layout.help5, 23);
        layoutIds.put(R.layout.help6, 24);
        layoutIds.put(R.layout.help7, 25);
        layoutIds.put(R.layout.insta_snap_share, 26);
        layoutIds.put(R.layout.item_new_leder_board, 27);
        layoutIds.put(R.layout.leaderboard, 28);
        layoutIds.put(R.layout.login, 29);
        layoutIds.put(R.layout.magic_bonus, 30);
        layoutIds.put(R.layout.magic_box_collect, 31);
        layoutIds.put(R.layout.magic_box_timer, 32);
        layoutIds.put(R.layout.magic_box_timer_dash, 33);
        layoutIds.put(R.layout.more_turnament_scroll, 34);
        layoutIds.put(R.layout.new_leader_board, 35);
        layoutIds.put(R.layout.new_leader_board_info, 36);
        layoutIds.put(R.layout.nlb_winner_declare, 37);
        layoutIds.put(R.layout.play_with_friend_public_cell, 38);
        layoutIds.put(R.layout.vip_store_avatar_items, 39);
        layoutIds.put(R.layout.vip_store_cards_items, 40);
        layoutIds.put(R.layout.vip_store_dialog, 41);
        layoutIds.put(R.layout.vip_store_theme_items, 42);
        layoutIds.put(R.layout.vipcenter_faq_item, 43);
    }

    /**
     * Returns a new one-element list on each call, holding the base adapters mapper that ships
     * with the data binding library. The runtime then consults that mapper as well as this one.
     * The list is raw, so callers see no element type.
     */
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a single root view inflated from layout resource i. The steps are:
     * resource id to internal number, then a null check on the root's plain tag, then a string
     * match inside the per-layout case, then construction. It returns null for ids outside the
     * table. It throws RuntimeException when the root has no tag and IllegalArgumentException when
     * the tag names another layout. Every successful path ends in a new expression, so calling it
     * twice on one view yields two distinct binding objects.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for a missing key, and the table holds only 1 to 43, so 0
        // means the id is not one of these layouts. Example: R.layout.help4 gives 22, which
        // selects the help4 case, while an id never put gives 0.
        int layoutIndex = layoutIds.get(i);
        // A result of 0 skips the whole block, including the tag check, and falls to the null
        // return at the end.
        if (layoutIndex > 0) {
            // The tag is read only once the id is known to belong to this table, so a view from an
            // unrelated layout with no tag returns null instead of throwing.
            Object tag = view.getTag();
            // A known id with an untagged root stops with a RuntimeException rather than returning
            // null. This way the caller cannot mistake the failure for an unknown layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every label from 1 to 43 is present, and each case either returns a binding or
            // throws. The tag string is compared by calling equals on the literal, so a tag that
            // is not a String does not throw inside the comparison. It simply fails to match and
            // reaches the IllegalArgumentException.
            switch (layoutIndex) {
                case 1:
                    // This comparison also catches a view that does not match the id passed in.
                    // For example, a root whose tag names some other layout, passed with
                    // R.layout.activity_help, reaches this case and fails here instead of being
                    // bound as the wrong type.
                    if ("layout/activity_help_0".equals(tag)) {
                        // Like the other one-line cases, the constructor gets only the component
                        // and the root view. Any child lookup, tag clearing or root tagging these
                        // bindings need is not done in this mapper, unlike the longer cases below.
                        return new HelpPageBinding(dataBindingComponent, view);
                    }
                    // The fixed text ends in "Received: " and is passed to ListUtils.withPrefix
                    // together with the tag that actually failed to match. Every case ends with
                    // this same throw, using its own layout name.
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for activity_help is invalid. Received: "));
                case 2:
                    if ("layout/activity_play_with_friends_0".equals(tag)) {
                        return new CreateTableBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for activity_play_with_friends is invalid. Received: "));
                case 3:
                    if ("layout/activity_settings_dashborad_0".equals(tag)) {
                        return new SettingsPopupBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for activity_settings_dashborad is invalid. Received: "));
                case 4:
                    if ("layout/activity_tournament_0".equals(tag)) {
                        return new MoreTournamentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for activity_tournament is invalid. Received: "));
                case 5:
                    if ("layout/activity_tournement_rules_0".equals(tag)) {
                        return new HelpBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for activity_tournement_rules is invalid. Received: "));
                case 6:
                    if ("layout/activity_video_poker_help_0".equals(tag)) {
                        return new LeaderboardBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for activity_video_poker_help is invalid. Received: "));
                case 7:
                    if ("layout/activity_vip__center_0".equals(tag)) {
                        return new VipLevelBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for activity_vip__center is invalid. Received: "));
                case 8:
                    if ("layout/activity_vipstore_0".equals(tag)) {
                        // mapBindings walks the tree under the root and returns an array with 10
                        // slots, indexed by binding number. Views are placed by their binding tags
                        // or by the ids listed in VipStoreBinding.sViewsWithIds, and the root
                        // lands in slot 0, matching the "_0" ending of its tag. A slot whose view
                        // is not found stays null, and casting null succeeds in Java, so a missing
                        // view reaches the constructor as null.
                        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, VipStoreBinding.sViewsWithIds);
                        // The casts also check the view types bound for the layout.
                        MagicTextView magicText1 = (MagicTextView) mapBindings[1];
                        // Slots are read out of numeric order; what matters is that each slot's
                        // cast names the type the layout declares at that binding number. A
                        // mismatch throws ClassCastException before any binding object exists, so
                        // no half-built binding is left on the root.
                        ImageButton imageButton2 = (ImageButton) mapBindings[2];
                        ImageView image8 = (ImageView) mapBindings[8];
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings[0];
                        ImageView image4 = (ImageView) mapBindings[4];
                        RecyclerView recyclerView9 = (RecyclerView) mapBindings[9];
                        TextView text3 = (TextView) mapBindings[3];
                        MagicTextView magicText6 = (MagicTextView) mapBindings[6];
                        MagicTextView magicText5 = (MagicTextView) mapBindings[5];
                        MagicTextView magicText7 = (MagicTextView) mapBindings[7];
                        // Arguments follow the constructor's parameter order, not slot order: 1,
                        // 2, 0, 9, 3, 6, 5, 7. Swapping two arguments of the same type, such as
                        // the MagicTextViews from slots 6 and 5, would still compile but would
                        // bind the wrong views.
                        VipStoreBinding vipStoreBinding = new VipStoreBinding(dataBindingComponent, view, magicText1, imageButton2, constraintLayout0, recyclerView9, text3, magicText6, magicText5, magicText7);
                        // -1 has every bit set in two's complement, whatever the width of the
                        // field, so every flag bit the binding tracks starts raised.
                        vipStoreBinding.mDirtyFlags = -1;
                        // Clears the plain tag on the closeButton view, so code that later calls
                        // getTag on that view sees null rather than a value left from inflation.
                        vipStoreBinding.closeButton.setTag((Object) null);
                        // Stores the binding on the root under the R.id.dataBinding key, which is
                        // where DataBindingUtil.getBinding looks for it. This keyed tag is
                        // separate from the plain tag compared earlier, so the layout string stays
                        // readable through getTag.
                        view.setTag(R.id.dataBinding, vipStoreBinding);
                        // Runs only after construction, flag setup and tagging are complete, so
                        // whatever invalidateAll triggers acts on a binding that is already
                        // attached to its root.
                        vipStoreBinding.invalidateAll();
                        return vipStoreBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for activity_vipstore is invalid. Received: "));
                case 9:
                    if ("layout/adapter_store_new_0".equals(tag)) {
                        return new StoreLayoutBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for adapter_store_new is invalid. Received: "));
                case 10:
                    if ("layout/alert_dialog_call_0".equals(tag)) {
                        // alert_dialog_call maps eight slots using PopupBinding2.VIEW_ID_MAP as
                        // its id table. Each slot is still cast to its declared type even though
                        // the constructor receives only one of them.
                        Object[] mapBindings2 = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, PopupBinding2.VIEW_ID_MAP);
                        MagicTextView magicText5 = (MagicTextView) mapBindings2[5];
                        MagicTextView magicText6 = (MagicTextView) mapBindings2[6];
                        ImageView image7 = (ImageView) mapBindings2[7];
                        SwagPoints swagPoints4 = (SwagPoints) mapBindings2[4];
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings2[0];
                        MagicTextView magicText3 = (MagicTextView) mapBindings2[3];
                        ImageView image1 = (ImageView) mapBindings2[1];
                        MagicTextView magicText2 = (MagicTextView) mapBindings2[2];
                        // PopupBinding2 receives slot 0, the root ConstraintLayout, as its only
                        // view argument.
                        PopupBinding2 popupBinding2 = new PopupBinding2(dataBindingComponent, view, constraintLayout0);
                        // The flag field is named dirtyFlags here, mDirtyFlags in VipStoreBinding
                        // and pendingFlags in CardItemBinding. A new case must assign the field
                        // its own binding class declares.
                        popupBinding2.dirtyFlags = -1;
                        popupBinding2.constraintLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, popupBinding2);
                        popupBinding2.invalidateAll();
                        return popupBinding2;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for alert_dialog_call is invalid. Received: "));
                case 11:
                    if ("layout/chips_history_0".equals(tag)) {
                        // chips_history maps thirteen slots: TextViews in 1 through 7, ImageViews
                        // in 8 through 11 and a ListView in 12, with the root ConstraintLayout in
                        // 0.
                        Object[] mapBindings3 = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, HeaderListBinding.VIEWS_WITH_IDS);
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings3[0];
                        ImageView image8 = (ImageView) mapBindings3[8];
                        ImageView image10 = (ImageView) mapBindings3[10];
                        ImageView image9 = (ImageView) mapBindings3[9];
                        ImageView image11 = (ImageView) mapBindings3[11];
                        ListView listView12 = (ListView) mapBindings3[12];
                        TextView text7 = (TextView) mapBindings3[7];
                        TextView text2 = (TextView) mapBindings3[2];
                        TextView text4 = (TextView) mapBindings3[4];
                        TextView text5 = (TextView) mapBindings3[5];
                        TextView text3 = (TextView) mapBindings3[3];
                        TextView text6 = (TextView) mapBindings3[6];
                        TextView text1 = (TextView) mapBindings3[1];
                        // Passes slot 0 and then the seven TextViews in slot order 7, 2, 4, 5, 3,
                        // 6, 1. The ImageViews and the ListView are type-checked by their casts
                        // but not passed.
                        HeaderListBinding headerListBinding = new HeaderListBinding(dataBindingComponent, view, constraintLayout0, text7, text2, text4, text5, text3, text6, text1);
                        headerListBinding.dirtyFlags = -1;
                        // Eight plain tags are cleared, one for each view field set from the
                        // constructor arguments, including rootLayout last. Following this
                        // pattern, a view added to the constructor gets its own clear here.
                        headerListBinding.titleText.setTag((Object) null);
                        headerListBinding.subtitleText.setTag((Object) null);
                        headerListBinding.firstValueText.setTag((Object) null);
                        headerListBinding.secondValueText.setTag((Object) null);
                        headerListBinding.thirdValueText.setTag((Object) null);
                        headerListBinding.fourthValueText.setTag((Object) null);
                        headerListBinding.fifthValueText.setTag((Object) null);
                        headerListBinding.rootLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, headerListBinding);
                        headerListBinding.invalidateAll();
                        return headerListBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for chips_history is invalid. Received: "));
                case 12:
                    if ("layout/chips_history_list_item_0".equals(tag)) {
                        return new ChipsHistoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for chips_history_list_item is invalid. Received: "));
                case 13:
                    if ("layout/daily_bonus_0".equals(tag)) {
                        return new DailyBonusBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for daily_bonus is invalid. Received: "));
                case 14:
                    if ("layout/dashboard_0".equals(tag)) {
                        return new LobbyScreenBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for dashboard is invalid. Received: "));
                case 15:
                    if ("layout/dialog_join_table_by_code_0".equals(tag)) {
                        return new JoinTableDialogBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for dialog_join_table_by_code is invalid. Received: "));
                case 16:
                    if ("layout/dialog_share_table_code_0".equals(tag)) {
                        return new ShareTableDialogBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for dialog_share_table_code is invalid. Received: "));
                case 17:
                    if ("layout/dialog_video_call_info_0".equals(tag)) {
                        // dialog_video_call_info maps nine slots from
                        // VideoCallItemBinding.videoCallIds. AppCompatImageViews are expected in 5
                        // to 7 and ImageViews in 3, 4 and 8, while the binding keeps only slots 0,
                        // 1 and 2.
                        Object[] mapBindings4 = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, VideoCallItemBinding.videoCallIds);
                        AppCompatImageView appCompatImage6 = (AppCompatImageView) mapBindings4[6];
                        ImageView image3 = (ImageView) mapBindings4[3];
                        ImageView image4 = (ImageView) mapBindings4[4];
                        ImageView image8 = (ImageView) mapBindings4[8];
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings4[0];
                        AppCompatImageView appCompatImage5 = (AppCompatImageView) mapBindings4[5];
                        AppCompatImageView appCompatImage7 = (AppCompatImageView) mapBindings4[7];
                        TextView text1 = (TextView) mapBindings4[1];
                        TextView text2 = (TextView) mapBindings4[2];
                        // This constructor takes the root view first and the component last, the
                        // reverse of most bindings here. It receives slot 1, then slot 2, then
                        // slot 0.
                        VideoCallItemBinding videoCallItemBinding = new VideoCallItemBinding(view, text1, text2, constraintLayout0, dataBindingComponent);
                        videoCallItemBinding.dirtyFlags = -1;
                        // Clears the plain tags of the three views the binding stores, root layout
                        // first.
                        videoCallItemBinding.rootLayout.setTag((Object) null);
                        videoCallItemBinding.secondText.setTag((Object) null);
                        videoCallItemBinding.firstText.setTag((Object) null);
                        view.setTag(R.id.dataBinding, videoCallItemBinding);
                        videoCallItemBinding.invalidateAll();
                        return videoCallItemBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for dialog_video_call_info is invalid. Received: "));
                case 18:
                    if ("layout/dialog_video_permission_0".equals(tag)) {
                        // dialog_video_permission maps eight slots with ConstraintLayouts at both
                        // 0 and 1. Only slot 0 becomes part of ContinueDialogBinding.
                        Object[] mapBindings5 = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, ContinueDialogBinding.continueDialogIds);
                        TextView text7 = (TextView) mapBindings5[7];
                        TextView text6 = (TextView) mapBindings5[6];
                        ImageView image4 = (ImageView) mapBindings5[4];
                        TextView text3 = (TextView) mapBindings5[3];
                        ImageView image2 = (ImageView) mapBindings5[2];
                        ImageView image5 = (ImageView) mapBindings5[5];
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings5[0];
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) mapBindings5[1];
                        // The single view argument is the root layout from slot 0; the TextViews
                        // and ImageViews in slots 2 to 7 are checked only by their casts.
                        ContinueDialogBinding continueDialogBinding = new ContinueDialogBinding(dataBindingComponent, view, constraintLayout0);
                        continueDialogBinding.dirtyFlags = -1;
                        continueDialogBinding.constraintLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, continueDialogBinding);
                        continueDialogBinding.invalidateAll();
                        return continueDialogBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for dialog_video_permission is invalid. Received: "));
                case 19:
                    if ("layout/help1_0".equals(tag)) {
                        return new HelpRulesOneBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for help1 is invalid. Received: "));
                case 20:
                    if ("layout/help2_0".equals(tag)) {
                        return new RulesSixBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for help2 is invalid. Received: "));
                case 21:
                    if ("layout/help3_0".equals(tag)) {
                        return new RulesThreeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for help3 is invalid. Received: "));
                case 22:
                    if ("layout/help4_0".equals(tag)) {
                        // help4 maps five slots from RulesTwoBindingImpl.viewIds: TextViews at 1
                        // and 2, ImageViews at 3 and 4, and the root in 0.
                        Object[] mapBindings6 = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, RulesTwoBindingImpl.viewIds);
                        ImageView image4 = (ImageView) mapBindings6[4];
                        TextView text1 = (TextView) mapBindings6[1];
                        TextView text2 = (TextView) mapBindings6[2];
                        ImageView image3 = (ImageView) mapBindings6[3];
                        // Only the two TextViews reach the constructor. The root is not a
                        // constructor argument, so its tag is cleared through the array just
                        // below.
                        RulesTwoBindingImpl rulesTwoBindingImpl = new RulesTwoBindingImpl(dataBindingComponent, view, text1, text2);
                        rulesTwoBindingImpl.mDirtyFlags = -1;
                        // Both passed TextViews lose their plain tags through the binding's own
                        // fields before the root is handled.
                        rulesTwoBindingImpl.text1.setTag((Object) null);
                        rulesTwoBindingImpl.text2.setTag((Object) null);
                        ((ConstraintLayout) mapBindings6[0]).setTag((Object) null);
                        // setRootTag attaches the binding to the root view. Other cases do the
                        // same thing with an explicit view.setTag under R.id.dataBinding, and this
                        // case uses the ViewDataBinding helper instead.
                        rulesTwoBindingImpl.setRootTag(view);
                        rulesTwoBindingImpl.invalidateAll();
                        return rulesTwoBindingImpl;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for help4 is invalid. Received: "));
                case 23:
                    if ("layout/help5_0".equals(tag)) {
                        return new RulesFourBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for help5 is invalid. Received: "));
                case 24:
                    if ("layout/help6_0".equals(tag)) {
                        return new RulesFiveBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for help6 is invalid. Received: "));
                case 25:
                    if ("layout/help7_0".equals(tag)) {
                        // help7 maps fifteen slots: TextViews in 1 to 7, ImageViews in 8 to 14 and
                        // the root layout in 0.
                        Object[] mapBindings7 = ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, Help7Binding.viewIds);
                        TextView text1 = (TextView) mapBindings7[1];
                        TextView text5 = (TextView) mapBindings7[5];
                        TextView text2 = (TextView) mapBindings7[2];
                        TextView text3 = (TextView) mapBindings7[3];
                        TextView text4 = (TextView) mapBindings7[4];
                        TextView text6 = (TextView) mapBindings7[6];
                        TextView text7 = (TextView) mapBindings7[7];
                        ImageView image12 = (ImageView) mapBindings7[12];
                        ImageView image8 = (ImageView) mapBindings7[8];
                        ImageView image9 = (ImageView) mapBindings7[9];
                        ImageView image10 = (ImageView) mapBindings7[10];
                        ImageView image11 = (ImageView) mapBindings7[11];
                        ImageView image13 = (ImageView) mapBindings7[13];
                        ImageView image14 = (ImageView) mapBindings7[14];
                        // The seven TextViews are passed in slot order 1, 5, 2, 3, 4, 6, 7, so
                        // slot 5 is the second text argument, not the fifth.
                        Help7Binding help7Binding = new Help7Binding(dataBindingComponent, view, text1, text5, text2, text3, text4, text6, text7);
                        help7Binding.dirtyFlags = -1;
                        // Seven clears follow, one per text field set from the constructor. The
                        // root's plain tag is then cleared through slot 0, since the constructor
                        // never received it.
                        help7Binding.titleText.setTag((Object) null);
                        help7Binding.subtitleText.setTag((Object) null);
                        help7Binding.firstText.setTag((Object) null);
                        help7Binding.secondText.setTag((Object) null);
                        help7Binding.thirdText.setTag((Object) null);
                        help7Binding.fourthText.setTag((Object) null);
                        help7Binding.fifthText.setTag((Object) null);
                        ((ConstraintLayout) mapBindings7[0]).setTag((Object) null);
                        // Attaches the binding to the root only after every tag clear, so a lookup
                        // through the root never finds the binding with views still carrying
                        // inflation tags.
                        help7Binding.setRootTag(view);
                        help7Binding.invalidateAll();
                        return help7Binding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for help7 is invalid. Received: "));
                case 26:
                    if ("layout/insta_snap_share_0".equals(tag)) {
                        // insta_snap_share maps four slots with the id table from
                        // InstaSnapShareBinding, while the object built is
                        // InstaSnapShareBindingImpl.
                        Object[] mapBindings8 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, InstaSnapShareBinding.viewIds);
                        // The casts sit inside the argument list, so a wrong view type still
                        // throws ClassCastException before the constructor runs. The slot order is
                        // 3, 0, 1, 2.
                        InstaSnapShareBindingImpl instaSnapShareBinding = new InstaSnapShareBindingImpl(dataBindingComponent, view, (ImageView) mapBindings8[3], (ConstraintLayout) mapBindings8[0], (TextView) mapBindings8[1], (TextView) mapBindings8[2]);
                        instaSnapShareBinding.dirtyFlags = -1;
                        // Clears the plain tags of slot 0 and the two TextViews from slots 1 and
                        // 2; the ImageView from slot 3 keeps its tag.
                        instaSnapShareBinding.shareContainer.setTag((Object) null);
                        instaSnapShareBinding.firstTextView.setTag((Object) null);
                        instaSnapShareBinding.secondTextView.setTag((Object) null);
                        view.setTag(R.id.dataBinding, instaSnapShareBinding);
                        instaSnapShareBinding.invalidateAll();
                        return instaSnapShareBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for insta_snap_share is invalid. Received: "));
                case 27:
                    if ("layout/item_new_leder_board_0".equals(tag)) {
                        // item_new_leder_board maps eleven slots from
                        // LeaderboardRowBinding.viewIdMap. They include three LinearLayouts at 1,
                        // 6 and 8 and a CircularImageView at 3.
                        Object[] mapBindings9 = ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, LeaderboardRowBinding.viewIdMap);
                        TextView text10 = (TextView) mapBindings9[10];
                        ImageView image9 = (ImageView) mapBindings9[9];
                        ImageView image5 = (ImageView) mapBindings9[5];
                        LinearLayout linearLayout8 = (LinearLayout) mapBindings9[8];
                        LinearLayout linearLayout6 = (LinearLayout) mapBindings9[6];
                        LinearLayout linearLayout1 = (LinearLayout) mapBindings9[1];
                        TextView text4 = (TextView) mapBindings9[4];
                        TextView text2 = (TextView) mapBindings9[2];
                        CircularImageView circularImage3 = (CircularImageView) mapBindings9[3];
                        TextView text7 = (TextView) mapBindings9[7];
                        // Nine views are passed in slot order 10, 5, 8, 6, 1, 4, 2, 3, 7. The
                        // ImageView at 9 and the root at 0 are checked only by their casts.
                        LeaderboardRowBinding leaderboardRowBinding = new LeaderboardRowBinding(dataBindingComponent, view, text10, image5, linearLayout8, linearLayout6, linearLayout1, text4, text2, circularImage3, text7);
                        // The -1 written here is replaced by 1 inside the synchronized block
                        // before anything in this method reads it, so the flag this method leaves
                        // behind is 1.
                        leaderboardRowBinding.dirtyFlags = -1;
                        ((ConstraintLayout) mapBindings9[0]).setTag((Object) null);
                        // Attaches the binding to the root before the flag is set and the rebind
                        // requested.
                        leaderboardRowBinding.setRootTag(view);
                        // Unlike the other cases, this one does not call invalidateAll. Instead it
                        // writes the flag while holding the binding's monitor, so other code that
                        // synchronizes on the same binding sees the completed write. The value 1
                        // leaves only the lowest bit raised.
                        synchronized (leaderboardRowBinding) {
                            leaderboardRowBinding.dirtyFlags = 1;
                        }
                        // requestRebind is the ViewDataBinding method that schedules the pending
                        // bindings to run. With the flag at 1, that run has exactly the lowest
                        // flag bit to act on.
                        leaderboardRowBinding.requestRebind();
                        return leaderboardRowBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for item_new_leder_board is invalid. Received: "));
                case 28:
                    if ("layout/leaderboard_0".equals(tag)) {
                        // leaderboard maps eighteen slots from LeaderboardBinding2.viewIds. They
                        // include a RadioGroup at 4 holding RadioButtons at 5 and 6, a ListView at
                        // 7 and a nested ConstraintLayout at 8.
                        Object[] mapBindings10 = ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, LeaderboardBinding2.viewIds);
                        TextView text1 = (TextView) mapBindings10[1];
                        ImageView image3 = (ImageView) mapBindings10[3];
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings10[0];
                        ImageView image2 = (ImageView) mapBindings10[2];
                        TextView text15 = (TextView) mapBindings10[15];
                        ListView listView7 = (ListView) mapBindings10[7];
                        TextView text10 = (TextView) mapBindings10[10];
                        ConstraintLayout constraintLayout8 = (ConstraintLayout) mapBindings10[8];
                        TextView text17 = (TextView) mapBindings10[17];
                        ImageView image9 = (ImageView) mapBindings10[9];
                        ImageView image12 = (ImageView) mapBindings10[12];
                        RadioButton radioButton5 = (RadioButton) mapBindings10[5];
                        RadioButton radioButton6 = (RadioButton) mapBindings10[6];
                        RadioGroup radioGroup4 = (RadioGroup) mapBindings10[4];
                        TextView text11 = (TextView) mapBindings10[11];
                        TextView text16 = (TextView) mapBindings10[16];
                        TextView text14 = (TextView) mapBindings10[14];
                        ImageView image13 = (ImageView) mapBindings10[13];
                        // Nine views are passed in slot order 0, 15, 10, 8, 9, 12, 11, 16, 14. The
                        // radio controls, the ListView and slots 1, 2, 3, 13 and 17 are checked
                        // only by their casts.
                        LeaderboardBinding2 leaderboardBinding2 = new LeaderboardBinding2(dataBindingComponent, view, constraintLayout0, text15, text10, constraintLayout8, image9, image12, text11, text16, text14);
                        leaderboardBinding2.dirtyFlags = -1;
                        // Only rootLayout has its plain tag cleared, although nine views were
                        // passed to the constructor.
                        leaderboardBinding2.rootLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, leaderboardBinding2);
                        leaderboardBinding2.invalidateAll();
                        return leaderboardBinding2;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for leaderboard is invalid. Received: "));
                case 29:
                    if ("layout/login_0".equals(tag)) {
                        // login maps eighteen slots, including three ConstraintLayout Group
                        // helpers at 1, 12 and 16, nested ConstraintLayouts at 5 and 8, and
                        // LinearLayouts at 4 and 10.
                        Object[] mapBindings11 = ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, ActivityLoginBinding.VIEW_IDS);
                        Group group16 = (Group) mapBindings11[16];
                        ImageView image17 = (ImageView) mapBindings11[17];
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings11[0];
                        Group group12 = (Group) mapBindings11[12];
                        ConstraintLayout constraintLayout8 = (ConstraintLayout) mapBindings11[8];
                        TextView text9 = (TextView) mapBindings11[9];
                        TextView text6 = (TextView) mapBindings11[6];
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) mapBindings11[5];
                        ImageView image3 = (ImageView) mapBindings11[3];
                        ImageView image13 = (ImageView) mapBindings11[13];
                        TextView text15 = (TextView) mapBindings11[15];
                        Group group1 = (Group) mapBindings11[1];
                        LinearLayout linearLayout4 = (LinearLayout) mapBindings11[4];
                        TextView text7 = (TextView) mapBindings11[7];
                        ImageView image14 = (ImageView) mapBindings11[14];
                        LinearLayout linearLayout10 = (LinearLayout) mapBindings11[10];
                        TextView text11 = (TextView) mapBindings11[11];
                        TextView text2 = (TextView) mapBindings11[2];
                        // The binding receives only the root ConstraintLayout from slot 0; the
                        // other seventeen slots are checked by type alone.
                        ActivityLoginBinding activityLoginBinding = new ActivityLoginBinding(dataBindingComponent, view, constraintLayout0);
                        activityLoginBinding.dirtyFlags = -1;
                        activityLoginBinding.constraintLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, activityLoginBinding);
                        activityLoginBinding.invalidateAll();
                        return activityLoginBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for login is invalid. Received: "));
                case 30:
                    if ("layout/magic_bonus_0".equals(tag)) {
                        // magic_bonus maps twenty-four slots from MagicBoxBinding.sViewsWithIds.
                        // They include a CountAnimationTextView at 12, a NumberCircleProgressBar
                        // at 16 and a FrameLayout at 23.
                        Object[] mapBindings12 = ViewDataBinding.mapBindings(dataBindingComponent, view, 24, null, MagicBoxBinding.sViewsWithIds);
                        TextView text13 = (TextView) mapBindings12[13];
                        LinearLayout linearLayout20 = (LinearLayout) mapBindings12[20];
                        ImageView image22 = (ImageView) mapBindings12[22];
                        FrameLayout frameLayout23 = (FrameLayout) mapBindings12[23];
                        TextView text10 = (TextView) mapBindings12[10];
                        ImageView image21 = (ImageView) mapBindings12[21];
                        LinearLayout linearLayout18 = (LinearLayout) mapBindings12[18];
                        ImageView image15 = (ImageView) mapBindings12[15];
                        ImageView image19 = (ImageView) mapBindings12[19];
                        ImageView image17 = (ImageView) mapBindings12[17];
                        CountAnimationTextView countText12 = (CountAnimationTextView) mapBindings12[12];
                        TextView text7 = (TextView) mapBindings12[7];
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings12[0];
                        NumberCircleProgressBar progressBar16 = (NumberCircleProgressBar) mapBindings12[16];
                        TextView text8 = (TextView) mapBindings12[8];
                        TextView text2 = (TextView) mapBindings12[2];
                        TextView text3 = (TextView) mapBindings12[3];
                        TextView text4 = (TextView) mapBindings12[4];
                        TextView text5 = (TextView) mapBindings12[5];
                        TextView text6 = (TextView) mapBindings12[6];
                        TextView text1 = (TextView) mapBindings12[1];
                        TextView text11 = (TextView) mapBindings12[11];
                        TextView text9 = (TextView) mapBindings12[9];
                        ImageView image14 = (ImageView) mapBindings12[14];
                        // Sixteen views are passed in slot order 13, 23, 10, 21, 12, 7, 0, 8, 2,
                        // 3, 4, 5, 6, 1, 11, 9. The LinearLayouts, the progress bar and the
                        // remaining ImageViews are checked only by their casts.
                        MagicBoxBinding magicBoxBinding = new MagicBoxBinding(dataBindingComponent, view, text13, frameLayout23, text10, image21, countText12, text7, constraintLayout0, text8, text2, text3, text4, text5, text6, text1, text11, text9);
                        magicBoxBinding.mDirtyFlags = -1;
                        // Fourteen plain tags are cleared through the binding's fields, with
                        // container last. Which slot a field holds depends on the constructor's
                        // parameter order, so check that order before adding or removing a clear.
                        magicBoxBinding.titleText.setTag((Object) null);
                        magicBoxBinding.subtitleText.setTag((Object) null);
                        magicBoxBinding.amountText.setTag((Object) null);
                        magicBoxBinding.hintText.setTag((Object) null);
                        magicBoxBinding.buttonText.setTag((Object) null);
                        magicBoxBinding.descriptionText.setTag((Object) null);
                        magicBoxBinding.countText.setTag((Object) null);
                        magicBoxBinding.priceText.setTag((Object) null);
                        magicBoxBinding.timeText.setTag((Object) null);
                        magicBoxBinding.statusText.setTag((Object) null);
                        magicBoxBinding.detailText.setTag((Object) null);
                        magicBoxBinding.footerText.setTag((Object) null);
                        magicBoxBinding.valueText.setTag((Object) null);
                        magicBoxBinding.container.setTag((Object) null);
                        view.setTag(R.id.dataBinding, magicBoxBinding);
                        magicBoxBinding.invalidateAll();
                        return magicBoxBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for magic_bonus is invalid. Received: "));
                case 31:
                    if ("layout/magic_box_collect_0".equals(tag)) {
                        // magic_box_collect maps six slots: a TextView at 1, a Button at 2,
                        // ImageViews at 3, 4 and 5, and the root in 0.
                        Object[] mapBindings13 = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, CollectBinding.sViewsWithIds);
                        ImageView image5 = (ImageView) mapBindings13[5];
                        Button button2 = (Button) mapBindings13[2];
                        ImageView image3 = (ImageView) mapBindings13[3];
                        ImageView image4 = (ImageView) mapBindings13[4];
                        TextView text1 = (TextView) mapBindings13[1];
                        // Passes slots 5, 2 and 1; the ImageViews at 3 and 4 are only
                        // type-checked.
                        CollectBinding collectBinding = new CollectBinding(dataBindingComponent, view, image5, button2, text1);
                        collectBinding.mDirtyFlags = -1;
                        // The button and the title view are cleared through binding fields and the
                        // root through slot 0. After that, setRootTag attaches the binding.
                        collectBinding.actionButton.setTag((Object) null);
                        ((ConstraintLayout) mapBindings13[0]).setTag((Object) null);
                        collectBinding.titleView.setTag((Object) null);
                        collectBinding.setRootTag(view);
                        collectBinding.invalidateAll();
                        return collectBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for magic_box_collect is invalid. Received: "));
                case 32:
                    if ("layout/magic_box_timer_0".equals(tag)) {
                        // magic_box_timer maps twenty slots in a repeating shape. For k from 0 to
                        // 3, slot 4k+1 is an ImageView, 4k+2 and 4k+3 are TextViews and 4k+4 is an
                        // ImageView, followed by an ImageView at 17 and TextViews at 18 and 19.
                        // For example, k=2 gives an ImageView at 9, TextViews at 10 and 11 and an
                        // ImageView at 12. The root FrameLayout sits in 0.
                        Object[] mapBindings14 = ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, ChipsTimerBinding.sViewsWithIds);
                        FrameLayout frameLayout0 = (FrameLayout) mapBindings14[0];
                        ImageView image1 = (ImageView) mapBindings14[1];
                        ImageView image5 = (ImageView) mapBindings14[5];
                        ImageView image9 = (ImageView) mapBindings14[9];
                        ImageView image13 = (ImageView) mapBindings14[13];
                        ImageView image17 = (ImageView) mapBindings14[17];
                        ImageView image4 = (ImageView) mapBindings14[4];
                        ImageView image8 = (ImageView) mapBindings14[8];
                        ImageView image12 = (ImageView) mapBindings14[12];
                        ImageView image16 = (ImageView) mapBindings14[16];
                        TextView text2 = (TextView) mapBindings14[2];
                        TextView text6 = (TextView) mapBindings14[6];
                        TextView text10 = (TextView) mapBindings14[10];
                        TextView text14 = (TextView) mapBindings14[14];
                        TextView text18 = (TextView) mapBindings14[18];
                        TextView text3 = (TextView) mapBindings14[3];
                        TextView text7 = (TextView) mapBindings14[7];
                        TextView text11 = (TextView) mapBindings14[11];
                        TextView text15 = (TextView) mapBindings14[15];
                        TextView text19 = (TextView) mapBindings14[19];
                        // Only the root FrameLayout from slot 0 is passed; the other nineteen
                        // slots are checked by type.
                        ChipsTimerBinding chipsTimerBinding = new ChipsTimerBinding(dataBindingComponent, view, frameLayout0);
                        chipsTimerBinding.mDirtyFlags = -1;
                        chipsTimerBinding.frame.setTag((Object) null);
                        view.setTag(R.id.dataBinding, chipsTimerBinding);
                        chipsTimerBinding.invalidateAll();
                        return chipsTimerBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for magic_box_timer is invalid. Received: "));
                case 33:
                    if ("layout/magic_box_timer_dash_0".equals(tag)) {
                        // magic_box_timer_dash repeats the twenty-slot shape of the timer case but
                        // reads ChipsTimerBindingAlt.sViewsWithIds. Because the casts are
                        // identical, both layouts must keep the same view types at the same
                        // binding numbers.
                        Object[] mapBindings15 = ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, ChipsTimerBindingAlt.sViewsWithIds);
                        FrameLayout frameLayout0 = (FrameLayout) mapBindings15[0];
                        ImageView image1 = (ImageView) mapBindings15[1];
                        ImageView image5 = (ImageView) mapBindings15[5];
                        ImageView image9 = (ImageView) mapBindings15[9];
                        ImageView image13 = (ImageView) mapBindings15[13];
                        ImageView image17 = (ImageView) mapBindings15[17];
                        ImageView image4 = (ImageView) mapBindings15[4];
                        ImageView image8 = (ImageView) mapBindings15[8];
                        ImageView image12 = (ImageView) mapBindings15[12];
                        ImageView image16 = (ImageView) mapBindings15[16];
                        TextView text2 = (TextView) mapBindings15[2];
                        TextView text6 = (TextView) mapBindings15[6];
                        TextView text10 = (TextView) mapBindings15[10];
                        TextView text14 = (TextView) mapBindings15[14];
                        TextView text18 = (TextView) mapBindings15[18];
                        TextView text3 = (TextView) mapBindings15[3];
                        TextView text7 = (TextView) mapBindings15[7];
                        TextView text11 = (TextView) mapBindings15[11];
                        TextView text15 = (TextView) mapBindings15[15];
                        TextView text19 = (TextView) mapBindings15[19];
                        // As in the timer case, the constructor takes only the root FrameLayout,
                        // and it is the only view whose tag is cleared.
                        ChipsTimerBindingAlt chipsTimerBindingAlt = new ChipsTimerBindingAlt(dataBindingComponent, view, frameLayout0);
                        chipsTimerBindingAlt.mDirtyFlags = -1;
                        chipsTimerBindingAlt.frame.setTag((Object) null);
                        view.setTag(R.id.dataBinding, chipsTimerBindingAlt);
                        chipsTimerBindingAlt.invalidateAll();
                        return chipsTimerBindingAlt;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for magic_box_timer_dash is invalid. Received: "));
                case 34:
                    if ("layout/more_turnament_scroll_0".equals(tag)) {
                        // more_turnament_scroll maps eight slots from
                        // TournamentViewBinding.VIEW_INDEX: TextViews at 1, 2, 3, 4 and 6, a
                        // Button at 5, an ImageView at 7 and the root in 0.
                        Object[] mapBindings16 = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, TournamentViewBinding.VIEW_INDEX);
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings16[0];
                        TextView text1 = (TextView) mapBindings16[1];
                        TextView text2 = (TextView) mapBindings16[2];
                        Button button5 = (Button) mapBindings16[5];
                        TextView text6 = (TextView) mapBindings16[6];
                        ImageView image7 = (ImageView) mapBindings16[7];
                        TextView text3 = (TextView) mapBindings16[3];
                        TextView text4 = (TextView) mapBindings16[4];
                        // Passes slots in the order 0, 1, 2, 5, 6, 3, 4, so the Button from slot 5
                        // is the fourth argument. The ImageView at 7 is checked only by its cast.
                        TournamentViewBinding tournamentViewBinding = new TournamentViewBinding(dataBindingComponent, view, constraintLayout0, text1, text2, button5, text6, text3, text4);
                        tournamentViewBinding.dirtyFlags = -1;
                        // Seven plain tags are cleared, one for each view passed to the
                        // constructor.
                        tournamentViewBinding.rootLayout.setTag((Object) null);
                        tournamentViewBinding.titleText.setTag((Object) null);
                        tournamentViewBinding.subtitleText.setTag((Object) null);
                        tournamentViewBinding.statusText.setTag((Object) null);
                        tournamentViewBinding.rankText.setTag((Object) null);
                        tournamentViewBinding.scoreText.setTag((Object) null);
                        tournamentViewBinding.actionButton.setTag((Object) null);
                        view.setTag(R.id.dataBinding, tournamentViewBinding);
                        tournamentViewBinding.invalidateAll();
                        return tournamentViewBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for more_turnament_scroll is invalid. Received: "));
                case 35:
                    if ("layout/new_leader_board_0".equals(tag)) {
                        // This is the only case that passes an include table.
                        // LeaderBoardBindingImpl.includedLayouts tells mapBindings which child is
                        // an include with its own binding, so that slot is filled with a binding
                        // object rather than a View. The array has seventeen slots.
                        Object[] mapBindings17 = ViewDataBinding.mapBindings(dataBindingComponent, view, 17, LeaderBoardBindingImpl.includedLayouts, LeaderBoardBindingImpl.viewsWithIds);
                        ImageView image13 = (ImageView) mapBindings17[13];
                        ImageView image16 = (ImageView) mapBindings17[16];
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) mapBindings17[1];
                        // Slot 2 is cast to ProfileCardBinding, a binding type rather than a View.
                        // The cast holds only because the include table marks that slot; without
                        // the table, the slot would hold a View and the cast would fail.
                        ProfileCardBinding profileCard2 = (ProfileCardBinding) mapBindings17[2];
                        RecyclerView recyclerView10 = (RecyclerView) mapBindings17[10];
                        ImageView image12 = (ImageView) mapBindings17[12];
                        TextView text14 = (TextView) mapBindings17[14];
                        TextView text4 = (TextView) mapBindings17[4];
                        TextView text9 = (TextView) mapBindings17[9];
                        TextView text5 = (TextView) mapBindings17[5];
                        ImageView image15 = (ImageView) mapBindings17[15];
                        TextView text7 = (TextView) mapBindings17[7];
                        TextView text8 = (TextView) mapBindings17[8];
                        TextView text6 = (TextView) mapBindings17[6];
                        TextView text11 = (TextView) mapBindings17[11];
                        ImageView image3 = (ImageView) mapBindings17[3];
                        // Fourteen arguments are passed in slot order 13, 16, 1, 2, 10, 14, 4, 9,
                        // 5, 7, 8, 6, 11, 3, the fourth being the included binding. Slots 0, 12
                        // and 15 are checked only by their casts.
                        LeaderBoardBindingImpl leaderBoardBindingImpl = new LeaderBoardBindingImpl(dataBindingComponent, view, image13, image16, constraintLayout1, profileCard2, recyclerView10, text14, text4, text9, text5, text7, text8, text6, text11, image3);
                        leaderBoardBindingImpl.mDirtyFlags = -1;
                        leaderBoardBindingImpl.rootLayout.setTag((Object) null);
                        ((ConstraintLayout) mapBindings17[0]).setTag((Object) null);
                        // Reads back the included binding through the outer binding's field. If
                        // the inflated view had no such include, the slot stayed null and the link
                        // below is skipped.
                        ViewDataBinding viewDataBinding = leaderBoardBindingImpl.itemLeaderBoard;
                        if (viewDataBinding != null) {
                            // Setting mContainingBinding makes the included binding hand its
                            // rebind requests to this outer binding, so the two are refreshed
                            // together.
                            viewDataBinding.mContainingBinding = leaderBoardBindingImpl;
                        }
                        // The root is tagged only after the included binding is linked to its
                        // container.
                        leaderBoardBindingImpl.setRootTag(view);
                        leaderBoardBindingImpl.invalidateAll();
                        return leaderBoardBindingImpl;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for new_leader_board is invalid. Received: "));
                case 36:
                    if ("layout/new_leader_board_info_0".equals(tag)) {
                        // new_leader_board_info maps twenty-seven slots, the most of any case
                        // here. MagicTextViews sit at 10, 14, 18, 22 and 26, four apart, and each
                        // is preceded by a TextView two slots earlier, at 8, 12, 16, 20 and 24.
                        Object[] mapBindings18 = ViewDataBinding.mapBindings(dataBindingComponent, view, 27, null, PrizeDialogBindingImpl.viewsWithIds);
                        ImageView image2 = (ImageView) mapBindings18[2];
                        ImageView image9 = (ImageView) mapBindings18[9];
                        ImageView image13 = (ImageView) mapBindings18[13];
                        ImageView image17 = (ImageView) mapBindings18[17];
                        ImageView image21 = (ImageView) mapBindings18[21];
                        ImageView image25 = (ImageView) mapBindings18[25];
                        ImageView image5 = (ImageView) mapBindings18[5];
                        ImageView image7 = (ImageView) mapBindings18[7];
                        ImageView image11 = (ImageView) mapBindings18[11];
                        ImageView image15 = (ImageView) mapBindings18[15];
                        ImageView image19 = (ImageView) mapBindings18[19];
                        ImageView image23 = (ImageView) mapBindings18[23];
                        ImageView image3 = (ImageView) mapBindings18[3];
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) mapBindings18[1];
                        MagicTextView magicText10 = (MagicTextView) mapBindings18[10];
                        MagicTextView magicText14 = (MagicTextView) mapBindings18[14];
                        MagicTextView magicText18 = (MagicTextView) mapBindings18[18];
                        MagicTextView magicText22 = (MagicTextView) mapBindings18[22];
                        MagicTextView magicText26 = (MagicTextView) mapBindings18[26];
                        TextView text4 = (TextView) mapBindings18[4];
                        TextView text6 = (TextView) mapBindings18[6];
                        TextView text8 = (TextView) mapBindings18[8];
                        TextView text12 = (TextView) mapBindings18[12];
                        TextView text16 = (TextView) mapBindings18[16];
                        TextView text20 = (TextView) mapBindings18[20];
                        TextView text24 = (TextView) mapBindings18[24];
                        // Eleven views are passed: the ImageView at 2, the five MagicTextViews,
                        // then the five TextViews at 8, 12, 16, 20 and 24. The inner
                        // ConstraintLayout at 1 and the other images are checked only by their
                        // casts.
                        PrizeDialogBindingImpl prizeDialogBindingImpl = new PrizeDialogBindingImpl(dataBindingComponent, view, image2, magicText10, magicText14, magicText18, magicText22, magicText26, text8, text12, text16, text20, text24);
                        prizeDialogBindingImpl.mDirtyFlags = -1;
                        ((ConstraintLayout) mapBindings18[0]).setTag((Object) null);
                        // Attaches the binding after the root's plain tag is cleared through slot
                        // 0. No other plain tag is cleared in this case.
                        prizeDialogBindingImpl.setRootTag(view);
                        prizeDialogBindingImpl.invalidateAll();
                        return prizeDialogBindingImpl;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for new_leader_board_info is invalid. Received: "));
                case 37:
                    if ("layout/nlb_winner_declare_0".equals(tag)) {
                        // nlb_winner_declare maps eleven slots from RankCardBindingImpl.viewIds.
                        // They include a CircularImageView at 5 and a MagicTextView at 9, with the
                        // root in 0.
                        Object[] mapBindings19 = ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, RankCardBindingImpl.viewIds);
                        ImageView image1 = (ImageView) mapBindings19[1];
                        ImageView image4 = (ImageView) mapBindings19[4];
                        ImageView image8 = (ImageView) mapBindings19[8];
                        ImageView image10 = (ImageView) mapBindings19[10];
                        ImageView image2 = (ImageView) mapBindings19[2];
                        ImageView image7 = (ImageView) mapBindings19[7];
                        CircularImageView circularImage5 = (CircularImageView) mapBindings19[5];
                        TextView text6 = (TextView) mapBindings19[6];
                        MagicTextView magicText9 = (MagicTextView) mapBindings19[9];
                        TextView text3 = (TextView) mapBindings19[3];
                        // Passes slots 10, 5, 6, 9 and 3 in that order. The ImageViews at 1, 2, 4,
                        // 7 and 8 are checked only by their casts.
                        RankCardBindingImpl rankCardBindingImpl = new RankCardBindingImpl(dataBindingComponent, view, image10, circularImage5, text6, magicText9, text3);
                        rankCardBindingImpl.dirtyFlags = -1;
                        ((ConstraintLayout) mapBindings19[0]).setTag((Object) null);
                        rankCardBindingImpl.setRootTag(view);
                        rankCardBindingImpl.invalidateAll();
                        return rankCardBindingImpl;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for nlb_winner_declare is invalid. Received: "));
                case 38:
                    if ("layout/play_with_friend_public_cell_0".equals(tag)) {
                        // play_with_friend_public_cell maps six slots: TextViews at 1, 2 and 3, a
                        // ConstraintLayout Guideline at 4, a Button at 5 and the root in 0.
                        Object[] mapBindings20 = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, PlayWithFriendBinding.sViewsWithIds);
                        Button button5 = (Button) mapBindings20[5];
                        Guideline guideline4 = (Guideline) mapBindings20[4];
                        TextView text2 = (TextView) mapBindings20[2];
                        TextView text1 = (TextView) mapBindings20[1];
                        TextView text3 = (TextView) mapBindings20[3];
                        // The constructor lists slot 2 before slot 1, taking the order 5, 2, 1, 3.
                        // The Guideline is checked only by its cast.
                        PlayWithFriendBinding playWithFriendBinding = new PlayWithFriendBinding(dataBindingComponent, view, button5, text2, text1, text3);
                        playWithFriendBinding.mDirtyFlags = -1;
                        ((ConstraintLayout) mapBindings20[0]).setTag((Object) null);
                        // Clears the three TextViews through binding fields, after the root has
                        // been cleared through slot 0.
                        playWithFriendBinding.subtitleText.setTag((Object) null);
                        playWithFriendBinding.statusText.setTag((Object) null);
                        playWithFriendBinding.footerText.setTag((Object) null);
                        playWithFriendBinding.setRootTag(view);
                        playWithFriendBinding.invalidateAll();
                        return playWithFriendBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for play_with_friend_public_cell is invalid. Received: "));
                case 39:
                    if ("layout/vip_store_avatar_items_0".equals(tag)) {
                        // vip_store_avatar_items maps eight slots. Slot 4 is cast to plain View,
                        // so any view type there passes the check.
                        Object[] mapBindings21 = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VipStoreAvatarItemsBinding.viewIds);
                        View childView4 = (View) mapBindings21[4];
                        ImageView image1 = (ImageView) mapBindings21[1];
                        ImageView image2 = (ImageView) mapBindings21[2];
                        ImageView image3 = (ImageView) mapBindings21[3];
                        ImageView image6 = (ImageView) mapBindings21[6];
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings21[0];
                        MagicTextView magicText5 = (MagicTextView) mapBindings21[5];
                        MagicTextView magicText7 = (MagicTextView) mapBindings21[7];
                        // Passes slots 4, 2, 3, 6, 0, 5, 7. The ImageView at 1 is checked only by
                        // its cast.
                        VipStoreAvatarItemsBinding vipStoreAvatarItemsBinding = new VipStoreAvatarItemsBinding(dataBindingComponent, view, childView4, image2, image3, image6, constraintLayout0, magicText5, magicText7);
                        vipStoreAvatarItemsBinding.dirtyFlags = -1;
                        vipStoreAvatarItemsBinding.rootLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, vipStoreAvatarItemsBinding);
                        vipStoreAvatarItemsBinding.invalidateAll();
                        return vipStoreAvatarItemsBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for vip_store_avatar_items is invalid. Received: "));
                case 40:
                    if ("layout/vip_store_cards_items_0".equals(tag)) {
                        // vip_store_cards_items has the same eight-slot shape as the avatar case:
                        // a View at 4, ImageViews at 1, 2, 3 and 6, MagicTextViews at 5 and 7, and
                        // the root in 0.
                        Object[] mapBindings22 = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, CardItemBinding.viewIdMap);
                        // All eight slots are passed, with the casts inside the argument list, in
                        // the order 4, 1, 2, 3, 6, 0, 5, 7.
                        CardItemBinding cardItemBinding = new CardItemBinding(dataBindingComponent, view, (View) mapBindings22[4], (ImageView) mapBindings22[1], (ImageView) mapBindings22[2], (ImageView) mapBindings22[3], (ImageView) mapBindings22[6], (ConstraintLayout) mapBindings22[0], (MagicTextView) mapBindings22[5], (MagicTextView) mapBindings22[7]);
                        cardItemBinding.pendingFlags = -1;
                        cardItemBinding.rootLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, cardItemBinding);
                        cardItemBinding.invalidateAll();
                        return cardItemBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for vip_store_cards_items is invalid. Received: "));
                case 41:
                    if ("layout/vip_store_dialog_0".equals(tag)) {
                        // vip_store_dialog maps fifteen slots from PopupBinding.viewIdMap. They
                        // include seven MagicTextViews and three plain View slots at 2, 6 and 10.
                        Object[] mapBindings23 = ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, PopupBinding.viewIdMap);
                        MagicTextView magicText9 = (MagicTextView) mapBindings23[9];
                        MagicTextView magicText14 = (MagicTextView) mapBindings23[14];
                        MagicTextView magicText8 = (MagicTextView) mapBindings23[8];
                        MagicTextView magicText13 = (MagicTextView) mapBindings23[13];
                        MagicTextView magicText7 = (MagicTextView) mapBindings23[7];
                        MagicTextView magicText12 = (MagicTextView) mapBindings23[12];
                        ImageView image5 = (ImageView) mapBindings23[5];
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings23[0];
                        MagicTextView magicText11 = (MagicTextView) mapBindings23[11];
                        ImageView image1 = (ImageView) mapBindings23[1];
                        ImageView image4 = (ImageView) mapBindings23[4];
                        MagicTextView magicText3 = (MagicTextView) mapBindings23[3];
                        View childView2 = (View) mapBindings23[2];
                        View childView6 = (View) mapBindings23[6];
                        View childView10 = (View) mapBindings23[10];
                        // Eleven views are passed in slot order 9, 14, 8, 13, 5, 0, 11, 3, 2, 6,
                        // 10. The MagicTextViews at 7 and 12 and the ImageViews at 1 and 4 are
                        // checked only by their casts.
                        PopupBinding popupBinding = new PopupBinding(dataBindingComponent, view, magicText9, magicText14, magicText8, magicText13, image5, constraintLayout0, magicText11, magicText3, childView2, childView6, childView10);
                        popupBinding.dirtyFlags = -1;
                        popupBinding.rootLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, popupBinding);
                        popupBinding.invalidateAll();
                        return popupBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for vip_store_dialog is invalid. Received: "));
                case 42:
                    if ("layout/vip_store_theme_items_0".equals(tag)) {
                        // vip_store_theme_items maps nine slots from ThemeItemBinding.viewIdIndex.
                        Object[] mapBindings24 = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, ThemeItemBinding.viewIdIndex);
                        // All nine slots are passed, cast inline, in the order 5, 6, 0, 7, 2, 1,
                        // 3, 4, 8. Slot 5 is the plain View and slot 0 the root layout.
                        ThemeItemBinding themeItemBinding = new ThemeItemBinding(dataBindingComponent, view, (View) mapBindings24[5], (ImageView) mapBindings24[6], (ConstraintLayout) mapBindings24[0], (MagicTextView) mapBindings24[7], (ImageView) mapBindings24[2], (ImageView) mapBindings24[1], (ImageView) mapBindings24[3], (ImageView) mapBindings24[4], (MagicTextView) mapBindings24[8]);
                        themeItemBinding.dirtyFlags = -1;
                        themeItemBinding.container.setTag((Object) null);
                        view.setTag(R.id.dataBinding, themeItemBinding);
                        themeItemBinding.invalidateAll();
                        return themeItemBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for vip_store_theme_items is invalid. Received: "));
                case 43:
                    if ("layout/vipcenter_faq_item_0".equals(tag)) {
                        // vipcenter_faq_item maps four slots from MainBinding.VIEW_IDS: TextViews
                        // at 1 and 2, an ImageView at 3 and the root in 0.
                        Object[] mapBindings25 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, MainBinding.VIEW_IDS);
                        TextView text2 = (TextView) mapBindings25[2];
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings25[0];
                        ImageView image3 = (ImageView) mapBindings25[3];
                        TextView text1 = (TextView) mapBindings25[1];
                        // Like VideoCallItemBinding, this constructor takes the root view first
                        // and the component last, and it receives slot 2 before slot 1.
                        MainBinding mainBinding = new MainBinding(view, text2, text1, constraintLayout0, dataBindingComponent);
                        mainBinding.dirtyFlags = -1;
                        mainBinding.textView.setTag((Object) null);
                        mainBinding.textView2.setTag((Object) null);
                        // mainBinding.view is a field of the binding, not the method's view
                        // parameter. Clearing it here does not change the root's keyed tag, which
                        // is set next.
                        mainBinding.view.setTag((Object) null);
                        view.setTag(R.id.dataBinding, mainBinding);
                        mainBinding.invalidateAll();
                        return mainBinding;
                    }
                    throw new IllegalArgumentException(ListUtils.withPrefix(tag, "The tag for vipcenter_faq_item is invalid. Received: "));
            }
        }
        // Reached only when the table lookup gave 0. Every table value from 1 to 43 has a case
        // that returns or throws, so a known id never gets here.
        return null;
    }

    /**
     * Overload for a layout whose root consists of several views. It returns null on every path.
     * When the id is known, it first applies the same untagged-root check as the single-view
     * version to the first view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        // An empty array returns before views[0] is read, avoiding ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // Only the first view is examined, and only for a missing tag. The id lookup runs first,
        // so an unknown id never reads any tag.
        if (layoutIds.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Resolves a string key to a layout resource id through DataBindingLayoutMap.layoutIdLookup.
     * It returns 0 when the key is unknown, the same not-found value SparseIntArray gives in
     * getDataBinder.
     */
    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null key short-circuits before the map is read, so the map is never asked about null.
        // num is assigned inside the condition, and the cast assumes the map's values are Integer
        // objects; any other value type would throw ClassCastException here.
        if (str == null || (num = (Integer) DataBindingLayoutMap.layoutIdLookup.get(str)) == null) {
            return 0;
        }
        // Unboxes the stored Integer; the null case was already turned into 0, so this cannot
        // throw NullPointerException.
        return num.intValue();
    }
}
