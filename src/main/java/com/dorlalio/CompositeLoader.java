/*
 * Tries a list of image model loaders in order. A model is supported if any loader accepts it, and
 * measure returns the first non-null load data among the accepting loaders.
 */
package com.dorlalio;

import androidx.core.util.Pools;

import java.util.List;

/** Several loaders for one model and data class, tried in order. */
public final class CompositeLoader implements Measurer {
    public final List<Measurer> loaders;
    public final Pools.Pool pool;

    public CompositeLoader(List loaders, Pools.Pool pool) {
        this.loaders = loaders;
        this.pool = pool;
    }

    @Override
    public boolean canMeasure(Object model) {
        for (Measurer loader : loaders) {
            if (loader.canMeasure(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public KeyedCallback measure(Object model, int width, int height, DecodeOptions options) {
        for (Measurer loader : loaders) {
            if (loader.canMeasure(model)) {
                KeyedCallback data = loader.measure(model, width, height, options);
                // An accepting loader that returns null does not end the search; null comes back
                // only when no loader gives data.
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }
}
