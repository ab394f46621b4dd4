/*
 * Scope wrapper that stores one context object, hands it back from getCoroutineContext, and
 * includes it in toString.
 */
package com.dorlalio;

public final class CoroutineScopeImpl implements CoroutineScoped {
    public final oO00oOO coroutineContext;

    public CoroutineScopeImpl(oO00oOO coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override // com.dorlalio.CoroutineScoped
    public final oO00oOO getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}
