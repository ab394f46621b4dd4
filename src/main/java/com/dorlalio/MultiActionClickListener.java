/*
 * Handles clicks for two unrelated screens, chosen by actionType. Kind 0 treats owner as a
 * ThemeAdapter and target as a ThemeViewHolder, and opens the purchase dialog for an unpurchased
 * theme. Any other kind treats owner as a Tournament and target as a Button, and sends a
 * TOURNAMENT event for bet index position. Both paths ignore clicks that come within 1000 ms of
 * the last accepted one, measured with elapsedRealtime so changes to the wall clock do not affect
 * them.
 */
package com.dorlalio;

import Model.VipStoreModel;

import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionType;
    /**
     * Owner and target are plain Objects that are cast according to actionType, so a mismatched
     * pair throws ClassCastException on click.
     */
    public final Object owner;
    public final Object target;
    public final int position;

    public MultiActionClickListener(Object owner, Object target, int position, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.actionType) {
            case 0:
                ThemeAdapter adapter = (ThemeAdapter) this.owner;
                long now = SystemClock.elapsedRealtime();
                Activity_VIPStore store = adapter.activity;
                // lastClickTime lives on the activity, so the debounce is shared by every theme
                // row. For example, a click at 5000 ms followed by one at 5600 ms differs by 600,
                // so the second is dropped.
                if (now - store.lastClickTime >= 1000L) {
                    store.lastClickTime = SystemClock.elapsedRealtime();
                    store.feedback.performHaptic(6);
                    final ThemeViewHolder holder = (ThemeViewHolder) this.target;
                    // getAdapterPosition is -1 while the holder has no adapter position; that
                    // check and the "Purchased" text check both stop the dialog.
                    if (!holder.binding.titleText.getText().equals("Purchased") && holder.getAdapterPosition() >= 0) {
                        // The analytics suffix uses the bound position, while the item below is
                        // fetched by the holder's current adapter position.
                        Analytics.getInstance(store).dispatchSecondary("vip_theme_content_" + this.position);
                        VipStoreModel.ThemeItem item = (VipStoreModel.ThemeItem) adapter.items.get(holder.getAdapterPosition());
                        ThemePurchaseHandler listener = new ThemePurchaseHandler(adapter, holder, item);
                        Activity_VIPStore.showPurchaseDialog(adapter.activity, "Background", item.getId(), item.getPrice(), item.getImg(), 1, listener);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                int betIndex = this.position;
                Tournament tournament = (Tournament) this.owner;
                // Haptic feedback and the button animation run on every click, including clicks
                // the debounce drops.
                tournament.manager.performHaptic(6);
                Animation animation = tournament.clickAnimation;
                ((Button) this.target).startAnimation(animation);

                if (SystemClock.elapsedRealtime() - tournament.mLastClickTime >= 1000L) {
                    tournament.mLastClickTime = SystemClock.elapsedRealtime();
                    // The waiting flag and the please-wait message are set before the event is
                    // sent.
                    tournament.appState.isWaiting = true;
                    String pleaseWait = tournament.getResources().getString(R.string.PleaseWait);
                    tournament.runOnUiThread(new CenterRunnable(11, pleaseWait, tournament));

                    JSONObject request = new JSONObject();
                    // If a put fails, the error is printed and the partly filled request is still
                    // sent below.
                    try {
                        request.put("uid", PreferenceManager.getUid());
                        // betIndex must be within both bets and winBets, or this throws
                        // ArrayIndexOutOfBoundsException, which the catch takes.
                        request.put("bv", tournament.bets[betIndex]);
                        request.put("winbv", tournament.winBets[betIndex]);
                    } catch (Exception ae) {
                        ae.printStackTrace();
                    }
                    // The event name is 1-based, so index 0 sends "Tm_Bet_1".
                    Analytics.getInstance(tournament).dispatchSecondary("Tm_Bet_" + (betIndex + 1));
                    Analytics.getInstance(tournament).dispatchDefault("tournament_btn_click");
                    EventReporter.sendEvent("TOURNAMENT", request);
                    return;
                }
                return;
        }
    }
}
