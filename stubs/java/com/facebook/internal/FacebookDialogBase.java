// Stand-in for com.facebook.internal.FacebookDialogBase (Facebook SDK, an AAR).
package com.facebook.internal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.OooOOOO;

/**
 * A Facebook share or game-request dialog. There is no Facebook app or web dialog here: showing
 * one reports it cancelled to the registered callback, on the main looper.
 */
public abstract class FacebookDialogBase {
    public final Activity activity;
    protected OooOOOO callback;

    protected FacebookDialogBase(Activity activity, int requestCode) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManagerImpl callbackManager, OooOOOO callback) {
        this.callback = callback;
    }

    /** Shows the dialog for the content: it is cancelled at once. */
    public void show(Object content) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
    }

    /** show under its obfuscated name. */
    public void OooO0o(Object content) {
        show(content);
    }
}
