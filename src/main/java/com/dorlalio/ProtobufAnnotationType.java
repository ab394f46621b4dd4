package com.dorlalio;

/** The proto-encoder field annotation that ProtobufAnnotation implements by hand. */
public @interface ProtobufAnnotationType {
}
