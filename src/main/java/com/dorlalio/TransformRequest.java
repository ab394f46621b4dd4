package com.dorlalio;

/** The input of a RequestTransformer. */
public class TransformRequest {
}
