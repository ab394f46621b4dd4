package com.dorlalio;

/**
 * A span that records nothing and only carries a context; INSTANCE carries the invalid one.
 */
public final class EmptyParamBag implements ParamBag {
    public static final EmptyParamBag INSTANCE = new EmptyParamBag(TraceContext.INVALID);

    public final TraceContext context;

    public EmptyParamBag(TraceContext context) {
        this.context = context;
    }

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
        return context;
    }
}
