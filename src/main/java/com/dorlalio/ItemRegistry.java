package com.dorlalio;

/** A registry of items by key. */
public interface ItemRegistry {
}
