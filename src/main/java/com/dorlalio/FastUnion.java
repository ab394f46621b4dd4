package com.dorlalio;

/** Options of a context client. */
public final class FastUnion {
}
