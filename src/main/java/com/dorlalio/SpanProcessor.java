package com.dorlalio;

/**
 * Hears spans start and end; a processor that needs neither says so.
 */
public interface SpanProcessor {
    void onStart(SmallImmutableMap parentContext, RecordedSpan span);

    boolean isStartRequired();

    void onEnd(SignalSource span);

    boolean isEndRequired();

    default Completion forceFlush() {
        return Completion.SUCCESS;
    }

    default Completion shutdown() {
        return forceFlush();
    }
}
