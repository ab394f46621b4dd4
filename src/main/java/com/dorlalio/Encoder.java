package com.dorlalio;

import java.io.IOException;

public interface Encoder {
    void write(Object eventEnvelope, Object eventSink) throws IOException;
}
