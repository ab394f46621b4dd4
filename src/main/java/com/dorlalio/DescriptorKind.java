package com.dorlalio;

/**
 * The kind of a serial descriptor: a primitive, a class, a list, a map...
 */
public interface DescriptorKind {
    DescriptorKind LIST = new DescriptorKind() {
        @Override
        public String toString() {
            return "LIST";
        }
    };
}
