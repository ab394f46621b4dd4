/*
 * Turns a varargs callback into one SocketClient event, picked by the event type fixed at
 * construction. Type 0 reports an open and type 1 passes the first argument on as a token. Every
 * other type reports a close, with an optional reason.
 */
package com.dorlalio;

public final class EventDispatcher implements VarargsAction {
    public final int eventType;
    public final SocketListenerList listenerList;

    public EventDispatcher(SocketListenerList socketListenerList, int i) {
        this.eventType = i;
        this.listenerList = socketListenerList;
    }

    @Override
    public final void call(Object... objArr) {
        int i = this.eventType;
        SocketListenerList socketListenerList = this.listenerList;
        // Any type other than 0 or 1 is treated as a close.
        switch (i) {
            case 0:
                SocketClient.onOpen(socketListenerList.client);
                return;
            case 1:
                SocketClient.onToken(socketListenerList.client, (EncodableToken) objArr[0]);
                return;
            default:
                SocketClient socketClient = socketListenerList.client;
                String reason;
                // A close with no arguments passes a null reason. Otherwise the first argument
                // must be a String, or the cast throws ClassCastException.
                if (objArr.length > 0) {
                    reason = (String) objArr[0];
                } else {
                    reason = null;
                }
                socketClient.onClose(reason);
                return;
        }
    }
}
