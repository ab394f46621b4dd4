package com.dorlalio;

/** A banner ad's load state; its AdListenerWrapper (mode 2) marks it loaded. */
public final class AdManager {
    public boolean loaded;
}
