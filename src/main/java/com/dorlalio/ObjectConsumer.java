/*
 * Single-method callback that takes one object and returns nothing.
 */
package com.dorlalio;

public interface ObjectConsumer {

    void accept(Object obj);

}
