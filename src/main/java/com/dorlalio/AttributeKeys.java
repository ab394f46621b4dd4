/*
 * Builds two descriptors when the class loads, each from two numbers and a name; only the first is
 * kept in a field.
 */
package com.dorlalio;

public abstract class AttributeKeys {
    public static final EnumDescriptorFactory ATTRIBUTES_KEY = EnumDescriptorFactory.create(1, 10, "attributes");

    static {
        EnumDescriptorFactory.create(2, 16, "droppedAttributesCount");
    }
}
