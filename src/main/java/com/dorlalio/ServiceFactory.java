package com.dorlalio;

/** A component part made from the app context (or from nothing); it provides itself. */
public final class ServiceFactory implements Provider2 {
    public final ValueWrapper context;

    public ServiceFactory() {
        this(null);
    }

    public ServiceFactory(ValueWrapper context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return this;
    }
}
