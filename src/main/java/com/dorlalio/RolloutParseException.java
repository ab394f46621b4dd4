package com.dorlalio;

import org.json.JSONException;

/** Rollout metadata that could not be read. */
public final class RolloutParseException extends ConfigException {
    public RolloutParseException(String message, JSONException cause) {
        super(message, cause);
    }
}
