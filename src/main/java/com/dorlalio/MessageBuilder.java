package com.dorlalio;

/** Builds a message: a fresh instance from the default one, returned by build(). */
public final class MessageBuilder {
    public final ConfigSource defaultInstance;
    public Object instance;

    public MessageBuilder(ConfigSource defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.dispatchMethod(3);
    }

    /** The instance is not shared with a built message, so there is nothing to copy. */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
