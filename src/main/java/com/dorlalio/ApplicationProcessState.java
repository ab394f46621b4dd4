/*
 * Lists the app process states, each tied to a fixed integer, so that protobuf lite can encode
 * them as enum numbers through getNumber.
 */
package com.dorlalio;

import com.google.protobuf.Internal;

public enum ApplicationProcessState implements Internal.EnumLite {
    APPLICATION_PROCESS_STATE_UNKNOWN(0),
    FOREGROUND(1),
    BACKGROUND(2),
    FOREGROUND_BACKGROUND(3);

    public final int number;

    ApplicationProcessState(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
