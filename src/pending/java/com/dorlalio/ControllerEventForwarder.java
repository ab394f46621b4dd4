/*
 * Forwards a gl event by kind: 0 casts the target to com.ironsource.sdk.controller.e and passes
 * both to its OooO00o, and any other value casts it to ml and calls OooO0O0. The target's type
 * must match kind or the cast throws ClassCastException.
 */
package com.dorlalio;

import com.ironsource.gl;
import com.ironsource.ml;

public final class ControllerEventForwarder implements com.ironsource.sdk.controller.l.b {
    public final int kind;
    public final Object target;

    public ControllerEventForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void a(gl data) {
        switch (this.kind) {
            case 0: {
                com.ironsource.sdk.controller.e.OooO00o(((com.ironsource.sdk.controller.e) this.target), data);
                return;
            }
            default: {
                ml.OooO0O0(((ml) this.target), data);
                return;
            }
        }
    }
}
