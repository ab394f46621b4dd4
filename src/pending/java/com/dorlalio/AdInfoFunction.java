/*
 * Adapts of.OooO00o to Function by casting each input to lo.
 */
package com.dorlalio;

import com.applovin.exoplayer2.common.base.Function;
import com.applovin.impl.lo;

public final class AdInfoFunction implements Function {
    @Override
    public final Object apply(Object input) {
        return com.applovin.impl.of.OooO00o((lo) input);
    }
}
