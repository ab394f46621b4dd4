/*
 * Defines two shared descriptors, named message and code.
 */
package com.dorlalio;

public abstract class ErrorFields {
    public static final EnumDescriptorFactory messageKey = EnumDescriptorFactory.create(2, 18, "message");
    public static final EnumDescriptorFactory codeKey = EnumDescriptorFactory.create(3, 24, "code");
}
