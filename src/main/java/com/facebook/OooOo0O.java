package com.facebook;

/**
 * A request body merged under an obfuscated name (kind 2: the VIP store's request, Activity_VIPStore).
 * Its body is not in the tree.
 */
public final class OooOo0O {
    public final int kind;

    public OooOo0O(int kind) {
        this.kind = kind;
    }
}
