package com.dorlalio;

/** Asks its factories in order: a type is served by the first factory that supports it. */
public final class CompositeInfoProvider implements MessageInfoFactory {
    public MessageInfoFactory[] providers;

    @Override
    public boolean isSupported(Class cls) {
        for (MessageInfoFactory provider : providers) {
            if (provider.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RawMessageInfo messageInfoFor(Class cls) {
        for (MessageInfoFactory provider : providers) {
            if (provider.isSupported(cls)) {
                return provider.messageInfoFor(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
