/*
 * One click listener serves three different lists: kind selects the behaviour, and owner is cast
 * to the matching holder. Kind 0 marks an invite button as sent and posts the player id to the
 * invite screen's handler. Kind 1 either starts a private game at the chosen boot value or picks a
 * play-now table, stores it in AppState, notifies the dashboard handler and closes the activity.
 * Any other kind claims or buys a chip-store pack. Each path first records tracking event 6, and
 * the kind-1 and store paths print exceptions instead of throwing them.
 */
package com.dorlalio;

import Model.ChipStoreModel;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. For 0, owner must be an InviteAdapter; for 1, a
     * HelpItemAdapter whose host is a PrivateTable; for any other value, a BindingViewHolder. A
     * wrong owner type throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    /**
     * Row index captured when the listener is created. It indexes the owner's arrays, and in the
     * store branch it only becomes a suffix of the analytics event name.
     */
    public final int index;

    public ClickHandler3(int index, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                InviteAdapter adapter = (InviteAdapter) owner;
                adapter.manager.trackEvent(6);
                int i = index;
                String invitedPlayerId = adapter.ids[i];
                // An id already in invited sends nothing, so repeat clicks are ignored; this code
                // does not add the id to invited itself.
                if (!adapter.invited.contains(invitedPlayerId)) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = adapter.ids[i];
                    // The button is dimmed and disabled before posting, and the view is cast to
                    // TextView, so this listener must sit on a TextView.
                    view.setAlpha(0.5f);
                    view.setClickable(false);
                    ((TextView) view).setText("Invited");
                    // what = 1 with the player id as obj is posted to the invite screen's static
                    // handler.
                    new_invite_playing.messageHandler.sendMessage(msg);
                }
                return;
            }
            case 1: {
                PrivateTable activity = (PrivateTable) ((HelpItemAdapter) owner).host;
                activity.eventTracker.trackEvent(6);
                AppState state = activity.appState;
                // Throws NullPointerException at once if appState is null.
                state.getClass();

                int i;

                // In boot-selection mode the row picks the stake. Its chip amount and table id are
                // stored on the activity, and the game starts only if the balance is at least that
                // amount.
                if (activity.showBootSelection) {
                    i = index;
                    activity.bootValue = activity.Chips[i];
                    activity.catId = activity.TableId[i];
                    if (state.chips >= activity.bootValue) {
                        try {
                            activity.startPrivateGame();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        activity.showOutOfChipsDialog();
                    }
                } else {
                    i = index;
                    long baseChips = activity.Chips[i];
                    long currentChips = state.chips;
                    // Play-now rule: a table is taken directly when its chips are strictly below
                    // half the balance. For example, with 5,000 chips a 2,000 table (below 2,500)
                    // is taken, but a 3,000 table is not.
                    long halfChips = currentChips / 2;
                    ArrayList tableList = state.tableList;

                    if (baseChips < halfChips) {
                        try {
                            JSONObject analyticsObj = new JSONObject();
                            Message msg1 = new Message();
                            msg1.what = 1162;

                            // playNowSetting false selects no-knock (arg1 = 1) and true selects
                            // knock (arg1 = 0). Each variant writes its own entry-chips and
                            // entry-id fields in AppState.
                            if (!activity.playNowSetting) {
                                activity.logTrackEvent("play now no knock");
                                analyticsObj.put("nkn_ent_chips", activity.Chips[i]);
                                state.nknEntryChips = activity.Chips[i];
                                // tableList entries are maps holding an "_id" string. Index i must
                                // be valid for both Chips and tableList, otherwise the exception
                                // is caught and printed.
                                state.nknEntryId = (String) ((HashMap) tableList.get(i)).get("_id");
                                msg1.arg1 = 1;
                            } else {
                                activity.logTrackEvent("play now knock");
                                analyticsObj.put("nor_ent_chips", activity.Chips[i]);
                                state.norEntryChips = activity.Chips[i];
                                state.norEntryId = (String) ((HashMap) tableList.get(i)).get("_id");
                                msg1.arg1 = 0;
                            }

                            // A null static handler drops the message, but the event is still sent
                            // and the activity still finishes.
                            Handler dashboardHandler = Dashboard.dashboardHandler;
                            if (dashboardHandler != null) {
                                // Sends a copy obtained from the handler's message pool with the
                                // same what, arg1, arg2 and obj, not msg1 itself.
                                dashboardHandler.sendMessage(dashboardHandler.obtainMessage(msg1.what, msg1.arg1, msg1.arg2, msg1.obj));
                            }

                            EventReporter.sendEvent("UEC", analyticsObj);
                            activity.finish();
                            // Called right after finish() to replace the default exit animation
                            // with the dialogue scale-out.
                            activity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Fallback for the first row only, for balances from 201 to 999. Example:
                        // 600 chips and a 400 table; 400 is not below 300, yet the player still
                        // enters table 0 here.
                        if (i == 0 && currentChips < 1000 && currentChips > 200) {
                            try {
                                JSONObject analyticsObj = new JSONObject();
                                Message msg = new Message();
                                msg.what = 1162;

                                if (!activity.playNowSetting) {
                                    activity.logTrackEvent("play now no knock");
                                    // Here the entry chips come from the first entry's "Chips"
                                    // string. Long.valueOf throws NumberFormatException on
                                    // non-numeric text, which the catch below prints.
                                    state.nknEntryChips = Long.valueOf((String) ((HashMap) tableList.get(0)).get("Chips"));
                                    state.nknEntryId = (String) ((HashMap) tableList.get(0)).get("_id");
                                    analyticsObj.put("nkn_ent_chips", state.nknEntryChips);
                                    msg.arg1 = 1;
                                } else {
                                    activity.logTrackEvent("play now knock");
                                    state.norEntryChips = Long.valueOf((String) ((HashMap) tableList.get(0)).get("Chips"));
                                    state.norEntryId = (String) ((HashMap) tableList.get(0)).get("_id");
                                    analyticsObj.put("nor_ent_chips", state.norEntryChips);
                                    msg.arg1 = 0;
                                }

                                Handler dashboardHandler = Dashboard.dashboardHandler;
                                if (dashboardHandler != null) {
                                    dashboardHandler.sendMessage(dashboardHandler.obtainMessage(msg.what, msg.arg1, msg.arg2, msg.obj));
                                }

                                EventReporter.sendEvent("UEC", analyticsObj);
                                activity.finish();
                                activity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any other table that fails the half-balance rule shows the
                            // out-of-chips dialog.
                            activity.showOutOfChipsDialog();
                        }
                    }
                }
                return;
            }
            default: {
                int storePosition = index;
                BindingViewHolder holder = (BindingViewHolder) owner;
                ChipStoreAdapter adapter = holder.adapter;

                adapter.store.manager.trackEvent(6);

                // The live position is read at click time. A negative value means the holder is no
                // longer bound to a row, so the click does nothing more after tracking.
                int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                ChipStoreModel pack = (ChipStoreModel) adapter.models.get(position);
                Store store = adapter.store;
                store.getClass();
                pack.getClass();

                try {
                    // A pack priced "Claim" is the free reward. It logs the click, then loads and
                    // shows a rewarded ad instead of using billing.
                    if (pack.getPrice().equals("Claim")) {
                        Analytics.getInstance(store).dispatchSecondary("store_free_click_video_reward");
                        AdManager2.getInstance().loadRewardedAd();
                        AdManager2.getInstance().showRewardedAd(store);
                    } else {
                        // When pending is false the user sees a toast. When it is true but
                        // purchaseHelper is null, nothing happens.
                        if (!store.pending) {
                            Toast.makeText(store, "Billing not initialized.", Toast.LENGTH_LONG).show();
                        } else if (store.purchaseHelper != null) {
                            Objects.toString(pack.getSkuDetails());

                            // The pack click is logged on the analytics primary executor, which
                            // must be an ExecutorService, before the pack's SKU details go to the
                            // purchase helper.
                            Analytics analytics = Analytics.getInstance(store);
                            String eventName = "store_btn_click_pack_" + storePosition;
                            analytics.getClass();
                            ((ExecutorService) analytics.primary).execute(new AnalyticsLogTask(analytics, eventName, 3));

                            store.purchaseHelper.runWhenConnected(pack.getSkuDetails());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
