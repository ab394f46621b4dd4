/*
 * Names a primitive array type by adding "Array" to the element type's name, so "Int" becomes
 * "IntArray"; the name is built once in the constructor.
 */
package com.dorlalio;

public final class PrimitiveArrayType extends BaseArrayType {
    public final String arrayTypeName;

    public PrimitiveArrayType(TypeInfo primitive) {
        super(primitive);
        Preconditions2.checkNotNull(primitive, "primitive");
        this.arrayTypeName = primitive.getName() + "Array";
    }

    @Override
    public final String getName() {
        return this.arrayTypeName;
    }
}
