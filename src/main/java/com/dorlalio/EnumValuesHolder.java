/*
 * Holds one shared descriptor, created once at class load under "values".
 */
package com.dorlalio;

public abstract class EnumValuesHolder {
    public static final EnumDescriptorFactory values = EnumDescriptorFactory.create(1, 10, "values");
}
