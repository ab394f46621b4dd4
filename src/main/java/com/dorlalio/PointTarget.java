package com.dorlalio;

/** What a positioned animation applies to. */
public interface PointTarget {
}
