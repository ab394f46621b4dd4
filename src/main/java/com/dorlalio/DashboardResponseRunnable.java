/*
 * Applies one server response to the Dashboard, picked by an action code, with the response passed
 * as an Object whose toString() is read as JSON text. The switch has cases 0 to 14 plus a default.
 * Most branches first dismiss the loader with a code. Then, if the value is non-null, they open a
 * screen with the value's text as an extra and a scale-open transition. Other branches parse the
 * JSON to fill the user popup, pass table data on, report errors or store the account email and
 * possibly sync the Google account. Every screen launch goes through the static helper below,
 * which skips a null Intent.
 */
package com.dorlalio;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.safedk.android.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class DashboardResponseRunnable implements Runnable {
    public final int action;
    public final Dashboard dashboard;
    public final Object value;

    /**
     * The argument order is (dashboard, value, action), so the response object comes before the
     * action code.
     */
    public DashboardResponseRunnable(Dashboard dashboard, Object obj, int i) {
        this.action = i;
        this.dashboard = dashboard;
        this.value = obj;
    }

    /**
     * Logs the call, then starts the activity. A null intent returns quietly without starting
     * anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override // java.lang.Runnable
    public final void run() {
        Dashboard dashboard = this.dashboard;
        Object obj = this.value;
        switch (this.action) {
            case 0:
                Handler handler = Dashboard.mainHandler;
                dashboard.getClass();
                // The value must be non-null here, because toString() is called before any check
                // and outside the try block.
                String obj2 = obj.toString();
                GameState gameState = dashboard.gameState;
                try {
                    // The response needs a top-level "data" object holding "un", "chips" and "pp".
                    // If "un" or "chips" is missing, the outer catch swallows the JSONException
                    // and the popup is never shown.
                    JSONObject jSONObject = new JSONObject(obj2).getJSONObject("data");
                    dashboard.binding.userNameText.setText(jSONObject.getString("un"));
                    dashboard.binding.chipsText.setText(gameState.formatChips(jSONObject.getLong("chips")));
                    dashboard.binding.noticeLayout.setVisibility(View.GONE);
                    // This inner try means a missing "pp" only skips the avatar image. The name,
                    // chips and popup are still shown.
                    try {
                        com.bumptech.glide.OooO00o.OooO0OO(dashboard).OooO0Oo(dashboard).OooOO0O(gameState.getImageUrl(jSONObject.getString("pp"))).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(dashboard.views.progressImage);
                    } catch (JSONException e) {
                        e.getMessage();
                    }
                    dashboard.binding.userPopup.setVisibility(View.VISIBLE);
                    dashboard.binding.userPopup.startAnimation(dashboard.popupAnimation);
                    Handler handler2 = dashboard.handler;
                    // The pending hide task is removed before a new one is posted, so the popup
                    // hides 5000 ms after the latest response rather than the first. For example,
                    // with responses at t=0 s and t=3 s, the popup hides at t=8 s. The field is
                    // reassigned so that the next response can cancel this task.
                    handler2.removeCallbacks(dashboard.hidePopupRunnable);
                    handler2.postDelayed(dashboard.hidePopupRunnable = new DashboardAction(dashboard, 10), 5000L);
                    return;
                } catch (Exception e2) {
                    e2.getMessage();
                    return;
                }
            case 1:
                Handler handler3 = Dashboard.mainHandler;
                dashboard.getClass();
                // Cases 1 and 2 are identical: the raw response text goes straight to
                // handleTableData.
                dashboard.handleTableData(obj.toString());
                return;
            case 2:
                Handler handler4 = Dashboard.mainHandler;
                dashboard.getClass();
                dashboard.handleTableData(obj.toString());
                return;
            case 3:
                // The spinner animation is stopped before the loader is hidden. There is no null
                // check on the value here, so it must be non-null when the VIP store opens.
                if (dashboard.binding.vipLoaderView.getAnimation() != null) {
                    dashboard.binding.vipLoaderView.clearAnimation();
                }
                dashboard.binding.vipLoaderView.setVisibility(View.GONE);
                Intent intent = new Intent(dashboard, Activity_VIPStore.class);
                intent.putExtra("data", obj.toString());
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard, intent);
                dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                return;
            case 4:
                Handler handler5 = Dashboard.mainHandler;
                // The loader is dismissed before the null check, so it closes even when the value
                // is null and no screen opens.
                dashboard.dismissLoading(1);
                if (obj != null) {
                    Intent intent2 = new Intent(dashboard, KnockOutMode.class);
                    intent2.putExtra("data", obj.toString());
                    intent2.putExtra("animation", 0);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard, intent2);
                    dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    return;
                }
                return;
            case 5:
                Handler handler6 = Dashboard.mainHandler;
                dashboard.dismissLoading(1);
                if (obj != null) {
                    try {
                        Intent intent3 = new Intent(dashboard, Leaderboard.class);
                        intent3.putExtra("isFromTable", false);
                        intent3.putExtra("Data", obj.toString());
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard, intent3);
                        dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                        return;
                    } catch (Exception e3) {
                        e3.getMessage();
                        return;
                    }
                }
                return;
            case 6:
                Handler handler7 = Dashboard.mainHandler;
                dashboard.dismissLoading(1);
                if (obj != null) {
                    try {
                        JSONObject jSONObject2 = new JSONObject(obj.toString());
                        // optBoolean gives false when "flag" is absent, so a missing flag is
                        // handled as a refusal. In that case a dialog appears only when "msg" is
                        // non-empty, since optString returns "" for a missing key.
                        boolean optBoolean = jSONObject2.optBoolean("flag");
                        Dashboard dashboard2 = this.dashboard;
                        if (optBoolean) {
                            Intent intent4 = new Intent(dashboard2, ActivityPlayWithFriends.class);
                            // The whole response text is passed on, not just a "data" part.
                            intent4.putExtra("data", this.value.toString());
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard2, intent4);
                            dashboard2.overridePendingTransition(R.anim.dialogue_scale_anim_open2, R.anim.none);
                        } else if (!jSONObject2.optString("msg").isEmpty()) {
                            dashboard2.gameState.showDialog(dashboard2, "", dashboard2.getResources().getString(R.string.Message), jSONObject2.optString("msg"), 1, dashboard2.getResources().getString(R.string.OK), "", "", new ReflectiveBillingHelper(9));
                        }
                        return;
                    } catch (JSONException e4) {
                        e4.getMessage();
                        return;
                    }
                }
                return;
            case 7:
                Handler handler8 = Dashboard.mainHandler;
                dashboard.dismissLoading(1);
                if (obj != null) {
                    Intent intent5 = new Intent(dashboard, VideoPoker.class);
                    intent5.putExtra("data", obj.toString());
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard, intent5);
                    dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    return;
                }
                return;
            case 8:
                Handler handler9 = Dashboard.mainHandler;
                dashboard.dismissLoading(1);
                if (obj != null) {
                    Intent intent6 = new Intent(dashboard, SlotMachine.class);
                    intent6.putExtra("data", obj.toString());
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard, intent6);
                    dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    return;
                }
                return;
            case 9:
                Handler handler10 = Dashboard.mainHandler;
                // This branch uses its own dismiss code and does not override the transition,
                // unlike the other launch branches.
                dashboard.dismissLoading(777);
                if (obj != null) {
                    obj.toString();
                    Intent intent7 = new Intent(dashboard, Tournment_UseresDetails.class);
                    intent7.putExtra("flagMode", "2");
                    intent7.putExtra("data", obj.toString());
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard, intent7);
                    return;
                }
                return;
            case 10:
                Handler handler11 = Dashboard.mainHandler;
                dashboard.dismissLoading(1);
                if (obj != null) {
                    obj.toString();
                    Intent intent8 = new Intent(dashboard, Tournament.class);
                    intent8.putExtra("data", obj.toString());
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard, intent8);
                    dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    return;
                }
                return;
            case 11:
                Handler handler12 = Dashboard.mainHandler;
                dashboard.getClass();
                try {
                    JSONObject jSONObject3 = new JSONObject(obj.toString());
                    // Only a false "flag" leads to any action. An "errorCode" equal to the string
                    // "1020" opens the login dialog, and any other error shows "msg" in an alert.
                    // If "flag" is missing, getBoolean throws, the catch below takes it and
                    // nothing is shown.
                    if (!jSONObject3.getBoolean("flag")) {
                        if (!jSONObject3.has("errorCode") || !jSONObject3.getString("errorCode").equals("1020")) {
                            dashboard.showAlert(dashboard.getResources().getString(R.string.Message), jSONObject3.getString("msg"), null);
                        } else {
                            dashboard.showLoginDialog(null);
                        }
                    }
                    return;
                } catch (Exception e5) {
                    e5.getMessage();
                    return;
                }
            case 12:
                Handler handler13 = Dashboard.mainHandler;
                dashboard.getClass();
                String obj3 = obj.toString();
                if (obj3 != null) {
                    try {
                        // "data.email" and "data.type" are both required. The saved Google id is
                        // cleared and the email is stored before the type is checked, so both
                        // happen for every type.
                        JSONObject jSONObject4 = new JSONObject(obj3).getJSONObject("data");
                        String string = jSONObject4.getString("email");
                        String string2 = jSONObject4.getString("type");
                        PreferenceManager.clearGoogleId();
                        PreferenceManager.setUserEmail(string);
                        // For type "sync", the account sync starts with the Google id as read from
                        // preferences at this point and the new email. Any other type only
                        // dismisses the loader.
                        if (string2.equals("sync")) {
                            PreferenceManager.getUserName();
                            String googleId = PreferenceManager.getGoogleId();
                            PreferenceManager.sharedPreferences.getString("URL", "");
                            dashboard.syncGoogleAccount(googleId, string);
                            return;
                        } else {
                            dashboard.dismissLoading(1);
                            return;
                        }
                    } catch (Exception unused) {
                        // Any parse failure dismisses the loader with code 12 and shows a long
                        // toast asking the user to set up a Google profile.
                        dashboard.dismissLoading(12);
                        Toast.makeText(dashboard, "Please setup your Google profile.", 1).show();
                        return;
                    }
                }
                return;
            case 13:
                Handler handler15 = Dashboard.mainHandler;
                dashboard.getClass();
                // This branch neither dismisses the loader nor overrides the transition, and it
                // uses the upper-case extra key "DATA" rather than the "data" used elsewhere. The
                // value must be non-null.
                Intent intent9 = new Intent(dashboard, PlayingActivity.class);
                intent9.putExtra("DATA", obj.toString());
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard, intent9);
                return;
            case 14:
                Handler handler16 = Dashboard.mainHandler;
                dashboard.dismissLoading(202);
                if (obj != null) {
                    String obj4 = obj.toString();
                    Intent intent10 = new Intent(dashboard, Activity_UnlockVIP.class);
                    intent10.putExtra("data", obj4);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard, intent10);
                    dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    return;
                }
                return;
            default:
                // The default handles every action code outside 0 to 14.
                Handler handler17 = Dashboard.mainHandler;
                dashboard.dismissLoading(86);
                if (obj != null) {
                    try {
                        Intent intent11 = new Intent(dashboard, Activity_New_Profile.class);
                        intent11.putExtra("ui", obj.toString());
                        intent11.putExtra("FromDashboard", true);
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard, intent11);
                        dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                        // The profile screen is launched before the JSON is parsed. If "data" is
                        // missing, the screen still opens, but the catch skips the user data
                        // update.
                        dashboard.updateUserData(new JSONObject(obj.toString()).getJSONObject("data"));
                        return;
                    } catch (Exception e6) {
                        e6.getMessage();
                        return;
                    }
                }
                return;
        }
    }
}
