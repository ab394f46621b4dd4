package com.dorlalio;

/** A provider of a component instance, read with get(). */
public interface ConfigUpdate {
    Object get();
}
