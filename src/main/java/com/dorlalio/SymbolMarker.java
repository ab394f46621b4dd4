/*
 * Wraps a symbol name whose toString puts it in angle brackets, so "x" prints as <x>.
 */
package com.dorlalio;

/** A named marker value. */
public final class SymbolMarker {
    public final String symbol;

    public SymbolMarker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
