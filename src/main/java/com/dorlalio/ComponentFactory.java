package com.dorlalio;

/** Builds a component from the container that holds its dependencies. */
public interface ComponentFactory {
    Object create(ActivityHelper container);
}
