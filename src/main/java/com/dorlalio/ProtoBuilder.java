/*
 * Declares one method that produces a ValueCallback2.
 */
package com.dorlalio;

public interface ProtoBuilder {
    ValueCallback2 build();
}
