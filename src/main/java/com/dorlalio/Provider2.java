package com.dorlalio;

/** A provider of one dependency of a component. */
public interface Provider2 extends ConfigUpdate {
}
