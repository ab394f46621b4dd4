package com.dorlalio;

/** Build types of a client. */
public enum BuildType {
    DEFAULT, DEBUG
}
