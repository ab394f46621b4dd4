/*
 * The constructor fixes the screen's views into final fields once, and a subclass built from the
 * layout supplies them. Several fields alias a single view, so a change made through one name
 * shows through all of its aliases, and replacing a view means updating every alias. Some names do
 * not match the view behind them; the field comments below give each mapping.
 */
package com.dorlalio;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the activity_play_with_friends binding: the create/join table screen's views under the
 * names ActivityPlayWithFriends and its handlers read. Some views are read under more than one
 * name (the bet slider, the no-knock choice, the table list, the empty text, the public group).
 */
public abstract class ActivityPlayWithFriendsBinding extends ViewDataBinding {
    /**
     * bet_layout, the frame that holds the bet slider.
     */
    public final FrameLayout createFooter;
    /**
     * chipsSlider, seekBar and betSeekBar are the same bet_seekbar, so a listener set through one
     * name replaces a listener set through another.
     */
    public final SeekBar chipsSlider;
    public final SeekBar seekBar;
    public final SeekBar betSeekBar;
    public final Button backButton;
    public final Button createTableButton;
    /**
     * btn_join_table.
     */
    public final Button joinByCodeButton;
    /**
     * joinTab holds btn_public_table and createTab holds btn_tab_table.
     */
    public final Button joinTab;
    public final Button createTab;
    /**
     * chk_public_table, the public-table checkbox.
     */
    public final CheckBox sideText;
    /**
     * create_table_group; a Group sets the visibility of every view it references at once.
     */
    public final Group createPanel;
    public final TextView titleText;
    /**
     * iv_overlay, typed only as View.
     */
    public final View thumbLabel;
    /**
     * joinFooter and friendsListLayout both hold public_table_group, so hiding the group through
     * either name hides it for both.
     */
    public final Group joinFooter;
    public final Group friendsListLayout;
    /**
     * All three no-knock names point at radio_normal, not radio_noknock.
     */
    public final RadioButton noKnockCheckbox;
    public final RadioButton noKnockCheck;
    public final RadioButton noKnockCheckBox;
    /**
     * startButton is radio_noknock.
     */
    public final RadioButton startButton;
    /**
     * tablesRecycler and friendsList are the one table_list, so setting an adapter through either
     * name replaces the other's.
     */
    public final RecyclerView tablesRecycler;
    public final RecyclerView friendsList;
    public final TextView footerText;
    /**
     * subtitleText and tableNameText are both tv_mode, so text set through one replaces the
     * other's.
     */
    public final TextView subtitleText;
    public final TextView tableNameText;
    /**
     * emptyView and emptyStateLayout are both the tv_no_data TextView.
     */
    public final TextView emptyView;
    public final TextView emptyStateLayout;
    public final TextView descText;
    /**
     * timeLabel is txt_bet_amount.
     */
    public final TextView timeLabel;
    public final ConstraintLayout videoOptions;

    /** The views come in the order of their ids, bet_layout first and video_info last. */
    public ActivityPlayWithFriendsBinding(Object bindingComponent, View root, FrameLayout betLayout, SeekBar betSeekbar,
            Button btnClose, Button btnCreateTable, Button btnJoinTable, Button btnPublicTable, Button btnTabTable,
            CheckBox chkPublicTable, Group createTableGroup, TextView createtableTitle, View ivOverlay,
            Group publicTableGroup, RadioButton radioNoknock, RadioButton radioNormal, RecyclerView tableList,
            TextView tvHaveCode, TextView tvMode, TextView tvNoData, TextView tvSelect, TextView txtBetAmount,
            ConstraintLayout videoInfo) {
        // The third argument is ViewDataBinding's local field count; 0 means the binding observes
        // no data variables.
        super(bindingComponent, root, 0);
        this.createFooter = betLayout;
        this.chipsSlider = betSeekbar;
        this.seekBar = betSeekbar;
        this.betSeekBar = betSeekbar;
        this.backButton = btnClose;
        this.createTableButton = btnCreateTable;
        this.joinByCodeButton = btnJoinTable;
        this.joinTab = btnPublicTable;
        this.createTab = btnTabTable;
        this.sideText = chkPublicTable;
        this.createPanel = createTableGroup;
        this.titleText = createtableTitle;
        this.thumbLabel = ivOverlay;
        this.joinFooter = publicTableGroup;
        this.friendsListLayout = publicTableGroup;
        // Checked, the knock choice gives no_knock 0 (its users send 1 when it is unchecked).
        this.noKnockCheckbox = radioNormal;
        this.noKnockCheck = radioNormal;
        this.noKnockCheckBox = radioNormal;
        this.startButton = radioNoknock;
        this.tablesRecycler = tableList;
        this.friendsList = tableList;
        this.footerText = tvHaveCode;
        this.subtitleText = tvMode;
        this.tableNameText = tvMode;
        this.emptyView = tvNoData;
        this.emptyStateLayout = tvNoData;
        this.descText = tvSelect;
        this.timeLabel = txtBetAmount;
        this.videoOptions = videoInfo;
    }
}
