package com.dorlalio;

/**
 * It has a single abstract method, so a lambda can supply it.
 */
public interface RequestTransformer
{
    TransformResult transform(final TransformRequest request);
}
