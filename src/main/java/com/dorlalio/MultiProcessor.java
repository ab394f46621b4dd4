/*
 * Fans span start and end out to a list of processors, passing each event only to those that ask
 * for it, and joins their flush and shutdown results into one combined completion.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each span to several processors in turn.
 */
public final class MultiProcessor implements SpanProcessor {
    public final List<SpanProcessor> processors;

    public MultiProcessor(List<SpanProcessor> processors) {
        this.processors = processors;
    }

    @Override
    public void onStart(SmallImmutableMap parentContext, RecordedSpan span) {
        // Processors run in list order, and one whose isStartRequired is false is skipped for this
        // span.
        for (SpanProcessor processor : processors) {
            if (processor.isStartRequired()) {
                processor.onStart(parentContext, span);
            }
        }
    }

    @Override
    public boolean isStartRequired() {
        // Reports true whatever its processors want, since the per-processor filtering happens
        // inside onStart and onEnd.
        return true;
    }

    @Override
    public void onEnd(SignalSource span) {
        for (SpanProcessor processor : processors) {
            if (processor.isEndRequired()) {
                processor.onEnd(span);
            }
        }
    }

    @Override
    public boolean isEndRequired() {
        return true;
    }

    @Override
    public Completion forceFlush() {
        // Each processor's flush is started in turn, and Completion.all joins the collected
        // results into one.
        ArrayList results = new ArrayList();
        for (SpanProcessor processor : processors) {
            results.add(processor.forceFlush());
        }
        return Completion.all(results);
    }

    @Override
    public Completion shutdown() {
        ArrayList results = new ArrayList();
        for (SpanProcessor processor : processors) {
            results.add(processor.shutdown());
        }
        return Completion.all(results);
    }
}
