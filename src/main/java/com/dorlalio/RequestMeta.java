package com.dorlalio;

/** A data fetch an image loader runs for a model. */
public interface RequestMeta {
}
