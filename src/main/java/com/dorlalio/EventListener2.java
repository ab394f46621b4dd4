package com.dorlalio;

/** A provider of a value, as an event listener registry holds them. */
public interface EventListener2 {
    Object get();
}
