/*
 * Declares a single-method mapping from one input object to an output.
 */
package com.dorlalio;

public interface Mapper {
    Object apply(Object input);
}
