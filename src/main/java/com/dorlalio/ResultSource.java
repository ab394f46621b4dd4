package com.dorlalio;

/**
 * A source of one result, delivered to the observer that subscribes.
 */
public interface ResultSource {
    void subscribe(ResultObserver observer);
}
