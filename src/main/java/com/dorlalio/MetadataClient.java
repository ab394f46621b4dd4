package com.dorlalio;

/** Reads and writes remote-config fetch metadata. */
public interface MetadataClient {
}
