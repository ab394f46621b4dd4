package com.dorlalio;

/** Builds a message: a fresh instance (from the default one, or given), returned by build(). */
public final class MessageBuilder {
    public final ConfigSource defaultInstance;
    public Object instance;

    public MessageBuilder(ConfigSource defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.dispatchMethod(3);
    }

    /** Builds on the given new instance (a message with no default instance). */
    public MessageBuilder(Object instance) {
        this.defaultInstance = null;
        this.instance = instance;
    }

    /** The instance is not shared with a built message, so there is nothing to copy. */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
