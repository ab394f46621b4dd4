/*
 * A stateless context holding no elements: lookups find nothing, removing a key returns itself,
 * adding another context returns that context, and folding returns the initial value untouched.
 */
package com.dorlalio;

import java.io.Serializable;

public final class EmptyContext implements ContextElement, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0;

    /**
     * Deserialized copies are replaced by the shared instance.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return initial;
    }

    @Override
    public final ContextValue get(ContextKey key) {
        // A null key is rejected even though the lookup can never find anything.
        Preconditions2.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ContextElement minusKey(ContextKey key) {
        Preconditions2.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final ContextElement plus(ContextElement context) {
        Preconditions2.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
