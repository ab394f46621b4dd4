package com.dorlalio;

import Model.VipStoreModel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;

/**
 * Button clicks of dialogs and store rows. With an ad manager: kind 0 stops the countdown, closes
 * the dialog and shows the rewarded ad; every other kind closes the dialog and drops the manager's
 * listener. With an owner: kind 0 and 1 open the VIP store purchase dialog for a tapped avatar or
 * card row, kind 2 accepts a lobby challenge, kind 7 closes the store's gift dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final AdManager3 manager;
    public final Activity activity;
    public final Object owner;
    public final Object payload;

    public DialogButtonListener(AdManager3 manager, Activity activity, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
        this.owner = null;
        this.payload = null;
    }

    public DialogButtonListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.manager = null;
        this.activity = null;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        if (manager == null) {
            onOwnerClick();
            return;
        }
        switch (kind) {
            case 0: {
                AdManager3 m = manager;
                Activity a = activity;
                SoundPlayer.getInstance(a.getApplicationContext()).playSound(6);
                // The timer is cancelled and cleared in both branches, so no countdown outlives
                // the click.
                CountDownTimer timer = m.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                    m.countDownTimer = null;
                }
                m.loadingDialog.dismiss();
                m.showRewardedAd(a);
                break;
            }
            default: {
                AdManager3 m = manager;
                SoundPlayer.getInstance(activity.getApplicationContext()).playSound(6);
                CountDownTimer timer = m.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                    m.countDownTimer = null;
                }
                m.listener = null;
                m.loadingDialog.dismiss();
                break;
            }
        }
    }

    private void onOwnerClick() {
        switch (kind) {
            case 0: {
                // An avatar row, handled as ThemeAdapter's rows are (MultiActionClickListener 0).
                AvatarAdapter adapter = (AvatarAdapter) owner;
                AvatarViewHolder holder = (AvatarViewHolder) payload;
                Activity_VIPStore store = adapter.activity;
                if (acceptTap(store) && !holder.binding.statusText.getText().equals("Purchased") && holder.getAdapterPosition() >= 0) {
                    Analytics.getInstance(store).dispatchSecondary("vip_avatar_content_" + holder.getAdapterPosition());
                    VipStoreModel.AvatarModel item = (VipStoreModel.AvatarModel) adapter.items.get(holder.getAdapterPosition());
                    Activity_VIPStore.showPurchaseDialog(store, "Avatar", item.getId(), item.getPrice(), item.getImg(), 2,
                            new AvatarPurchaseHandler(adapter, holder, item));
                }
                return;
            }
            case 1: {
                CardAdapter adapter = (CardAdapter) owner;
                CardViewHolder holder = (CardViewHolder) payload;
                Activity_VIPStore store = adapter.activity;
                if (acceptTap(store) && !holder.binding.statusText.getText().equals("Purchased") && holder.getAdapterPosition() >= 0) {
                    Analytics.getInstance(store).dispatchSecondary("vip_card_content_" + holder.getAdapterPosition());
                    VipStoreModel.CardItem item = (VipStoreModel.CardItem) adapter.items.get(holder.getAdapterPosition());
                    Activity_VIPStore.showPurchaseDialog(store, "Card", item.getId(), item.getPrice(), item.getImg(), 0,
                            new CardPurchaseHandler(adapter, holder, item));
                }
                return;
            }
            case 2: {
                // Accept: the challenge dialog closes as on reject, and the table opens with the
                // challenge's data, as an accepted request does.
                Dashboard dashboard = (Dashboard) owner;
                dashboard.appState.buttonClicked = true;
                dashboard.soundPlayer.playSound(SoundPlayer.CLICK);
                Dialog dialog = dashboard.challengeDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (dashboard.challengeTimeout != null) {
                    Dashboard.handler.removeCallbacks(dashboard.challengeTimeout);
                    dashboard.challengeTimeout = null;
                }
                Intent intent = new Intent(dashboard, PlayingActivity.class);
                intent.putExtra("DATA", (String) payload);
                dashboard.startActivity(intent);
                return;
            }
            default: {
                // The store's gift dialog: its one button closes it.
                Store store = (Store) owner;
                SoundPlayer.getInstance(store).play(SoundPlayer.CLICK);
                ((Dialog) payload).dismiss();
            }
        }
    }

    // Taps within 1000 ms of the last accepted one are dropped; an accepted tap clicks.
    private static boolean acceptTap(Activity_VIPStore store) {
        if (SystemClock.elapsedRealtime() - store.lastClickTime < 1000L) {
            return false;
        }
        store.lastClickTime = SystemClock.elapsedRealtime();
        store.feedback.performHaptic(SoundPlayer.CLICK);
        return true;
    }
}
