package com.dorlalio;

/**
 * Priority of an event handed to the transport.
 */
public enum EventSource {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
