package com.dorlalio;

/** A stored push token of an earlier start. */
public final class PreviousToken {
    public static final int TOKEN_VERSION = 1;
    public String token;
}
