package com.dorlalio;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * A crash-report session's metadata files (user data, custom keys, rollouts). Crash reporting drops
 * what it would send, so the keys and entries are not written.
 */
public final class Reporter {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public FileStore fileProvider;

    public void report(String sessionId, Map keys, boolean internal) {
    }

    public void writeEntries(String sessionId, List entries) {
    }
}
