/*
 * A Runnable that applies one dashboard update chosen by an integer action code, using the payload
 * string as an image source, message text, intent extra or JSON reply. The constructor only stores
 * the dashboard, payload and code, and run reads them and dispatches, changing views and dialogs
 * held on the dashboard. Codes 0 to 7 each have their own branch, and every other code goes to
 * renderChallengeDialog. That method builds the challenge popup once, keeps its views in dashboard
 * fields, fills them from the payload JSON and restarts a ten-second timeout.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class DashboardUpdateTask implements Runnable {
    /**
     * Selects the branch in run: values 0 to 7 are handled directly, and any other value, negative
     * ones included, renders the challenge dialog.
     */
    public final int action;

    public final Dashboard dashboard;
    public final String payload;

    public DashboardUpdateTask(Dashboard dashboard, String payload, int action) {
        this.action = action;
        this.dashboard = dashboard;
        this.payload = payload;
    }

    /**
     * Logs the call and then starts the activity from the given context, but a null intent is only
     * logged and never passed to startActivity.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void run() {
        Dashboard dashboard = this.dashboard;
        String payload = this.payload;
        // The action code selects which dashboard update this task applies.
        switch (action) {
        case 0:
            // The container is made visible before the icon is set, so it stays shown even when
            // the icon setup below throws and the exception is ignored.
            dashboard.showView(dashboard.binding.offerContainer);
            ImageView imageView = dashboard.binding.offerIcon;
            try {
                // An empty payload falls back to the bundled offer_icon background; otherwise the
                // payload goes through gameState.getImageUrl into a Glide request with an
                // OfferIconTarget that ends on the same view.
                if (!payload.isEmpty()) {
                    Glide.OooO0OO(dashboard).OooO0Oo(dashboard).OooOO0O(dashboard.gameState.getImageUrl(payload)).OooOo0(new OfferIconTarget(dashboard, imageView, 1)).OooOoO0(imageView);
                } else {
                    imageView.setBackgroundResource(R.drawable.offer_icon);
                }
            } catch (Exception exception) {
                exception.getMessage();
            }
            break;

        case 1:
            // Unlike action 0, the payload is handed to Glide as it stands, without getImageUrl,
            // and the request ends on the banner image with a DashboardImageCallback attached.
            Glide.OooO0OO(dashboard).OooO0Oo(dashboard).OooOO0O(payload).OooOo0(new DashboardImageCallback(dashboard, 0)).OooOoO0(dashboard.binding.bannerImage);
            return;

        case 2:
            dashboard.binding.messageText.setText(payload);
            return;

        case 3:
            // The spinner screen receives the raw payload text under the "data" extra.
            Intent intent2 = new Intent(dashboard, Activity_Spinner.class);
            intent2.putExtra("data", payload);
            safedkStartActivity(dashboard, intent2);

            return;

        case 4:
            // Actions 4, 5 and 6 each show the payload as the body of a dialog titled with the
            // Message string, passing null as the third argument.
            dashboard.showMessageDialog(dashboard.getResources().getString(R.string.Message), payload, null);
            return;

        case 5:
            dashboard.showMessageDialog(dashboard.getResources().getString(R.string.Message), payload, null);
            return;

        case 6:
            dashboard.showMessageDialog(dashboard.getResources().getString(R.string.Message), payload, null);
            return;

        case 7:
            boolean showAd = PreferenceManager.shouldShowAds();
            long bonus = 0L;
            try {
                // A dialog still showing is dismissed and the field cleared before the reply is
                // parsed, so this happens even when the JSON below fails to parse.
                Dialog dialog = dashboard.pendingDialog;
                if (dialog != null && dialog.isShowing()) {
                    dashboard.pendingDialog.dismiss();
                    dashboard.pendingDialog = null;
                }
                // For example, the reply {"flag":true,"data":{"bonus":500}} with ads off reaches
                // showBonus(500); a reply without "flag" counts as true.
                JSONObject jSONObject = new JSONObject(payload);
                // A refusal ("flag" false) shows the server's "msg" as the other messages are shown.
                if (!jSONObject.optBoolean("flag", true)) {
                    dashboard.showMessageDialog(dashboard.getResources().getString(R.string.Message), jSONObject.getString("msg"), null);
                    // The box is usable again (MagicBonusClickListener disabled it for the claim).
                    dashboard.binding.magicBonusButton.setEnabled(true);
                    dashboard.binding.magicBonusIcon.setEnabled(true);
                    return;
                }
                // With ads enabled a granted bonus is shown after the ad, not here.
                if (showAd) {
                    // The follow-up action runs through the ad manager instead of crediting the bonus here.
                    AdManager2 adManager2 = AdManager2.getInstance();
                    // The handler gets the whole payload text together with code 9, and the ad
                    // manager call is posted to the UI thread.
                    ActionHandler actionHandler = new ActionHandler(dashboard, false, payload, 9);
                    dashboard.runOnUiThread(new com.facebook.login.OooO0O0(adManager2, 3, dashboard, actionHandler));
                    return;
                }
                // getJSONObject and getLong throw when "data" or "bonus" is missing or can't be
                // read as a long; the catch below then ends the branch without calling updateState
                // or showBonus.
                bonus = jSONObject.getJSONObject("data").getLong("bonus");
                dashboard.updateState(3);
                dashboard.showBonus(bonus);
                return;
            } catch (Exception exception1) {
                exception1.getMessage();
            }
            return;

        default:
            // Any code outside 0 to 7 treats the payload as a challenge and renders the popup.
            renderChallengeDialog(dashboard, payload);
            return;
        }
    }

    /**
     * Shows the challenge popup for a JSON payload; the dialog and its views are created only
     * while dashboard.challengeDialog is null and are reused on later calls, so the cached
     * dashboard view fields must stay set between calls.
     */
    private static void renderChallengeDialog(Dashboard dashboard, String str) {
        Dialog challengeDialog = dashboard.challengeDialog;
        GameState gameState = dashboard.gameState;

        if (challengeDialog == null) {
            dashboard.challengeDialog = new Dialog(dashboard, R.style.Theme_Transparent);
            // Feature 1 is Window.FEATURE_NO_TITLE, which Android requires to be requested before
            // setContentView.
            dashboard.challengeDialog.requestWindowFeature(1);
            dashboard.challengeDialog.setContentView(R.layout.challenge_popup);
            if (dashboard.challengeDialog.getWindow() != null) {
                dashboard.challengeDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
                CommonUtils.setDecorVisibility(dashboard.challengeDialog, 5894);
            }

            TextView titleText = (TextView) dashboard.challengeDialog.findViewById(R.id.title);
            dashboard.challengerImage = (ImageView) dashboard.challengeDialog.findViewById(R.id.image);
            dashboard.challengerName = (TextView) dashboard.challengeDialog.findViewById(R.id.user_name);
            TextView invitedText = (TextView) dashboard.challengeDialog.findViewById(R.id.invited_text);
            TextView betText = (TextView) dashboard.challengeDialog.findViewById(R.id.bet_text);
            dashboard.betAmountText = (TextView) dashboard.challengeDialog.findViewById(R.id.bet_amount);
            TextView roomText = (TextView) dashboard.challengeDialog.findViewById(R.id.room_text);
            dashboard.roomTypeText = (TextView) dashboard.challengeDialog.findViewById(R.id.room_type);
            dashboard.acceptButton = (Button) dashboard.challengeDialog.findViewById(R.id.accept_btn);
            dashboard.rejectButton = (Button) dashboard.challengeDialog.findViewById(R.id.reject_btn);
            // targetView and neverButton point to the same button, which starts half transparent
            // and disabled.
            dashboard.targetView = dashboard.neverButton = (Button) dashboard.challengeDialog.findViewById(R.id.never_btn);
            dashboard.neverCheckBox = (CheckBox) dashboard.challengeDialog.findViewById(R.id.chkChallengeNever);
            titleText.setText(dashboard.getResources().getString(R.string.challenge1));
            dashboard.acceptButton.setText(dashboard.getResources().getString(R.string.Accept));
            titleText.setTypeface(gameState.typeface);
            dashboard.challengerName.setTypeface(gameState.typeface);
            invitedText.setTypeface(gameState.typeface);
            betText.setTypeface(gameState.typeface);
            dashboard.betAmountText.setTypeface(gameState.typeface);
            roomText.setTypeface(gameState.typeface);
            dashboard.roomTypeText.setTypeface(gameState.typeface);
            dashboard.acceptButton.setTypeface(gameState.typeface);
            dashboard.rejectButton.setTypeface(gameState.typeface);
            dashboard.neverButton.setTypeface(gameState.typeface);
            dashboard.neverButton.setAlpha(0.5f);
            dashboard.neverButton.setEnabled(false);
            dashboard.neverCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(dashboard, 1));
        }

        Dialog currentChallengeDialog = dashboard.challengeDialog;
        // A challenge already on screen is dismissed so the new one's data replaces it; it is
        // shown again below only while the dashboard is in the foreground.
        if (currentChallengeDialog != null && currentChallengeDialog.isShowing()) {
            dashboard.challengeDialog.dismiss();
        }

        try {
            // The views are filled in order and the first missing key stops the rest, so a partial
            // payload leaves the later views with whatever they showed before.
            JSONObject data = new JSONObject(str).getJSONObject("data");
            dashboard.challengerName.setText(data.getString("sn"));
            dashboard.betAmountText.setText(gameState.formatAmount(data.getLong("bv")));


            String ipValue;
            String knockValue;
            // With both keys present the label is tier plus knock mode: _ip 0 gives General and
            // any other value gives VIP, and a no_knock of "0" or "false" in any case gives
            // Normal, else No Knock, so _ip 1 with no_knock "1" shows "VIP - No Knock"; without
            // both keys the "gut" text is shown as is.
            if (data.has("no_knock") && data.has("_ip")) {
                int fierValue = data.getInt("_ip");
                if (fierValue == 0) {
                    ipValue = "General";
                } else {
                    ipValue = "VIP";
                }
                if (!data.getString("no_knock").equalsIgnoreCase("0") && !data.getString("no_knock").equalsIgnoreCase("false")) {
                    knockValue = "No Knock";
                } else {
                    knockValue = "Normal";
                }
                dashboard.roomTypeText.setText(ipValue + " - " + knockValue);
            } else {
                dashboard.roomTypeText.setText(data.getString("gut"));
            }

            // The photo request is built from the "sp" value through getImageUrl and takes two
            // AppConfig options, one of them made from the photo_profile drawable.
            Glide.OooO0OO(dashboard).OooO0Oo(dashboard).OooOO0O(gameState.getImageUrl(data.getString("sp"))).OooO00o(AppConfig.getDefaultInstance()).OooO00o(AppConfig.fromMode(R.drawable.photo_profile)).OooOoO0(dashboard.challengerImage);
        } catch (Exception exception) {
            exception.getMessage();
        }

        // The listeners are set on every call, so the accept button carries this call's payload
        // and not an earlier one.
        dashboard.acceptButton.setOnClickListener(new DialogButtonListener(2, dashboard, str));

        dashboard.rejectButton.setOnClickListener(new DashboardClickListener(dashboard, 2));
        dashboard.neverButton.setOnClickListener(new DashboardClickListener(dashboard, 3));

        // challengePending is cleared only when the dialog is actually shown here; while the
        // dashboard is in the background the flag keeps its value.
        if (dashboard.inForeground) {
            Dialog challengeDialogToShow = dashboard.challengeDialog;
            if (challengeDialogToShow != null && !challengeDialogToShow.isShowing()) {
                gameState.challengePending = false;
                // Flag 8 is WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE: the window is shown
                // without focus and the decor visibility is applied, and only then is focus
                // allowed again, so the visibility call comes before the window takes focus.
                dashboard.challengeDialog.getWindow().setFlags(8, 8);
                dashboard.challengeDialog.show();
                CommonUtils.setDecorVisibility(dashboard.challengeDialog, 5894);
                dashboard.challengeDialog.getWindow().clearFlags(8);
            }
        }

        DashboardAction challengeTimeoutRunnable = dashboard.challengeTimeout;
        // Each challenge cancels any earlier pending timeout before posting its own, so at most
        // one code-9 DashboardAction from here is queued; it runs 10000 ms, ten seconds, after the
        // latest challenge, even when the dialog was not shown.
        if (challengeTimeoutRunnable != null) {
            Dashboard.uiHandler.removeCallbacks(challengeTimeoutRunnable);
            dashboard.challengeTimeout = null;
        }


        DashboardAction dashboardAction = new DashboardAction(dashboard, 9);
        dashboard.challengeTimeout = dashboardAction;
        Dashboard.uiHandler.postDelayed(dashboardAction, 10000L);
    }
}
