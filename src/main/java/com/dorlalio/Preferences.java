package com.dorlalio;

/** A component part made from the app context and a clock provider, at a schema version; it provides itself. */
public final class Preferences implements Provider2 {
    public final ValueWrapper context;
    public final boolean flag;
    public final ProviderRef clock;
    public final int version;

    public Preferences(ValueWrapper context, boolean flag, ProviderRef clock, int version) {
        this.context = context;
        this.flag = flag;
        this.clock = clock;
        this.version = version;
    }

    @Override
    public Object get() {
        return this;
    }
}
