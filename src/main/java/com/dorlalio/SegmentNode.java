package com.dorlalio;

/** A segment of a concurrent linked queue. */
public class SegmentNode {
}
