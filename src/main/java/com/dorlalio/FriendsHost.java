/*
 * Declares an empty interface, so implementing it adds no methods to write.
 */
package com.dorlalio;

public interface FriendsHost {
}
