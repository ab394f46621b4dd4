/*
 * Acts as a general callback whose two untyped fields, target and extra, mean different things
 * depending on the role it plays. As an install-referrer listener, target must be the
 * InstallReferrerClient and extra a com.facebook.OooO0O0. When setup succeeds, it reads the
 * referrer string and writes it to the app-event SharedPreferences only if a StringSearch check
 * finds "fb" or "facebook". As the OooooO0 callback, target is a WebViewLoginMethodHandler and
 * extra the LoginClient.Request handed on with the result bundle. TaskCallable also uses an
 * instance as a result holder.
 */
package com.facebook.internal;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.login.LoginClient;
import com.facebook.login.WebViewLoginMethodHandler;
import com.dorlalio.CrashReporter;
import com.dorlalio.Preconditions2;
import com.dorlalio.StringSearch;

public final class InstallReferrerListener implements InstallReferrerStateListener, OooooO0 {

    /**
     * Non-final because TaskCallable overwrites it with a callable's result.
     */
    public Object target;
    public Object extra;

    public InstallReferrerListener(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    /**
     * Leaves both fields null, so either callback would fail on its casts until they are set.
     */
    public InstallReferrerListener() {
    }

    @Override
    public void OooO0O0(Bundle bundle, com.facebook.OooOOo0 exception) {
        WebViewLoginMethodHandler handler = (WebViewLoginMethodHandler) target;
        handler.getClass();
        LoginClient.Request request = (LoginClient.Request) extra;
        Preconditions2.checkNotNull(request, "request");
        handler.OooOOO(request, (Bundle) bundle, exception);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (CrashReporter.isReported(this)) {
            return;
        }

        String substring;
        SharedPreferences.Editor editor;
        try {
            // In the install-referrer API, 0 is OK and 2 is FEATURE_NOT_SUPPORTED. For 2 the flag
            // is set with no referrer stored, and any other code returns without writing.
            if (responseCode != 0) {
                if (responseCode != 2) return;
                editor = com.facebook.OooOo.OooO00o().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit();
                editor.putBoolean("is_referrer_updated", true).apply();

            } else {
                InstallReferrerClient referrerClient;
                try {
                    referrerClient = (InstallReferrerClient) target;
                    ReferrerDetails details = referrerClient.getInstallReferrer();
                    substring = details.OooO00o.getString("install_referrer");
                } catch (RemoteException ex) {
                    // Returns without setting is_referrer_updated.
                    return;
                }

                if (substring != null &&
                        (StringSearch.contains("fb", substring) || StringSearch.contains("facebook", substring))) {
                    ((com.facebook.OooO0O0) extra).getClass();
                    SharedPreferences.Editor editor1 = com.facebook.OooOo.OooO00o().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit();
                    editor1.putString("install_referrer", substring).apply();
                }

                // Set whether the referrer matched, missed or was null.
                editor = com.facebook.OooOo.OooO00o().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit();
                editor.putBoolean("is_referrer_updated", true).apply();

            }
        } catch (Throwable e) {
            // Any Throwable, including a ClassCastException from the casts above, is passed to
            // reportCrash instead of being thrown.
            CrashReporter.reportCrash(this, e);
        }
    }
}
