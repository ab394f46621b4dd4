package com.dorlalio;

/** A barcode's digits do not pass their check digit (or are not digits). */
public final class ChecksumException extends Exception {
    /** Thrown when stack traces are off, so a failure costs no allocation. */
    public static final ChecksumException INSTANCE = new ChecksumException();
}
