/*
 * Builds a JSON encoder from two per-class encoder maps: value encoders for String, Boolean and
 * Date set in the constructor, and object encoders added through registerEncoder. Each write hands
 * both maps, the fallback and the option flag to a new JsonWriterContext, adds the value, then
 * finishes the context.
 */
package com.dorlalio;

import java.io.IOException;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;

public final class JsonEncoderBuilder implements Encoder {
    public static final DefaultObjectEncoder DEFAULT_FALLBACK_ENCODER = new DefaultObjectEncoder(0);
    public static final PrimitiveValueEncoder STRING_ENCODER = new PrimitiveValueEncoder(0);
    public static final PrimitiveValueEncoder BOOLEAN_ENCODER = new PrimitiveValueEncoder(1);
    public static final DateValueEncoder DATE_ENCODER = new DateValueEncoder();

    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap valueEncoders = new HashMap<>();
    public final DefaultObjectEncoder fallbackEncoder = JsonEncoderBuilder.DEFAULT_FALLBACK_ENCODER;
    public boolean optionEnabled = false;

    /**
     * Each put is paired with a remove from the other map, so a class sits in at most one of them;
     * registerEncoder keeps the same rule the other way round.
     */
    public JsonEncoderBuilder() {
        valueEncoders.put(String.class, STRING_ENCODER);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    /**
     * Returns this so calls can be chained; registering String, Boolean or Date drops its built-in
     * value encoder.
     */
    public final Encoder registerEncoder(Class cls, ObjectEncoderSpec objectEncoderSpec) {
        this.objectEncoders.put(cls, objectEncoderSpec);
        this.valueEncoders.remove(cls);
        return this;
    }

    /** Writes the value as JSON to the writer (a java.io.Writer) with these encoders. */
    @Override
    public void write(Object value, Object writer) throws IOException {
        // The maps are passed by reference, so encoders registered later apply to later writes;
        // finish must follow add.
        JsonWriterContext context = new JsonWriterContext((Writer) writer, objectEncoders, valueEncoders, fallbackEncoder,
                optionEnabled);
        context.add(value);
        context.finish();
    }
}
