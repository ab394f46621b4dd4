package com.dorlalio;

/** Markers of a reusable continuation slot. */
public final class ReusableMarkers {
    public static final SymbolMarker CLAIMED = new SymbolMarker("REUSABLE_CLAIMED");
}
