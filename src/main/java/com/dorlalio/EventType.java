/*
 * Event kinds, each carrying the integer that getNumber returns for Numbered.
 */
package com.dorlalio;

public enum EventType implements Numbered {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1),
    ;

    @Override
    public final int getNumber() {
        return value;
    }

    public final int value;

    EventType(int number) {
        this.value = number;
    }
}
