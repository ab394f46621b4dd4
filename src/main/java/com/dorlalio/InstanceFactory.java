/*
 * Declares one method that produces a new object from a given object.
 */
package com.dorlalio;

public interface InstanceFactory {
    Object newInstance(Object obj);
}
