/*
 * Holds one keyset key's primitive together with its identifier, status and prefix type.
 */
package com.dorlalio;

/** A primitive of a keyset with its output prefix and status. */
public final class KeysetEntry {
    public final Object primitive;
    public final byte[] identifier;
    public final KeyStatus status;
    public final OutputPrefixType outputPrefixType;

    public KeysetEntry(Object primitive, byte[] identifier, KeyStatus status, OutputPrefixType outputPrefixType) {
        this.primitive = primitive;
        this.identifier = identifier;
        this.status = status;
        this.outputPrefixType = outputPrefixType;
    }

    /**
     * The constructor keeps the array it is given, but this hands out a copy so callers can't
     * change the stored bytes; a null identifier stays null.
     */
    public byte[] getIdentifier() {
        return identifier == null ? null : identifier.clone();
    }
}
