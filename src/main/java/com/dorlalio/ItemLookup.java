/*
 * Declares one lookup that maps a string key to a ProtoBuilder.
 */
package com.dorlalio;

public
interface ItemLookup {
    ProtoBuilder lookup(final String p0);
}
