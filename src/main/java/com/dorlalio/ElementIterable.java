/*
 * Supplies an iterator over its elements, with no element type fixed.
 */
package com.dorlalio;

import java.util.Iterator;

public interface ElementIterable {
	Iterator iterator();
}
