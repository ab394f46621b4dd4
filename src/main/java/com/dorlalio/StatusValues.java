package com.dorlalio;

/**
 * Wire numbers of the span status codes.
 */
public final class StatusValues {
    public static final ProtoEnum UNSET = () -> 0;
    public static final ProtoEnum OK = () -> 1;
    public static final ProtoEnum ERROR = () -> 2;
}
