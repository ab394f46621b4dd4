/*
 * Builds one of two objects on demand, chosen by the kind its constructor fixes: a holder of a
 * context and two clock sources (kind 0), or a counter made from a context, a name and a number
 * (kind 1). Each constructor sets the second and third providers itself as lambdas, so only the
 * context source comes from the caller. get() then pulls all three values and casts them to the
 * types its kind expects, building a new holder or counter on every call.
 */
package com.dorlalio;

import android.content.Context;

public final class ComponentProvider implements ShutdownHandler {
    public final int kind;
    public final Provider2 contextProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;

    public ComponentProvider(Provider2 provider) {
        this.kind = 1;
        this.contextProvider = provider;
        // The event store's database name and schema version.
        this.secondProvider = () -> "com.google.android.datatransport.events";
        this.thirdProvider = () -> 5;
    }

    public ComponentProvider(ValueWrapper valueWrapper) {
        this.kind = 0;
        this.contextProvider = valueWrapper;
        // The wall clock, then the uptime clock.
        this.secondProvider = () -> new ClockSource(1);
        this.thirdProvider = () -> new ClockSource(0);
    }

    /** A client for the build type and name: a plain one, whatever the type. */
    public BeamProxy provide(BuildType type, String name) {
        return new BeamProxy();
    }

    @Override
    public final Object get() {
        // Any kind other than 0 takes the counter branch. The casts hold because the constructor
        // that set the kind also set the matching lambdas, so a provider of the other type would
        // fail here with ClassCastException.
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                ClockSource clockSource = (ClockSource) this.secondProvider.get();
                ClockSource clockSource2 = (ClockSource) this.thirdProvider.get();
                return new AppContextHolder(context, clockSource, clockSource2);
            default:
                Context context2 = (Context) this.contextProvider.get();
                String str = (String) this.secondProvider.get();
                int intValue = ((Integer) this.thirdProvider.get()).intValue();
                return new NamedCounter(context2, str, intValue);
        }
    }
}
