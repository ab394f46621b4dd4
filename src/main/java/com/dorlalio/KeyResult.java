package com.dorlalio;

/** The result of an ad-network key request. */
public final class KeyResult {
}
