package com.dorlalio;

/**
 * A performance trace: a named span of app time.
 */
public final class EventData {
}
