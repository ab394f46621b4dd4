/*
 * Reacts to a status value reported to an Activity_Buddies screen through StatusListener2;
 * actionType, fixed at construction, decides which status matters and what happens. Type 0 acts on
 * status 1 by showing an offer, opening the store, or showing a wait message and sending CSNEW.
 * Type 1 finishes the activity on status 0, and every other type hides searchUserGroup on status
 * 0. Status values that a branch does not test do nothing.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;

public final class BuddiesResultListener implements StatusListener2 {
    public final int actionType;
    public final Activity_Buddies buddies;

    public BuddiesResultListener(Activity_Buddies buddies, int actionType) {
        this.actionType = actionType;
        this.buddies = buddies;
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onStatusChanged(int status) {
        switch (actionType) {
            case 0:
                if (status == 1) {
                    // This is the same choice as SlotMachine's index 1 path: the offer first, then
                    // the store, then the wait message.
                    if (buddies.appState.storeConfig.offerData.length() > 0 && buddies.appState.offerReady) {
                        buddies.appState.showOffer(buddies);
                    } else if (buddies.appState.storeConfig.storeData.length() > 0) {
                        Intent storeIntent = new Intent(buddies, Store.class);
                        CommonUtils.putJsonExtra(buddies.appState.storeConfig.storeData, storeIntent, "DATA", "isTableScreen", false);
                        safeStartActivity(buddies, storeIntent);
                        buddies.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    } else {
                        // progressOverlay may be null; in that case only the CSNEW event is sent.
                        if (buddies.progressOverlay != null) {
                            buddies.progressOverlay.show(buddies.getResources().getString(R.string.PleaseWait));
                        }

                        CommonUtils.sendEmptyEvent("CSNEW");
                    }
                }
                break;
            case 1:
                if (status == 0) {
                    buddies.finish();
                }
                break;
            case 2:
                // Type 2 and any other unmatched type, for example 7, behave alike and hide the
                // search group.
                if (status == 0) {
                    buddies.searchUserGroup.setVisibility(View.GONE);
                }
                break;
            default:
                if (status == 0) {
                    buddies.searchUserGroup.setVisibility(View.GONE);
                }
                break;
        }
    }
}
