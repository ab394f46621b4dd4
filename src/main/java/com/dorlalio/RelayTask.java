package com.dorlalio;

import java.util.ArrayList;

/**
 * A meeting event the relay posts to the main thread with its value: code 24 the meeting's state,
 * 25 the recording state. The table's listeners take no action on either.
 */
public final class RelayTask implements Runnable {
    public final int code;
    public final RoomEventRelay relay;
    public final Object value;

    public RelayTask(int code, RoomEventRelay relay, Object value) {
        this.code = code;
        this.relay = relay;
        this.value = value;
    }

    @Override
    public void run() {
        for (RoomListener listener : (ArrayList<RoomListener>) ((AdManager2) relay.target).executor) {
            listener.getClass();
        }
    }
}
