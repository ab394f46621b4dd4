/*
 * Marker interface that inherits BaseObserver and declares nothing further.
 */
package com.dorlalio;

public interface ExtendedObserver extends BaseObserver {
}
