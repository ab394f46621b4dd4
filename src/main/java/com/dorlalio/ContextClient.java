package com.dorlalio;

import android.content.Context;

/** A client bound to a context and its options. */
public final class ContextClient {
    public final Context context;
    public final FastUnion options;

    public ContextClient(Context context, FastUnion options) {
        this.context = context;
        this.options = options;
    }
}
