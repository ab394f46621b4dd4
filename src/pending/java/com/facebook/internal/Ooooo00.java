/*
 * Click listener that cancels its owning OoooooO on any click, running the same null check on the
 * owner first.
 */
package com.facebook.internal;

import android.view.View;

import com.dorlalio.Preconditions2;

public final class Ooooo00 implements View.OnClickListener {
    public final OoooooO OooO0oO;

    public Ooooo00(OoooooO owner) {
        this.OooO0oO = owner;
    }

    @Override
    public final void onClick(View view) {
        OoooooO owner = this.OooO0oO;
        Preconditions2.checkNotNullParameter(owner, "this$0");
        owner.cancel();
    }
}
