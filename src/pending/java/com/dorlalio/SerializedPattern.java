/*
 * Serialized form of a regex that stores only the pattern text and flags; on deserialization they
 * are recompiled into a PatternWrapper.
 */
package com.dorlalio;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializedPattern implements Serializable {
    private static final long serialVersionUID = 0;
    public final int flags;
    public final String pattern;

    public SerializedPattern(String str, int i) {
        this.pattern = str;
        this.flags = i;
    }

    /**
     * Pattern text that doesn't compile throws PatternSyntaxException during deserialization.
     */
    private final Object readResolve() {
        Pattern compile = Pattern.compile(this.pattern, this.flags);
        oo0OoOoo.OooO0o(compile, "compile(pattern, flags)");
        PatternWrapper patternWrapper = new PatternWrapper(compile);
        return patternWrapper;
    }
}
