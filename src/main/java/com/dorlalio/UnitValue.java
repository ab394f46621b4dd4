/*
 * Single shared instance whose toString returns "kotlin.Unit".
 */
package com.dorlalio;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override // java.lang.Object
    public final String toString() {
        return "kotlin.Unit";
    }
}
