/*
 * Defines one operation that takes a stack-trace array and returns a filtered array.
 */
package com.dorlalio;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] exception);
}
