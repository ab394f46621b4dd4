/*
 * Varargs callback whose behaviour depends on kind and which never reads its arguments. Kind 0
 * only reads the shared timeout handler into a local. Every other kind clears the pending flag on
 * GameSocketClient's shared game state.
 */
package com.dorlalio;

import android.os.Handler;

public final class ActionDispatcher implements VarargsAction {
    public final int kind;

    public ActionDispatcher(int i) {
        this.kind = i;
    }

    @Override // com.dorlalio.VarargsAction
    public final void call(Object[] objArr) {
        Handler handler;
        switch (this.kind) {
            case 0:
                handler = GameSocketClient.timeoutHandler;
                return;
            case 1:
                GameSocketClient.gameState.pending = false;
                System.out.getClass();
                return;
            default:
                GameSocketClient.gameState.pending = false;
                System.out.getClass();
                return;
        }
    }
}
