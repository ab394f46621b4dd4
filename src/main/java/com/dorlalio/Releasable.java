package com.dorlalio;

/**
 * Something an observer can release: its upstream subscription.
 */
public interface Releasable extends Disposable {
}
