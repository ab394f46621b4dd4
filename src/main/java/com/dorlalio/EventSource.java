package com.dorlalio;

/** Priority of a transport's events. */
public enum EventSource {
    DEFAULT, VERY_LOW, HIGHEST
}
