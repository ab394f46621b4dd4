package com.dorlalio;

import java.util.HashMap;

/** The ads an ads adapter has loaded, by placement id, ready to show. */
public final class AdCache {
    public final HashMap loadedAds = new HashMap();
}
