package com.dorlalio;

/**
 * The acknowledgement a received socket event asks for: sent at most once, under the id of the
 * event it answers, through the socket it came from.
 */
public final class AckCallback {
    public final boolean[] sent = {false};
    public int ackId;
    public SocketClient socket;
}
