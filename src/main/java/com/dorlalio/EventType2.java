/*
 * Event kinds, each paired with an int code that getNumber returns, 0 for UNKNOWN_EVENT.
 */
package com.dorlalio;

public enum EventType2 implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int number;

    EventType2(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
