package com.dorlalio;

/** How a proto-encoder field writes ints. */
public enum IntEncoding {
    DEFAULT, SIGNED, FIXED
}
