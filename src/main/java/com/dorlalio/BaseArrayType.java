/*
 * Implements TypeInfo for list-shaped types: every position shares the one element descriptor, and
 * positions are named by their decimal index, so names and indices convert through String.valueOf
 * and Integer.parseInt. Subclasses supply only the name.
 */
package com.dorlalio;

import java.util.Collections;
import java.util.List;

/**
 * Descriptor of a list-like type: one element descriptor, elements named by their index.
 */
public abstract class BaseArrayType implements TypeInfo {
    public final FieldDescriptor elementDescriptor;

    public BaseArrayType(FieldDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public abstract String getName();

    @Override
    public DescriptorKind getKind() {
        return DescriptorKind.LIST;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public List getUpperBounds(int index) {
        return Collections.emptyList();
    }

    @Override
    public int getParameterCount() {
        // A single parameter, the element type, which getArgument returns whatever index it is
        // given.
        return 1;
    }

    @Override
    public String getNameAt(int index) {
        return String.valueOf(index);
    }

    @Override
    public boolean isNullableAt(int index) {
        return false;
    }

    @Override
    public FieldDescriptor getArgument(int index) {
        return elementDescriptor;
    }

    @Override
    public int indexOfName(String name) {
        try {
            // For example "2" gives 2; text such as "x" fails to parse and is rethrown as an
            // IllegalArgumentException naming it.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public String toString() {
        // The element descriptor's own toString goes inside the parentheses.
        return getName() + "(" + elementDescriptor + ")";
    }
}
