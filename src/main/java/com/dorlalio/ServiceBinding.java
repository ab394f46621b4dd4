package com.dorlalio;

/** A component part that binds the providers of a service together; it provides itself. */
public final class ServiceBinding implements Provider2 {
    public final Object[] parts;

    public ServiceBinding(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return this;
    }
}
