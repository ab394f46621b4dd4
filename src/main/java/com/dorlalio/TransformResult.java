package com.dorlalio;

/** The output of a RequestTransformer. */
public class TransformResult {
}
