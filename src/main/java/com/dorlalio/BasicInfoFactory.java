package com.dorlalio;

/**
 * A message-info factory: GENERATED serves the generated messages (any ConfigSource, whose default
 * instance builds its info); kind 1 is the empty factory that serves none.
 */
public final class BasicInfoFactory implements MessageInfoFactory {
    public static final BasicInfoFactory GENERATED = new BasicInfoFactory(0);
    public final int kind;

    public BasicInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class cls) {
        return kind == 0 && ConfigSource.class.isAssignableFrom(cls);
    }

    @Override
    public RawMessageInfo messageInfoFor(Class cls) {
        if (!isSupported(cls)) {
            throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
        }
        // Method 3 of a generated message builds its info.
        return (RawMessageInfo) ConfigSource.getDefaultInstance(cls).dispatchMethod(3);
    }
}
