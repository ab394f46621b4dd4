package com.dorlalio;

public @interface MarkerAnnotation {
}
