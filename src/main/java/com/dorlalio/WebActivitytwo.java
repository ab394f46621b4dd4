/*
 * Hosts the WebView kept in the shared app state by moving it out of any previous parent into this
 * activity's full-screen container. onCreate makes the shared view visible, gives it new chrome
 * and web view clients tied to this activity, and then reparents it. clearContainer detaches it
 * again. As in the other web screen, onResume points the shared socket client and its UI handler
 * at this activity, and onDestroy releases the session helper.
 */
package com.dorlalio;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Objects;

import utils.PreferenceManager;

public class WebActivitytwo extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public final AppState appState = AppState.getInstance();
    public ActivityHelper sessionManager;
    public SoundPlayer sessionTracker;

    public Handler handler;

    public FrameLayout container;

    /**
     * Empties the container only while a shared WebView exists, which lets that view be attached
     * to another parent. Exceptions are only logged.
     */
    public final void clearContainer() {
        try {
            if (appState.sharedWebView != null) {
                container.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getLanguage();
        CountdownTimer timerInstance = CountdownHelper.countdownTimer;
        // If the layout cannot be set, the activity finishes, but onCreate still runs the rest of
        // its setup.
        try {
            setContentView(R.layout.web_activitytwo);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        sessionManager = new ActivityHelper(this);
        sessionTracker = SoundPlayer.getInstance(this);
        handler = new Handler(new MessageRouter(this, 1));

        // New clients are installed on each creation so that page callbacks reach this instance
        // and not an earlier activity.
        if (appState.sharedWebView != null) {
            appState.sharedWebView.setVisibility(View.VISIBLE);
            appState.sharedWebView.setWebChromeClient(new android.webkit.WebChromeClient());
            appState.sharedWebView.setWebViewClient(new com.facebook.internal.Ooooo0o(this, 3));
        }
        try {
            container = findViewById(R.id.lnr_main);
            container.removeAllViews();

            if (appState.sharedWebView != null) {
                // A view can have only one parent, so the shared WebView is removed from its old
                // parent before it is added here. If removal fails, the activity finishes.
                ViewGroup parent = (ViewGroup) appState.sharedWebView.getParent();
                Objects.toString(parent);
                if (parent != null) {
                    try {
                        parent.removeView(appState.sharedWebView);
                    } catch (Exception e) {
                        finish();
                    }

                }
            }
            WebView sharedWebView = appState.sharedWebView;
            if (sharedWebView != null) {
                if (container != null) {
                    container.addView(sharedWebView);
                }
                container.setVisibility(View.VISIBLE);
                // Full-size FrameLayout params make the shared view fill the container.
                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                appState.sharedWebView.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (sessionManager != null) {
                sessionManager.release();
                sessionManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume makes this activity the shared socket client's context and current activity
        // and sends its UI messages to this handler.
        GameSocketClient st = appState.socketClient;
        st.appContext = this;
        st.currentActivity = this;
        GameSocketClient.uiHandler = handler;
    }
}
