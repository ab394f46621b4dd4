package com.dorlalio;

/** A source of content a dispatcher reads. */
public interface ContentSource {
}
