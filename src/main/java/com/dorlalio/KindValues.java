/*
 * Each kind is a lambda implementing ProtoEnum that returns a fixed number, from UNSPECIFIED 0
 * through CONSUMER 5.
 */
package com.dorlalio;

/**
 * Wire numbers of the span kinds.
 */
public final class KindValues {
    public static final ProtoEnum UNSPECIFIED = () -> 0;
    public static final ProtoEnum INTERNAL = () -> 1;
    public static final ProtoEnum SERVER = () -> 2;
    public static final ProtoEnum CLIENT = () -> 3;
    public static final ProtoEnum PRODUCER = () -> 4;
    public static final ProtoEnum CONSUMER = () -> 5;
}
