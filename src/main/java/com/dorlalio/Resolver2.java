/*
 * A FileEncoder that also resolves DecodeOptions to an int result.
 */
package com.dorlalio;

public interface Resolver2 extends FileEncoder {
    int resolve(DecodeOptions decodeOptions);
}
