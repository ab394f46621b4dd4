package com.dorlalio;

/** Small int-keyed lookups and dialog callbacks selected by kind. */
public final class IntLookup implements StatusListener2 {
    public final int kind;

    public IntLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStatusChanged(int statusCode) {
    }
}
