/*
 * Label-and-integer pair built by the NamedValue2 constructor, adding no members.
 */
package com.dorlalio;

public final class EnumEntry extends NamedValue2 {

	public EnumEntry(String label, int value) {
		super(label, value);
	}

}
