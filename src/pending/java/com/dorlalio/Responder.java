/*
 * Declares value application with and without a DefaultValuePolicy, registration with a
 * DispatcherResolverRegistry, error handling and an active check.
 */
package com.dorlalio;

public interface Responder {
    Object apply(Object value);

    Object applyWith(DefaultValuePolicy defaultValuePolicy, Object value);

    void register(DispatcherResolverRegistry dispatcherResolverRegistry);

    boolean handleError(Throwable throwable);
    boolean isActive();
}
