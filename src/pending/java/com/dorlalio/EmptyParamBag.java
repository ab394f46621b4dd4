package com.dorlalio;

/**
 * The invalid span: it records nothing and carries the invalid context.
 */
public final class EmptyParamBag implements ParamBag {
    public static final EmptyParamBag INSTANCE = new EmptyParamBag();

    @Override
    public ParamBag put(AttributeEntry name, Object value) {
        return this;
    }

    @Override
    public ParamBag putIndexed(int key, String value) {
        return this;
    }

    @Override
    public void clear() {
    }

    @Override
    public TraceContext toSettings() {
        return TraceContext.INVALID;
    }
}
