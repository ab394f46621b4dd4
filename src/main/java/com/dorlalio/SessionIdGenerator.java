package com.dorlalio;

import java.util.Locale;

import java.util.UUID;

/** A new session id: a random UUID without dashes, in upper case. */
public final class SessionIdGenerator {
    public final String value = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.US);
}
