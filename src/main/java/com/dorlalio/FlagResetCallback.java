/*
 * Callback that, whatever its arguments, clears suppressReconnect on the shared gameState.
 */
package com.dorlalio;

public final class FlagResetCallback implements CallbackCall {
    @Override
    public final void call(Object... data) {
        GameSocketClient.gameState.suppressReconnect = false;
    }
}
