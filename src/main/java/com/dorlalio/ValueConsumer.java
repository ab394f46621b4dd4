/*
 * Single-method interface that accepts one value of any type and returns nothing.
 */
package com.dorlalio;

public interface ValueConsumer {
    void accept2(Object value);
}
