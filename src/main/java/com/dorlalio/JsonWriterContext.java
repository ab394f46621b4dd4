/*
 * Encoders receive this context and call back into add and the write methods, so nested values
 * recurse through the same dispatch and share one JsonWriter. The field form of add writes a name
 * first, so it belongs inside an open object, and finish must run at the end.
 */
package com.dorlalio;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Writes an object as JSON. Numbers, arrays, collections and maps are written as they are; a type
 * with an object encoder becomes a JSON object of the fields the encoder adds, a type with a value
 * encoder the value it writes, an enum its name; any other type goes to the fallback encoder.
 */
public final class JsonWriterContext implements ObjectWriter, JsonWriter2 {
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoderSpec fallbackEncoder;
    /**
     * When true, the field form of add skips a null value entirely, writing neither the name nor
     * null.
     */
    public final boolean ignoreNullValues;

    public JsonWriterContext(Writer out, Map objectEncoders, Map valueEncoders, ObjectEncoderSpec fallbackEncoder,
            boolean ignoreNullValues) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public void add(EncoderField field, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return;
        }
        writer.name(field.name);
        add(value);
    }

    public void add(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value.getClass().isArray()) {
            writer.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                add(Array.get(value, i));
            }
            writer.endArray();
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection) value) {
                add(item);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become text with String.valueOf, so a key 7 is written as "7" and a null
                // key as "null".
                writer.name(String.valueOf(entry.getKey()));
                add(entry.getValue());
            }
            writer.endObject();
        } else if (objectEncoders.get(value.getClass()) != null) {
            writer.beginObject();
            ((ObjectEncoderSpec) objectEncoders.get(value.getClass())).encode(value, this);
            writer.endObject();
        } else if (valueEncoders.get(value.getClass()) != null) {
            ((Encoder) valueEncoders.get(value.getClass())).write(value, this);
        } else if (value instanceof Enum) {
            writer.value(((Enum) value).name());
        } else {
            fallbackEncoder.encode(value, this);
        }
    }

    public void finish() throws IOException {
        // Without this flush, output held in the JsonWriter's buffer may never reach the
        // underlying Writer.
        writer.flush();
    }

    @Override
    public JsonWriter2 writeString(String string) throws IOException {
        writer.value(string);
        return this;
    }

    @Override
    public JsonWriter2 writeBoolean(boolean bl) throws IOException {
        writer.value(bl);
        return this;
    }
}
