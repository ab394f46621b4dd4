/*
 * Runs one argument-free Dashboard task picked by an action code: 0 to 28 or the default. The
 * tasks include cancelling the countdown timer, starting Facebook login, preparing a hidden
 * WebView, hiding loader overlays and showing or dismissing dialogs. Several codes decide between
 * rejoining a table and refreshing the dashboard. All tasks read or change state held on the
 * Dashboard and its GameState, and several open dialogs that receive listener objects tied back to
 * the dashboard.
 */
package com.dorlalio;

import android.view.View;
import android.os.CountDownTimer;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

import com.facebook.OooOoo;
import com.facebook.login.LoginManager;

import utils.PreferenceManager;

public final class DashboardRunnable implements Runnable {
    public final int action;
    public final Dashboard dashboard;

    // Always runs action 7 (hiding the loading dialog); the int argument is ignored.
    public DashboardRunnable(Dashboard dashboard, int i) {
        this.action = 7;
        this.dashboard = dashboard;
    }

    /**
     * The byte argument is never read. It only gives this constructor a different signature from
     * the two-argument one, which is fixed to action 7.
     */
    public DashboardRunnable(Dashboard dashboard, int i, byte b) {
        this.action = i;
        this.dashboard = dashboard;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Dashboard dashboard = this.dashboard;
        switch (this.action) {
            case 0:
                CountDownTimer countDownTimer = dashboard.countDownTimer;
                // The timer is cancelled only while isTimerActive is set. Otherwise the field is
                // left as it is.
                if (countDownTimer != null && dashboard.isTimerActive) {
                    countDownTimer.cancel();
                    // The field is nulled so that later checks see no running timer.
                    dashboard.countDownTimer = null;
                    return;
                }
                return;
            case 1:
                Handler handler = Dashboard.mainHandler;
                // With a non-empty Fid, this passes the dashboard and the "public_profile" and
                // "email" permissions to the login manager and registers a callback through
                // callbackManager. With an empty Fid, it falls back to DashboardAction 18 on the
                // UI thread.
                if (!PreferenceManager.getFid().isEmpty()) {
                    dashboard.loginManager = LoginManager.getInstance();
                    dashboard.loginManager.OooO0OO(dashboard, (List) Arrays.asList("public_profile", "email"));
                    dashboard.loginManager.registerCallback(dashboard.callbackManager, new DashboardGameListener(dashboard, 6));
                } else {
                    dashboard.runOnUiThread(new DashboardAction(dashboard, 18));
                }
                return;
            case 2:
                GameState gameState = dashboard.gameState;
                // The WebView is rebuilt only when the loaded URL differs from webUrl and the
                // current activity is not a WebActivitytwo. Matching URLs go straight to
                // onWebPageReady, and a mismatch while WebActivitytwo is showing does nothing.
                if (!gameState.loadedUrl.equals(gameState.webUrl)) {
                    GameSocketClient billingConnection = gameState.billingConnection;
                    if (!(billingConnection.currentActivity instanceof WebActivitytwo)) {
                        // loadedUrl is recorded before loading, so a second run for the same URL
                        // takes the onWebPageReady path instead of building another view.
                        gameState.loadedUrl = gameState.webUrl;
                        // The new view is stored both in gameState and in appState.sharedWebView,
                        // so both refer to the same instance. It is created from
                        // billingConnection's context rather than the dashboard.
                        gameState.webView = gameState.appState.sharedWebView = new WebView(billingConnection.context);
                        // Layer type 2 is View.LAYER_TYPE_HARDWARE. The mixed content mode of 2
                        // set below is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
                        gameState.webView.setLayerType(2, null);
                        WebView.setWebContentsDebuggingEnabled(false);
                        gameState.webView.getSettings().setJavaScriptEnabled(true);
                        gameState.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        gameState.webView.getSettings().setDomStorageEnabled(true);
                        gameState.webView.getSettings().setMixedContentMode(2);
                        gameState.webView.loadUrl(gameState.webUrl);
                        // The page loads while the view is GONE. The client built with the
                        // dashboard receives the page events.
                        gameState.webView.setVisibility(View.GONE);
                        gameState.webView.setWebViewClient(new com.facebook.internal.Ooooo0o(dashboard, 1));
                        return;
                    }
                    return;
                }
                dashboard.onWebPageReady();
                return;
            case 3:
                // Cases 3, 4, 6 and 8 all hide the loader. They differ only in the layout's own
                // animation: case 3 never clears it, case 4 clears it when set, and cases 6 and 8
                // clear it unconditionally.
                if (dashboard.binding.loaderImageTop.getAnimation() != null) {
                    dashboard.binding.loaderImageTop.clearAnimation();
                }
                if (dashboard.binding.loaderImageBottom.getAnimation() != null) {
                    dashboard.binding.loaderImageBottom.clearAnimation();
                }
                dashboard.binding.loaderLayout.setVisibility(View.GONE);
                dashboard.binding.loaderLayout.getVisibility();
                dashboard.binding.loaderLayout.getVisibility();
                return;
            case 4:
                if (dashboard.binding.loaderLayout.getAnimation() != null) {
                    dashboard.binding.loaderLayout.clearAnimation();
                }
                if (dashboard.binding.loaderImageTop.getAnimation() != null) {
                    dashboard.binding.loaderImageTop.clearAnimation();
                }
                if (dashboard.binding.loaderImageBottom.getAnimation() != null) {
                    dashboard.binding.loaderImageBottom.clearAnimation();
                }
                dashboard.binding.loaderLayout.setVisibility(View.GONE);
                return;
            case 5:
                dashboard.binding.blockerView.setVisibility(View.VISIBLE);
                return;
            case 6:
                dashboard.binding.loaderLayout.clearAnimation();
                if (dashboard.binding.loaderImageTop.getAnimation() != null) {
                    dashboard.binding.loaderImageTop.clearAnimation();
                }
                if (dashboard.binding.loaderImageBottom.getAnimation() != null) {
                    dashboard.binding.loaderImageBottom.clearAnimation();
                }
                dashboard.binding.loaderLayout.setVisibility(View.GONE);
                return;
            case 7:
                LoadingDialog loadingDialog = dashboard.loadingDialog;
                if (loadingDialog == null) {
                    return;
                }
                loadingDialog.hideDialog();
                return;
            case 8:
                dashboard.binding.loaderLayout.clearAnimation();
                if (dashboard.binding.loaderImageTop.getAnimation() != null) {
                    dashboard.binding.loaderImageTop.clearAnimation();
                }
                if (dashboard.binding.loaderImageBottom.getAnimation() != null) {
                    dashboard.binding.loaderImageBottom.clearAnimation();
                }
                dashboard.binding.loaderLayout.setVisibility(View.GONE);
                return;
            case 9:
                // A visibility of 0 is View.VISIBLE. Only a visible loader gets the follow-up
                // task, posted 2000 ms later with the dashboard and the layout. Nothing is posted
                // if the static mainHandler is null.
                if (dashboard.binding.loaderLayout.getVisibility() == 0) {
                    FrameLayout frameLayout = dashboard.binding.loaderLayout;
                    try {
                        Handler handler2 = Dashboard.mainHandler;
                        if (handler2 != null) {
                            handler2.postDelayed(new OooOoo(29, dashboard, frameLayout), 2000L);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        return;
                    }
                }
                return;
            case 10:
                Handler handler3 = Dashboard.mainHandler;
                // Cases 10, 14 and 17 are identical, each dismissing the loader with code 1050.
                dashboard.dismissLoading(1050);
                return;
            case 11:
                Handler handler4 = Dashboard.mainHandler;
                dashboard.showConfirmDialog(new DashboardGameListener(dashboard, 0));
                return;
            case 12:
                Handler handler5 = Dashboard.mainHandler;
                dashboard.showNoticeDialog(new DashboardGameListener(dashboard, 1));
                return;
            case 13:
                Handler handler6 = Dashboard.mainHandler;
                dashboard.showConfirmDialog(new FacebookLoginDashboardListener(dashboard, 1));
                return;
            case 14:
                Handler handler7 = Dashboard.mainHandler;
                dashboard.dismissLoading(1050);
                return;
            case 15:
                Handler handler8 = Dashboard.mainHandler;
                dashboard.showNoticeDialog(new DashboardGameListener(dashboard, 2));
                return;
            case 16:
                Handler handler9 = Dashboard.mainHandler;
                dashboard.showAlert("Sorry...", dashboard.getResources().getString(R.string.You_didnt_take_action_2_times_so_system_automatically_lead_you_to_Dashboard), new DashboardGameListener(dashboard, 3));
                return;
            case 17:
                Handler handler10 = Dashboard.mainHandler;
                dashboard.dismissLoading(1050);
                return;
            case 18:
                Handler handler11 = Dashboard.mainHandler;
                dashboard.showLoginDialog(new FacebookLoginDashboardListener(dashboard, 2));
                return;
            case 19:
                // Cases 19, 21 and 25 are identical. They rejoin the table only when rejoining is
                // allowed and the game state is not busy, and otherwise refresh the dashboard with
                // (true, true, null).
                if (dashboard.canRejoinTable && !dashboard.gameState.isBusy) {
                    dashboard.rejoinTable(false);
                    return;
                } else {
                    dashboard.refreshDashboard(true, true, null);
                    return;
                }
            case 20:
                Handler handler12 = Dashboard.mainHandler;
                dashboard.showLoginDialog(new DashboardGameListener(dashboard, 4));
                return;
            case 21:
                if (dashboard.canRejoinTable && !dashboard.gameState.isBusy) {
                    dashboard.rejoinTable(false);
                    return;
                } else {
                    dashboard.refreshDashboard(true, true, null);
                    return;
                }
            case 22:
                // Case 22 hides the overlay, and case 26 shows it again.
                dashboard.binding.overlayLayout.setVisibility(View.GONE);
                return;
            case 23:
                Handler handler13 = Dashboard.mainHandler;
                dashboard.showNoticeDialog(new IntCallback(9));
                return;
            case 24:
                Handler handler14 = Dashboard.mainHandler;
                dashboard.showLoginDialog(new FacebookLoginDashboardListener(dashboard, 3));
                return;
            case 25:
                if (dashboard.canRejoinTable && !dashboard.gameState.isBusy) {
                    dashboard.rejoinTable(false);
                    return;
                } else {
                    dashboard.refreshDashboard(true, true, null);
                    return;
                }
            case 26:
                dashboard.binding.overlayLayout.setVisibility(View.VISIBLE);
                return;
            case 27:
                Handler handler15 = Dashboard.mainHandler;
                // Cases 27, 28 and the default are identical: each shows the loader with the
                // "joining previous table" text.
                dashboard.showLoading(dashboard.getResources().getString(R.string.Joining_Previous_Table));
                return;
            case 28:
                Handler handler16 = Dashboard.mainHandler;
                dashboard.showLoading(dashboard.getResources().getString(R.string.Joining_Previous_Table));
                return;
            default:
                Handler handler17 = Dashboard.mainHandler;
                dashboard.showLoading(dashboard.getResources().getString(R.string.Joining_Previous_Table));
                return;
        }
    }
}
