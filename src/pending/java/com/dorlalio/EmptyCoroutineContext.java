/*
 * Singleton context element that is also its own key. Lookup, addition and key removal are
 * delegated to StreamUtils helpers, while fold runs the operation once on this element.
 */
package com.dorlalio;

public final class EmptyCoroutineContext implements ContextElement2, ContextKey {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public ContextElement2 get(ContextKey key) {
        return StreamUtils.get(this, key);
    }

    @Override
    public Object fold(Object r, BinaryFunction operation) {
        // Folding visits only this element: the initial value and this are passed to the operation
        // once.
        return operation.invoke(r, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return StreamUtils.plus(this, coroutineContext);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return StreamUtils.minusKey(this, key);
    }

    @Override
    public ContextKey getKey() {
        return this;
    }
}
