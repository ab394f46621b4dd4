/*
 * Handles taps on the tutorial's dialog buttons, and every action first records tracker event 6 on
 * the shared New_tutorial. Action 0 closes the alert dialog. Action 1 opens the store or asks for
 * store data. Any other action closes the buy-chips dialog.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;

public final class TutorialClickListener implements View.OnClickListener {
    public final int action;
    public final New_tutorial tutorial;

    public TutorialClickListener(New_tutorial tutorial, int action) {
        this.action = action;
        this.tutorial = tutorial;
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        New_tutorial tutorial;
        
        switch (action) {
            case 0:
                tutorial = this.tutorial;
                tutorial.tracker.track(6);
                
                // Dismisses only when the dialog exists and is showing, so a repeated tap does
                // nothing.
                if (tutorial.alertDialog != null && tutorial.alertDialog.isShowing()) {
                    tutorial.alertDialog.dismiss();
                }
                break;
             case 1:
                tutorial = this.tutorial;
                tutorial.tracker.track(6);
                Intent intent;
                // Non-empty store data opens the store with that data attached. An empty one
                // shows a wait message and sends CSNEW instead, leaving the tutorial open.
                if (tutorial.settings.storeData.storeJson.length() > 0) {
                    intent = new Intent(tutorial, Store.class);
                    CommonUtils.putJsonExtra(tutorial.settings.storeData.storeJson, intent, "DATA", "isTableScreen", false);
                    safedkStartActivity(tutorial, intent);
                    // The tutorial finishes right after starting the store, and the transition
                    // override then plays the scale-open animation.
                    tutorial.finish();
                    tutorial.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                } else {
                    if (tutorial.helper != null) {
                        tutorial.helper.showProgressMessage(tutorial.getResources().getString(R.string.PleaseWait));
                    }
                    CommonUtils.sendEmptyEvent("CSNEW");
                }

                // Runs in both branches, so the buy-chips dialog closes even while the store data
                // is still awaited.
                tutorial.buyChipsDialog.dismiss();
                break;
            default:
                tutorial = this.tutorial;
                // Any action other than 0 or 1 only tracks the tap and dismisses the buy-chips
                // dialog.
                tutorial.tracker.track(6);
                tutorial.buyChipsDialog.dismiss();
                break;
        }
    }
}
