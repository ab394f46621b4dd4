package com.dorlalio;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A span being recorded. Attributes and status may change until clear() ends it; the span is then
 * handed to the tracer's span processor, and export() gives what it recorded.
 */
public final class RecordedSpan implements ParamBag, SignalSource {
    /** This span's context (the processors check whether it is sampled). */
    public final TraceContext sampler;
    public final SpanInfo info;
    public final String name;
    public final ChainedProvider tracer;
    public final int maxAttributes;
    public final LinkedHashMap<AttributeEntry, Object> attributes = new LinkedHashMap<>();
    public SpanStatus status = SpanStatus.UNSET;
    /** Epoch nanoseconds of the end, 0 while recording. */
    public long endTime;

    public RecordedSpan(String name, TraceContext context, TraceContext parentContext, ChainedProvider tracer, SpanConfig config) {
        this.sampler = context;
        this.info = new SpanInfo(context, parentContext, 1, now());
        this.name = name;
        this.tracer = tracer;
        this.maxAttributes = config == null ? SpanConfig.DEFAULT.maxAttributes : config.maxAttributes;
    }

    static long now() {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    @Override
    public synchronized ParamBag put(AttributeEntry name, Object value) {
        if (endTime == 0 && value != null && (attributes.size() < maxAttributes || attributes.containsKey(name))) {
            attributes.put(name, value);
        }
        return this;
    }

    /** Sets the status: code 1 unset, 2 OK, 3 error. */
    @Override
    public synchronized ParamBag putIndexed(int key, String value) {
        if (endTime == 0) {
            status = new SpanStatus(key, value);
        }
        return this;
    }

    /** Ends the span; later calls do nothing. */
    @Override
    public void clear() {
        synchronized (this) {
            if (endTime != 0) {
                return;
            }
            endTime = now();
        }
        if (tracer.merged.isEndRequired()) {
            tracer.merged.onEnd(this);
        }
    }

    @Override
    public void onDone() {
        clear();
    }

    @Override
    public TraceContext toSettings() {
        return sampler;
    }

    public synchronized SpanRecord export() {
        ArrayList<Object> pairs = new ArrayList<>();
        for (Map.Entry<AttributeEntry, Object> entry : attributes.entrySet()) {
            pairs.add(entry.getKey());
            pairs.add(entry.getValue());
        }
        return new SpanRecord(info, name, new ImmutableList(pairs.toArray()), status, endTime);
    }
}
