/*
 * Routes a click to one of three handlers picked by the type fixed at construction. For type 0 it
 * reaches the host Activity_Buddies through the BuddyGridAdapter. It then either sends a GCTH
 * request for the buddy, or sends an AB request and switches the row to pending. For type 1 it
 * maps which AppState dialog view was tapped to a status code passed to the StatusListener2
 * callback, and other types forward their objects unchanged. The objects are stored untyped and
 * cast only in onClick, so a mismatch with the type surfaces on the first click, not when the
 * listener is built.
 */
package com.dorlalio;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * The type selects the meaning of the three Object fields. Type 0 is a buddy-row badge (adapter,
 * holder, record), type 1 is AppState.showDialog's buttons (state, activity, callback), and other types
 * forward to s9.OooOOo. Constructor arguments must match the type, or the casts throw.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object source;
    public final Object context;
    public final Object payload;

    /**
     * Argument order is source, context, payload, then type; BuddyGridAdapter builds the type 0
     * listener as (adapter, holder, record, 0).
     */
    public ActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.source = obj;
        this.context = obj2;
        this.payload = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BuddyGridAdapter buddyGridAdapter = (BuddyGridAdapter)this.source;
                Activity_Buddies buddies = (Activity_Buddies)buddyGridAdapter.host;
                buddies.eventTracker.trackEvent(6);
                int tabIndex = buddies.tabIndex;
                ChatRowHolder holder = (ChatRowHolder)this.context;
                ListItem buddyRecord = (ListItem)this.payload;

                // tabIndex and buddies.tabIndex come from the same field, so this tests one value:
                // tabs 0 and 1 send GCTH for the buddy, while on other tabs only a record with
                // position 0 does anything and positions 1 and 2 ignore the click.
                if (tabIndex == 1 || buddies.tabIndex == 0) {
                    holder.badge.startAnimation(buddies.buttonClickAnim);
                    buddies.isInGame = true;
                    buddies.showProgress(buddies.getResources().getString(R.string.PleaseWait));
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("fu", buddyRecord.path);
                        // lastSenderId is stored before the send so EditorActionListener2 can
                        // address later PC chat messages to this buddy under the tu key.
                        buddies.lastSenderId = buddyRecord.path;
                        ApiClient.sendEvent("GCTH", jSONObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (buddyRecord.position == 0) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("BuId", buddyRecord.path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The send sits outside the try, so AB still goes out if put throws.
                    ApiClient.sendEvent("AB", jsonObject);
                    holder.badge.setImageResource(R.drawable.btnaddfrienddisable);
                    holder.priceText.setText("Request Pending");
                    holder.priceText.setTextColor(buddies.getResources().getColor(R.color.yellow_txt));
                    holder.badge.setClickable(false);
                    holder.badge.setEnabled(false);
                    // Setting position to 2 keeps the change on the record: the next getView bind
                    // draws the same Request Pending state, and a repeat tap falls through because
                    // position is no longer 0.
                    buddyRecord.position = 2;
                }
                break;
            case 1:
                AppState gameState = (AppState) this.source;
                // The sound plays on every type 1 click, before any check on whether the dialog is
                // still showing.
                gameState.soundPlayer.play(6);
                Activity gSFunc = (Activity)this.context;

                StatusListener2 gSCallBack = (StatusListener2) this.payload;
                // Each branch acts only while the dialog exists and is showing, so a late tap
                // after dismissal reports nothing; the codes sent are btn_yes 0, btn_no 1,
                // btn_cancel 2, closeButton 4 and chipsLayout 5.
                if (view == gameState.btn_yes) {
                    if (gameState.dialog != null && gameState.dialog.isShowing()) {
                        gameState.dialog.dismiss();
                        // dialogTitle must be non-null here, or contains throws.
                        if (gameState.dialogTitle.contains("OUT OF CHIPS")) {
                            Analytics.getInstance(gSFunc).dispatchSecondary("out_of_chips_pop_up_cancel_btn");
                        }
                        gSCallBack.onStatusChanged(0);
                    }
                } else if (view == gameState.btn_no) {
                    if (gameState.dialog != null && gameState.dialog.isShowing()) {
                        gameState.dialog.dismiss();
                        if (gameState.dialogTitle.contains("OUT OF CHIPS")) {
                            Analytics.getInstance(gSFunc).dispatchSecondary("out_of_chips_pop_up_buy_btn");
                        }
                        gSCallBack.onStatusChanged(1);
                    }
                } else if (view == gameState.btn_cancel) {
                    if (gameState.dialog != null && gameState.dialog.isShowing()) {
                        gameState.dialog.dismiss();
                        gSCallBack.onStatusChanged(2);
                    }
                } else if (view == gameState.closeButton) {
                    if (gameState.dialog != null && gameState.dialog.isShowing()) {
                        gameState.dialog.dismiss();
                        gSCallBack.onStatusChanged(4);
                    }
                } else if (view == gameState.chipsLayout && gameState.dialog != null && gameState.dialog.isShowing()) {
                    gameState.dialog.dismiss();
                    gSCallBack.onStatusChanged(5);
                }
                break;
            default:
                com.applovin.impl.s9 owner = (com.applovin.impl.s9) this.source;
                Activity activity = (Activity) this.context;
                com.applovin.impl.sdk.j sdk = (com.applovin.impl.sdk.j) this.payload;
                com.applovin.impl.s9.OooOOo(owner, activity, sdk, view);
                break;

        }
    }

}
