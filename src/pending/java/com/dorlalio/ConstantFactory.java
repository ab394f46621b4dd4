/*
 * Singleton BuildResult whose build ignores the name and returns the same shared SharedBuilder
 * every time.
 */
package com.dorlalio;

public final class ConstantFactory implements BuildResult {
    public static final ConstantFactory INSTANCE = new ConstantFactory();
    public static final SharedBuilder NO_OP_VALUE = new SharedBuilder();

    @Override
    public final ProtoBuilder build(String name) {
        return NO_OP_VALUE;
    }
}
