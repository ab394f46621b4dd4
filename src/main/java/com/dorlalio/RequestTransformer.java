/*
 * Single-method contract that turns a MethodKey into an arbitrary result object.
 */
package com.dorlalio;

public interface RequestTransformer
{
    Object transform(final MethodKey request);
}
