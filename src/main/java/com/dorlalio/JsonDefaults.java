package com.dorlalio;

import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

/**
 * Shared defaults: the empty serializers module and the source of random numbers.
 */
public final class JsonDefaults {
    /** The serializers module that holds no serializers (a CalendarItemStyle of its own kind). */
    public static final CalendarItemStyle emptyModule = new CalendarItemStyle(30);

    public static Supplier newSupplier() {
        return ThreadLocalRandom::current;
    }
}
