/*
 * Cancel listener that passes a dialog's cancellation on to its owning OoooooO by calling its
 * cancel(), after a null check on the owner.
 */
package com.facebook.internal;

import android.content.DialogInterface;

import com.dorlalio.Preconditions2;

public final class OoooOoo implements DialogInterface.OnCancelListener {
    public final OoooooO OooO0oO;

    public OoooOoo(OoooooO owner) {
        this.OooO0oO = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        OoooooO owner = this.OooO0oO;
        Preconditions2.checkNotNullParameter(owner, "this$0");
        owner.cancel();
    }
}
