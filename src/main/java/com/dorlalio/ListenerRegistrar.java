package com.dorlalio;

/** Registers listeners with the executors they are called on. */
public interface ListenerRegistrar {
}
