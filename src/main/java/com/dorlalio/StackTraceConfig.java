package com.dorlalio;

/** Whether the barcode code's exceptions are made with stack traces (off: a shared instance is thrown). */
public final class StackTraceConfig {
    public static boolean enabled;
}
