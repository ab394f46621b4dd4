// Stand-in for com.facebook.internal.OooOOo (Facebook SDK FacebookDialogBase, obfuscated name).
package com.facebook.internal;

import android.app.Activity;
import com.facebook.OooOOOO;
import java.util.ArrayList;

/**
 * A Facebook share or game-request dialog. There is no Facebook app or web dialog here: showing
 * one reports it cancelled to the registered callback, on the main looper.
 */
public abstract class OooOOo extends FacebookDialogBase {
    /** The request code. */
    public final int OooO0OO;

    protected OooOOo(Activity activity, int requestCode) {
        super(activity, requestCode);
        this.OooO0OO = requestCode;
    }

    /** Registers the result callback; subclasses add theirs to the callback manager. */
    public final void OooO0Oo(OooOO0O callbackManager, OooOOOO callback) {
        this.callback = callback;
        OooO0o0(callbackManager, callback);
    }

    /** A call record for this dialog's request code. */
    public OooO00o OooO00o() {
        return new OooO00o(OooO0OO);
    }

    /** The mode handlers, in the order they are tried. */
    public ArrayList OooO0OO() {
        return new ArrayList();
    }

    /** Adds the result callback to the callback manager. */
    public void OooO0o0(OooOO0O callbackManager, OooOOOO callback) {
    }
}
