package com.dorlalio;

/** A source of a config task. */
public interface TaskSource {
}
