package com.dorlalio;

/** A keyline of a carousel layout: a place along the carousel where an item sits; nothing here reads its measures. */
public final class ProcessIdentity {
}
