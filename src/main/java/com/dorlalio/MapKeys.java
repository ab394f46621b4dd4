package com.dorlalio;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/** The context an object encoder writes into: the output and the encoders by class. */
public final class MapKeys {
    public final ByteArrayOutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoderSpec fallback;

    public MapKeys(ByteArrayOutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoderSpec fallback) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
