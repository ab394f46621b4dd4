/*
 * Runs one of seven dashboard coin and chip updates chosen by mode, using the dashboard's views,
 * its AppState and the amount given at construction. Because it touches views, it must run on the
 * thread that owns them. Modes 0 to 2 animate chips, 3 shows a congratulations dialog, 4 shows a
 * gain label, and 5 and the default refresh the coin counter.
 */
package com.dorlalio;

import android.view.View;
import android.os.Handler;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public final class DashboardTask3 implements Runnable {
   public final int mode;
   public final Dashboard dashboard;
   public final long amount;

   public DashboardTask3(Dashboard dashboard, long amount, int mode) {
      this.mode = mode;
      this.dashboard = dashboard;
      this.amount = amount;
   }

   @Override
   public final void run() {
      long value = this.amount;
      Dashboard dashboard = this.dashboard;
      switch(this.mode) {
      case 0: {
         long chips = this.amount;
         // A positive amount reveals the list and animates the chips. Zero or a negative amount
         // instead hides the card frame and clears both timerRunning and coinsBusy.
         if(chips > 0L) {
            dashboard.views.listLayout.setVisibility(View.VISIBLE);
            DashboardViews views = dashboard.views;
            TextView sideTitle = views.sideTitleText;
            TextView center = views.centerText;
            TextView message = views.messageText;
            dashboard.state.animateChips(sideTitle, views.sideSubtitleText, views.sideValueText, center, message, views.replyText, chips);
         } else {
            AppState state = dashboard.state;
            state.timerRunning = false;
            dashboard.views.cardFrame.setVisibility(View.GONE);
            state.coinsBusy = false;
         }
         return;
      }
      // Modes 1 and 2 animate without the positive check or the list visibility change, so zero or
      // a negative amount still reaches animateChips.
      case 1: {
         DashboardViews views = dashboard.views;
         TextView sideTitle = views.sideTitleText;
         TextView center = views.centerText;
         TextView message = views.messageText;
         dashboard.state.animateChips(sideTitle, views.sideSubtitleText, views.sideValueText, center, message, views.replyText, this.amount);
         return;
      }
      case 2: {
         DashboardViews views = dashboard.views;
         TextView sideTitle = views.sideTitleText;
         TextView center = views.centerText;
         TextView message = views.messageText;
         dashboard.state.animateChips(sideTitle, views.sideSubtitleText, views.sideValueText, center, message, views.replyText, this.amount);
         return;
      }
      case 3: {
         Handler handler = Dashboard.handler;
         Dashboard owner = this.dashboard;
         AppState state = owner.state;
         String text = "You got " + state.formatChips(value) + " Free Chips!";
         DashboardActionHandler listener = new DashboardActionHandler(owner, 0);
         owner.state.showDialog(owner, "", "Congratulations", text, 1, "Ok", "", "", listener);
         // The counter shows the stored state.chips total rather than the amount just announced.
         owner.views.countText.setText(state.formatCoins(state.chips));
         return;
      }
      case 4: {
         dashboard.effects.play(10);
         AppState state = dashboard.state;
         state.giftVisible = true;
         dashboard.views.titleText.setVisibility(View.VISIBLE);
         dashboard.views.titleText.setText("+ " + state.formatCoins(value));
         // The label starts shifted down by the _20sdp dimension (positive y is downward) and
         // slides up to its resting place over 1000 ms.
         TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, dashboard.getResources().getDimension(R.dimen._20sdp), 0.0F);
         animation.setDuration(1000L);
         // When animation is not allowed, the label is hidden at once, giftVisible is reset and
         // the counter is refreshed immediately.
         if(AppState.canAnimate(dashboard)) {
            dashboard.views.titleText.setAnimation(animation);
         } else {
            dashboard.views.titleText.setVisibility(View.GONE);
            state.giftVisible = false;
            long chips = state.chips;
            dashboard.views.countText.setText(state.formatCoins(chips));
         }

         // The end listener is set in both branches and receives the amount with mode 0.
         animation.setAnimationListener(new AnimationEndListener(dashboard, value, 0));
         return;
      }
      case 5: {
         Handler handler = Dashboard.handler;
         AppState state = dashboard.state;
         long chips = state.chips;
         // Below 1,000,000 chips the counter goes through updateCoinTimer. For example, 999,999
         // goes through the timer, while 1,000,000 is formatted and shown directly.
         if(chips < 1000000L) {
            dashboard.updateCoinTimer(value, chips);
         } else {
            dashboard.views.countText.setText(state.formatCoins(chips));
         }

         // Mode 5 differs from the default case only in showing the collect control while the
         // dashboard timer is active.
         if(dashboard.isTimerActive) {
            dashboard.setCollectVisible(true);
         }
         return;
      }
      default: {
         Handler handler = Dashboard.handler;
         AppState state = dashboard.state;
         long chips = state.chips;
         if(chips < 1000000L) {
            dashboard.updateCoinTimer(value, chips);
         } else {
            dashboard.views.countText.setText(state.formatCoins(chips));
         }
         return;
      }
      }
   }
}
