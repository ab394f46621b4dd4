/*
 * Runs one action on the owner's dashboard, chosen by taskId. The actions are: toggling the
 * sale-offer and banner views, downloading a resource file through Glide, opening the Store or
 * DailyBonus screens, showing a loading overlay, starting the reward timer, forwarding the
 * pwf_data extra to the static handler, or refreshing the dashboard. Activities are opened through
 * two static helpers that log the call and skip a null intent. Cases 2 and 3 do nothing once the
 * activity is finishing or destroyed.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.safedk.android.utils.Logger;


import org.json.JSONException;

public final class DashboardTask implements Runnable {
    public final int taskId;
    public final DashboardTask2 owner;

    public DashboardTask(DashboardTask2 dashboardTask2, int id) {
        this.owner = dashboardTask2;
        this.taskId = id;
    }

    // A null intent is ignored instead of being passed on.
    public static void startActivityForResultSafely(ComponentActivity activity, Intent intent, int requestCode) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // A null intent is ignored instead of being passed on.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void run() {
        int id = this.taskId;
        DashboardTask2 task = this.owner;
        // Each task id selects one dashboard action.
        switch (id) {
            case 0:
                Dashboard dashboard = task.dashboard;
                if (dashboard.appState.saleOfferActive) {
                    dashboard.binding.saleOfferImage.setVisibility(View.VISIBLE);
                    dashboard.binding.saleOfferImage.setBackgroundResource(R.drawable.sale_offer_anim);
                    ((AnimationDrawable) dashboard.binding.saleOfferImage.getBackground()).start();
                    return;
                } else {
                    dashboard.binding.saleOfferImage.setVisibility(View.GONE);
                    return;
                }
            case 1:
                Dashboard hideAdDashboard = task.dashboard;
                if (hideAdDashboard.appState.bannerHidden) {
                    hideAdDashboard.binding.optionalBanner.setVisibility(View.GONE);
                    return;
                } else {
                    hideAdDashboard.binding.optionalBanner.setVisibility(View.VISIBLE);
                    return;
                }
            case 2:
                Dashboard w = task.dashboard;
                // Stops here once the screen is closing, so no Glide request or download is
                // started for a dead activity.
                if (w.isFinishing() || w.isDestroyed()) {
                    return;
                }
                AppConfig requestOptions = AppConfig.fromOptions(PolicyKind.KIND_ZERO);
                com.bumptech.glide.RequestManager requests = com.bumptech.glide.OooO00o.OooO0OO(w).OooO0Oo(w);
                com.bumptech.glide.RequestBuilder downloadBuilder = requests.downloadOnly().apply(requestOptions);
                AppState appState = w.appState;
                // Base URL and file name are joined with no separator, so resourceBaseUrl must
                // already end with any delimiter the address needs; the downloaded file is handed
                // to FileDownloadTarget.
                com.bumptech.glide.RequestBuilder thumbnail = downloadBuilder.load(appState.resourceBaseUrl + appState.resourceFileName);
                FileDownloadTarget target = new FileDownloadTarget();
                thumbnail.into(target);
                return;
            case 3:
                Dashboard store = task.dashboard;
                if (store.isFinishing() || store.isDestroyed()) {
                    return;
                }
                Intent intent = new Intent(store, Store.class);
                AppState appState2 = store.appState;
                // The store JSON and an isTableScreen flag of false go into the intent through
                // putJsonExtra, and isDashboardScreen marks the dashboard as the caller.
                CommonUtils.putJsonExtra(appState2.sessionData.storeData, intent, "DATA", "isTableScreen", false);
                intent.putExtra("isDashboardScreen", true);
                startActivitySafely(store, intent);
                store.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                return;
            case 4:
                Dashboard loadingDashboard = task.dashboard;
                String str = loadingDashboard.getResources().getString(R.string.PleaseWait);
                Handler handler = Dashboard.handler;
                // Shows the localized PleaseWait text; case 6 shows the same overlay with an empty
                // message.
                loadingDashboard.showLoading(str);
                return;
            case 5:
                Dashboard d = task.dashboard;
                // If the current slot's timer entry or its time field is missing, no timer starts,
                // but the timer view is still refreshed. For example, a time of 5 becomes 300000 ms.
                try {
                    // The configured time is in minutes.
                    d.startTimer(d.appState.timerConfig.getJSONObject(d.appState.rewardIndex).getLong("time") * 60000);
                } catch (JSONException e2) {
                    // A JSON failure is swallowed here so that the refresh below still runs.
                    e2.getMessage();
                }
                d.refreshTimerView();
                return;
            case 6:
                Handler handler2 = Dashboard.handler;
                task.dashboard.showLoading("");
                return;
            case 7:
                Handler handler3 = Dashboard.handler;
                // Without a static handler the pwf_data extra is simply dropped.
                if (handler3 != null) {
                    // The message carries the dashboard intent's pwf_data string as its object,
                    // which may be null if the extra is absent.
                    handler3.sendMessage(handler3.obtainMessage(1097, task.dashboard.getIntent().getStringExtra("pwf_data")));
                    return;
                }
                return;
            case 8:
                Dashboard dashboard2 = task.dashboard;
                // Once collected (GameSocketClient, UC) the bonus is not offered again.
                if (!dashboard2.gameState.hasDailyBonus) {
                    return;
                }
                Intent intent2 = new Intent(dashboard2, DailyBonus.class);
                AppState appState3 = dashboard2.appState;
                intent2.putExtra("data", appState3.sessionData.dailyBonusData.toString());
                // Request code 123 lets the result be matched when the DailyBonus screen returns.
                startActivityForResultSafely(dashboard2, intent2, 123);
                dashboard2.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                return;
            default:
                // Every id above 8 falls through to here and fully refreshes the dashboard.
                Handler handler4 = Dashboard.handler;
                task.dashboard.refreshDashboard(true);
                return;
        }
    }
}
