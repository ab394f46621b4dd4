/*
 * Single-method interface that turns a RingBufferCounter into a Handler2.
 */
package com.dorlalio;

public interface Converter {
    Handler2 convert(RingBufferCounter ringBufferCounter);
}
