package com.dorlalio;

/**
 * Creates a {@link Loader} for values of the target type.
 */
public interface Converter2 {
    /**
     * Class of the values that loaders from convert produce.
     */
    Class getTargetType();

    Loader convert(Object data);
}
