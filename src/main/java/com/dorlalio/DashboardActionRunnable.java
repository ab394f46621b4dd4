/*
 * Bundles up to six arguments and a mode so one Runnable can run any of three deferred actions.
 * Mode 0, set by the typed constructor, builds and shows the weekly leaderboard dialog on the
 * Dashboard. It fills the list with this week's winners, renders the current user's own row, wires
 * the tab, close and rewards listeners, and starts a countdown to the end time. Mode 1 and every
 * other value only cast the stored fields and forward them to static helpers in the Vungle and
 * ironSource SDKs. Each field is read back by position, so callers must store arguments of the
 * types run expects.
 */
package com.dorlalio;

import Model.WeeklyWinnerUser;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import java.util.ArrayList;

import utils.CircularImageView;

public final class DashboardActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 is the leaderboard, 1 is the Vungle web client call, and any
     * other value is the ironSource banner call.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final Object fourth;
    public final Object sixth;

    /**
     * Fixes mode 0. The user goes into fifth, rewards into third and last week's winners into
     * fourth, which is where the mode 0 branch reads them.
     */
    public DashboardActionRunnable(final Dashboard dashboard, final ArrayList thisWeekWinners, final WeeklyWinnerUser user, final ArrayList rewards, final ArrayList lastWeekWinners, final Long endTime) {
        this.mode = 0;
        this.first = dashboard;
        this.second = thisWeekWinners;
        this.fifth = user;
        this.third = rewards;
        this.fourth = lastWeekWinners;
        this.sixth = endTime;
    }

    /**
     * Stores each argument in the field of the same name, for modes other than 0. run casts the
     * fields without checks, so a wrong type fails with ClassCastException when the runnable runs,
     * not here.
     */
    public DashboardActionRunnable(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Shows the weekly leaderboard dialog with the own user's row
                final Dashboard dashboard = (Dashboard) this.first;
                final LayoutInflater layoutInflater = dashboard.getLayoutInflater();
                final LeaderBoardBinding binding = (LeaderBoardBinding) DataBindingUtil.inflate(layoutInflater, R.layout.new_leader_board, null, false, null);
                (dashboard.leaderboardDialog = new Dialog(dashboard, R.style.Theme_Transparent)).setContentView(binding.getRoot());
                dashboard.leaderboardDialog.setCancelable(true);
                // getWindow can return null, so the animation style is only set when a window
                // exists.
                if (dashboard.leaderboardDialog.getWindow() != null) {
                    dashboard.leaderboardDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation1;
                }
                dashboard.leaderboardDialog.show();
                final WeeklyLeaderboardAdapter adapter = new WeeklyLeaderboardAdapter(false);
                adapter.context = dashboard;
                adapter.compact = false;
                final RecyclerView leaderboardList = binding.recyclerViewUsers;
                leaderboardList.setAdapter(adapter);
                adapter.compact = false;
                final ArrayList winners = (ArrayList) this.second;
                // The list starts on this week's winners, which matches the this-week tab selected
                // further down.
                adapter.submitList(winners);
                final ProfileCardBinding ownUserRow = binding.itemLeaderBoard;
                ((ViewGroup.MarginLayoutParams) ownUserRow.badgeImage.getLayoutParams())
                        .setMarginStart((int) TypedValue.applyDimension(0,
                        dashboard.getResources().getDimension(R.dimen._26sdp),
                        dashboard.getResources().getDisplayMetrics()));
                ((ViewGroup.MarginLayoutParams) ownUserRow.infoLayout.getLayoutParams())
                        .setMarginStart((int) TypedValue.applyDimension(0,
                        dashboard.getResources().getDimension(R.dimen._4sdp),
                        dashboard.getResources().getDisplayMetrics()));
                final WeeklyWinnerUser user = (WeeklyWinnerUser) this.fifth;
                // Ranks above 25 hide the trophy: rank 30 hides it, while rank 25 still shows it.
                // INVISIBLE keeps the icon's space, so the row layout does not shift.
                final long rank = user.getRank();
                final ImageView trophyIcon = ownUserRow.badgeImage;
                if (rank > 25L) {
                    trophyIcon.setVisibility(View.INVISIBLE);
                } else {
                    trophyIcon.setVisibility(View.VISIBLE);
                }
                final long rankValue = user.getRank();
                final TextView rankText = ownUserRow.rankView;
                // Ranks 1 to 3 get their own badge drawables. Every other rank gets the generic
                // badge with an explicit size.
                if (rankValue == 1L) {
                    rankText.setBackgroundResource(R.drawable.nlb_rank_1);
                } else if (user.getRank().longValue() == 2L) {
                    rankText.setBackgroundResource(R.drawable.nlb_rank_2);
                } else if (user.getRank().longValue() == 3L) {
                    rankText.setBackgroundResource(R.drawable.nlb_rank_3);
                } else {
                    final int width = (int) TypedValue.applyDimension(0,
                            dashboard.getResources().getDimension(R.dimen._19sdp),
                            dashboard.getResources().getDisplayMetrics());
                    final int height = (int) TypedValue.applyDimension(0,
                            dashboard.getResources().getDimension(R.dimen._20sdp),
                            dashboard.getResources().getDisplayMetrics());
                    final ViewGroup.LayoutParams layoutParams = rankText.getLayoutParams();
                    // -2 is WRAP_CONTENT, so ranks of two or more digits, such as 12, widen to
                    // fit. Ranks 4 to 9 keep the fixed 19sdp width.
                    layoutParams.width = user.getRank().longValue() > 9L ? -2 : width;
                    layoutParams.height = height;
                    rankText.setBackgroundResource(R.drawable.nlb_rank_other);
                }
                ownUserRow.nameView.setText(user.getUserName());
                rankText.setText(dashboard.getString(R.string.sinagleValueInt, user.getRank()));
                final String points = dashboard.getString(R.string.sinagleValueInt, user.getWeeklyGameWin());
                ownUserRow.scoreView.setText(points);
                final long coins = user.getReward();
                final GameState commonUtils = dashboard.commonUtils;
                final String formattedCoins = commonUtils.formatAmount(coins);
                ownUserRow.amountView.setText(formattedCoins);
                // A picture value that contains "http" is used as it is. Any other value,
                // including null, goes through getImageUrl.
                final String imageUrl = user.getUserPic() != null && user.getUserPic().contains("http") ? user.getUserPic()
                        : commonUtils.getImageUrl(user.getUserPic());
                final CircularImageView avatar = ownUserRow.avatarView;
                final RequestBuilder request = com.bumptech.glide.Glide.with(avatar.getContext()).load(imageUrl)
                        .apply(AppConfig.getDefaultInstance()).apply(AppConfig.fromOptions(PolicyKind.KIND_ZERO));
                final DecodeFormat format = DecodeFormat.PREFER_RGB_565;
                // Decodes both still images and GIFs as RGB_565, turns off animation, centers the
                // image inside the view and bypasses Glide's memory cache for the avatar.
                final RequestBuilder configured = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.set(Downsampler.DECODE_FORMAT,
                        format).set(GifOptions.DECODE_FORMAT, format)).dontAnimate()).centerInside()).skipMemoryCache(true);
                ((RequestBuilder) configured.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).transition(new ImageTransition(2)).into(avatar);
                // Hiding the highlight and applying the own-user background set this row apart
                // from the list entries.
                ownUserRow.highlightView.setVisibility(View.INVISIBLE);
                ownUserRow.backgroundView.setBackgroundResource(R.drawable.nlb_own_user_bg);
                final ListClickListener rewardsListener = new ListClickListener(3, dashboard, (ArrayList) this.third);
                binding.userListBg.setOnClickListener(rewardsListener);
                final DashboardClickListener closeListener = new DashboardClickListener(dashboard, 5);
                binding.shadowBg.setOnClickListener(closeListener);
                // txtPlayer acts as the last-week tab, using the list in fourth with index 0.
                // txtLastWeek acts as the this-week tab, using winners with index 1. Both
                // listeners share the same binding and adapter.
                final TabClickListener lastWeekListener = new TabClickListener(dashboard, binding, (ArrayList) this.fourth, adapter, 0);
                final TextView lastWeekTab = binding.txtPlayer;
                lastWeekTab.setOnClickListener(lastWeekListener);
                final TabClickListener thisWeekListener = new TabClickListener(dashboard, binding, winners, adapter, 1);
                final TextView thisWeekTab = binding.txtLastWeek;
                thisWeekTab.setOnClickListener(thisWeekListener);
                lastWeekTab.setSelected(false);
                thisWeekTab.setSelected(true);
                binding.txtLeader.setVisibility(View.INVISIBLE);
                // The countdown is started from the end time before the subscription. Each value
                // emitted on timeText then goes to the tick handler built with the dashboard and
                // binding, and errors go to the default handler.
                CountdownHelper.startCountdown((Long) this.sixth);
                final BroadcastSubject ticker = CountdownHelper.timeText;
                final com.facebook.login.OooOOOO onTick = new com.facebook.login.OooOOOO(10, dashboard, binding);
                final ErrorCallback onError = StreamUtils.DEFAULT_ERROR_HANDLER;
                ticker.subscribeActual(new ResultSubscriber(onTick, onError));
                // The user's rank is saved on the dashboard before the dialog views are refreshed.
                // After that, a scroll listener receives the same winners list.
                dashboard.ownRank = user.getRank();
                dashboard.refreshLeaderboard(binding);
                leaderboardList.setOnScrollListener(new ScrollConstraintListener(dashboard, binding, winners));
                // Copies the activity's system UI visibility onto the dialog's decor view, so the
                // dialog keeps the same system bar state as the dashboard.
                dashboard.leaderboardDialog.getWindow().getDecorView()
                        .setSystemUiVisibility(dashboard.getWindow().getDecorView().getSystemUiVisibility());
                dashboard.leaderboardDialog.getWindow().clearFlags(8);
                return;
            }
            case 1: {
                // Casts the fields in order, first through sixth, to the parameter types of the
                // Vungle static call.
                final VungleWebClient client = (VungleWebClient) this.fifth;
                final WebView webView = (WebView) this.sixth;
                VungleWebClient.OooO00o((WebViewAPI.MraidDelegate) this.first, (String) this.second, (CommandArgs) this.third, (Handler) this.fourth, client,
                        webView);
                return;
            }
            default: {
                // Casts the fields in order, first through sixth, to the parameter types of the
                // ironSource static call.
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.fifth;
                final com.ironsource.v7 loadData = (com.ironsource.v7) this.sixth;
                com.ironsource.mediationsdk.l.OooO00o((IronSourceBannerLayout) this.first, (View) this.second, (ISBannerSize) this.third,
                        (Context) this.fourth, params, loadData);
                return;
            }
        }
    }
}
