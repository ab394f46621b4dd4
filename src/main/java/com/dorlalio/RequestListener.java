package com.dorlalio;

/** Hears a request finish. */
public interface RequestListener {
}
