/*
 * Member-less class with no fields or behaviour.
 */
package com.dorlalio;

public final class EmptyHolder2 {
}
