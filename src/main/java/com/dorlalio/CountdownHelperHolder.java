package com.dorlalio;

/** Reading it has the weekly countdown's helper class set up; the helper itself is all static. */
public final class CountdownHelperHolder {
    public static CountdownHelper instance;

    private CountdownHelperHolder() {
    }
}
