package com.dorlalio;

import java.util.List;

/**
 * A trace state: its keys and values side by side in one list.
 */
public final class KeyValueList {
    public final List entries;

    public KeyValueList(List entries) {
        this.entries = entries;
    }
}
