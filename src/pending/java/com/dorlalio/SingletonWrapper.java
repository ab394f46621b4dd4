/*
 * Wraps the default schema with hash code 0 as a shared instance; deserialization resolves back to
 * that instance.
 */
package com.dorlalio;

public final class SingletonWrapper  extends WrapperBase {

    private static final long serialVersionUID = 0L;

    public SingletonWrapper(Schema schema, int memoizedHashCode) {
        super(schema, memoizedHashCode);
    }

    private Object readResolve() {
        return INSTANCE;
    }

    public static final SingletonWrapper INSTANCE = new SingletonWrapper(Schema.DEFAULT, 0);
}
