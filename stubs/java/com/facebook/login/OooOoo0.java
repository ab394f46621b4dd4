// Stand-in for com.facebook.login.OooOoo0 (Facebook SDK LoginManager, obfuscated name).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.facebook.OooOOOO;
import com.facebook.internal.OooOO0;
import com.facebook.internal.OooOO0O;
import java.util.Collection;

/**
 * Facebook login. There is no Facebook app or web login here: every login ends as cancelled, the
 * registered callback's onCancel running on the main looper.
 */
public final class OooOoo0 {
    private static OooOoo0 instance;
    private OooOOOO callback;

    /** The login manager. */
    public static synchronized OooOoo0 OooO00o() {
        if (instance == null) {
            instance = new OooOoo0();
        }
        return instance;
    }

    /** Logs in with read permissions: the login is cancelled. */
    public void OooO0OO(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> OooO0o0(Activity.RESULT_CANCELED, null, callback));
    }

    /** Registers the login callback with a callback manager. */
    public void OooO0o(OooOO0O callbackManager, OooOOOO callback) {
        this.callback = callback;
        callbackManager.OooO00o.put(OooOO0.Login.OooO00o(), (resultCode, data) -> OooO0o0(resultCode, data, callback));
    }

    /** Handles the login activity's result: there is never a login result, so it is a cancel. */
    public boolean OooO0o0(int resultCode, Intent data, OooOOOO callback) {
        if (callback != null) {
            callback.onCancel();
        }
        return true;
    }

    /** Logs out: there is no token to clear. */
    public void OooO0Oo() {
    }
}
