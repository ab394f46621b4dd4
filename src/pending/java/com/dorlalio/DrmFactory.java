/*
 * Answers each UUID request by returning the static helper's result for that UUID.
 */
package com.dorlalio;

import java.util.UUID;

public final class DrmFactory implements com.applovin.impl.y7.c
{
    @Override
    public final com.applovin.impl.y7 a(final UUID uuid) {
        return com.applovin.impl.l9.OooO0O0(uuid);
    }
}
