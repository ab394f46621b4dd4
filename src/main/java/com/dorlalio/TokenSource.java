package com.dorlalio;

/** A source of the push token other than the messaging executor. */
public interface TokenSource {
}
