/*
 * A context element stored under `ContextKeys.INTERCEPTOR` that hands runnables to a subclass's
 * `dispatchImpl`. `get` and `minusKey` answer both the plain INTERCEPTOR key and any ElementKey
 * whose own key or base key is this element's key. For an ElementKey, the key's `safeCast` decides
 * whether this element counts as a match. ContinuationBase finds this element through the
 * INTERCEPTOR key to wrap its continuations.
 */
package com.dorlalio;

public abstract class CoroutineDispatcherBase extends AbstractElement implements ContextElement {
    public static final ElementKey defaultKey = new ElementKey(ContextKeys.INTERCEPTOR, oO0OO00o.OooO0oo);

    public CoroutineDispatcherBase() {
        super(ContextKeys.INTERCEPTOR);
    }

    public void dispatch(oO00oOO coroutineContext, Runnable runnable) {
        dispatchImpl(coroutineContext, runnable);
    }

    public abstract void dispatchImpl(oO00oOO coroutineContext, Runnable runnable);

    public boolean isDispatchNeeded(oO00oOO coroutineContext) {
        // A subclass that also implements DispatchedMarker reports that no dispatch is needed;
        // every other subclass reports true.
        return !(this instanceof DispatchedMarker);
    }

    @Override
    public final ContextElement2 get(ContextKey contextKey) {
        oo0OoOoo.OooO0oO(contextKey, "key");
        ContextElement2 contextElement2 = null;
        if (contextKey instanceof ElementKey) {
            ElementKey elementKey = (ElementKey) contextKey;
            ContextKey ownKey = getKey();
            // The key matches this element's key directly or as its base key
            if (ownKey == elementKey || elementKey.baseKey == ownKey) {
                // `safeCast` may reject this element; only a ContextElement2 result is returned,
                // otherwise the result is null.
                ContextElement2 invoke = (ContextElement2) elementKey.safeCast.invoke(this);
                if (invoke instanceof ContextElement2) {
                    contextElement2 = invoke;
                }
            }
        } else if (ContextKeys.INTERCEPTOR == contextKey) {
            contextElement2 = this;
        }
        return contextElement2;
    }

    @Override
    public final oO00oOO minusKey(ContextKey contextKey) {
        oo0OoOoo.OooO0oO(contextKey, "key");
        if (contextKey instanceof ElementKey) {
            ElementKey elementKey = (ElementKey) contextKey;
            ContextKey ownKey = getKey();
            // The element is dropped only when the key matches and `safeCast` accepts it. As a
            // single-element context, removing it leaves EmptyContext.
            if ((ownKey == elementKey || elementKey.baseKey == ownKey) && elementKey.safeCast.invoke(this) != null) {
                return EmptyContext.INSTANCE;
            }
        } else if (ContextKeys.INTERCEPTOR == contextKey) {
            return EmptyContext.INSTANCE;
        }
        return this;
    }

    @Override
    public String toString() {
        // For example, "MyDispatcher@" followed by `Hex.address` of the instance.
        return getClass().getSimpleName() + '@' + Hex.address(this);
    }
}
