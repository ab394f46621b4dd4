package com.dorlalio;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * The purchases-updated listener proxy that ReflectiveBillingHelper.initBilling hands a reflected
 * billing client; purchases are logged by the client wrapper, so the listener itself ignores them.
 */
public final class PurchasesListenerHandler implements InvocationHandler {
    public final int kind;

    public PurchasesListenerHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
