/*
 * Declares a read-only description of a named element (its kind, inline and nullable flags,
 * annotations), plus indexed access to its parameters' names, nullability, upper bounds and nested
 * descriptors.
 */
package com.dorlalio;

import java.util.List;

public interface FieldDescriptor {

    public String getName();
 
    public DescriptorKind getKind();

    public boolean isInline();

    public boolean isNullable();

    public List getAnnotations();

    public List getUpperBounds(int index);

    public int getParameterCount();

    public String getNameAt(int index);

    public boolean isNullableAt(int index);

    public FieldDescriptor getArgument(int index);

    public int indexOfName(String name);
}
