/*
 * When run, calls one of six static oc methods on the stored target, chosen by the opcode fixed at
 * construction. Opcodes 0 to 4 each map to one method, and any other value runs the default one.
 */
package com.dorlalio;

/**
 * Runnable that calls one of the static {@link com.ironsource.oc} actions on
 * the given instance, picked by {@code opcode}.
 */
public final class OcActionRunner implements Runnable {

    public final int opcode;
    public final com.ironsource.oc target;

    public OcActionRunner(final com.ironsource.oc target, final int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public void run() {
        // Each case breaks, so exactly one action runs per call.
        switch (opcode) {
            case 0:
                com.ironsource.oc.OooO0oo(target);
                break;
            case 1:
                com.ironsource.oc.OooO(target);
                break;
            case 2:
                com.ironsource.oc.OooOO0(target);
                break;
            case 3:
                com.ironsource.oc.OooO0o0(target);
                break;
            case 4:
                com.ironsource.oc.OooO0oO(target);
                break;
            default:
                com.ironsource.oc.OooOO0O(target);
                break;
        }
    }
}
