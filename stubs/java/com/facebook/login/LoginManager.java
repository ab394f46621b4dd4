// Stand-in for com.facebook.login.LoginManager (Facebook SDK, an AAR).
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.OooOO0;
import java.util.Collection;

/**
 * Facebook login. There is no Facebook app or web login here: every login ends as cancelled, the
 * registered callback's onCancel running on the main looper.
 */
public class LoginManager {
    private static LoginManager instance;
    private FacebookCallback callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
    }

    /** logInWithReadPermissions under its obfuscated name. */
    public void OooO0OO(Activity activity, Collection<String> permissions) {
        logInWithReadPermissions(activity, permissions);
    }

    public void registerCallback(CallbackManagerImpl callbackManager, FacebookCallback callback) {
        this.callback = callback;
        callbackManager.registerCallback(OooOO0.Login.OooO00o(), (resultCode, data) -> {
            callback.onCancel();
            return true;
        });
    }

    public void logOut() {
    }
}
