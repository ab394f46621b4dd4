package com.dorlalio;

/**
 * The default JSON format, which new formats start from.
 */
public final class ReaderSource {
    public static final JsonWrapper DEFAULT = new JsonWrapper(
            new JsonConfig(false, true, false, false, false, false, "    ", false, false, "type", false, true),
            JsonDefaults.emptyModule);
}
