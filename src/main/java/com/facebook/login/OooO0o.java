/*
 * Click listener that forwards every click on its view to OooO0Oo of the DeviceAuthDialog given at
 * construction, whatever view was clicked.
 */
package com.facebook.login;

import android.view.View;

import com.dorlalio.Preconditions2;

public final class OooO0o implements View.OnClickListener {
    public final DeviceAuthDialog OooO0oO;

    public OooO0o(DeviceAuthDialog deviceAuthDialog) {
        this.OooO0oO = deviceAuthDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceAuthDialog this$0 = this.OooO0oO;
        Preconditions2.checkNotNullParameter(this$0, "this$0");
        this$0.OooO0Oo();
    }
}
