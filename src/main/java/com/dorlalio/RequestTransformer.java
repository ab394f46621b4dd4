package com.dorlalio;

/**
 * It has a single abstract method, so a lambda can supply it. Its implementers make one value per
 * key (a serializer per class, a cached invocation per method key).
 */
public interface RequestTransformer<K, V>
{
    V transform(final K request);
}
