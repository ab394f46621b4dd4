/*
 * Adapts a CloseListener into a VarargsAction that forwards one fixed reason string and ignores
 * the arguments it receives. Kind 0 reports a transport close, and every other kind reports a
 * socket close.
 */
package com.dorlalio;

public final class ClosedCallback implements VarargsAction {
    public final int kind;
    public final VarargsAction delegate;

    public ClosedCallback(CloseListener closeListener, int i) {
        this.kind = i;
        this.delegate = closeListener;
    }

    @Override
    public final void call(Object... objArr) {
        int i = this.kind;
        VarargsAction action = this.delegate;
        switch (i) {
            case 0:
                Object[] objArr2 = new Object[1];
                objArr2[0] = "transport closed";
                action.call(objArr2);
                return;
            // Any non-zero kind ends up here, negative values included.
            default:
                Object[] objArr3 = new Object[1];
                objArr3[0] = "socket closed";
                action.call(objArr3);
                return;
        }
    }
}
