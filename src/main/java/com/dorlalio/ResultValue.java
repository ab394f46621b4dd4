package com.dorlalio;

/** A value a task completes with. */
public final class ResultValue {
}
