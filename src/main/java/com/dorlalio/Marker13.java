package com.dorlalio;

/** Marks a job state. */
public interface Marker13 {
}
