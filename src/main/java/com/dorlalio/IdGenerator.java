package com.dorlalio;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Makes random, never all-zero trace ids (32 hex digits) and span ids (16 hex digits).
 */
public interface IdGenerator {

    default String generateTraceId() {
        return generateSpanId() + generateSpanId();
    }

    default String generateSpanId() {
        long id;
        do {
            id = ThreadLocalRandom.current().nextLong();
        } while (id == 0);
        return String.format("%016x", id);
    }
}
