/*
 * Fills types at class load with a single property reference for this class.
 */
package com.dorlalio;

public final class TypeRegistry {

    public static final PreferencesDataStoreProperty[] types;

    static {
        PropertyRef propertyRef = new PropertyRef(TypeRegistry.class);
        TypeFactory.DEFAULT.getClass();
        types = new PreferencesDataStoreProperty[]{propertyRef};
    }
}
