/*
 * An empty interface: it declares no callbacks and puts no requirements on the classes that
 * implement it.
 */
package com.dorlalio;

public interface RoomEventListener {
}
