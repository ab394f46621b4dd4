/*
 * Adapts a family of static methods to the androidx Function interface. The id fixed at
 * construction decides which static method apply invokes. Each call receives the stored reference
 * plus the input cast to the type that method expects. One object therefore stands in for many
 * distinct lambdas that differ only in their target.
 */
package com.dorlalio;

import androidx.arch.core.util.Function;

import com.applovin.impl.tl;

import org.json.JSONArray;

public final class AdDispatchFunction implements Function
{
    public final int id;
    public final com.applovin.impl.sdk.ad.b adRef;

    public AdDispatchFunction(final com.applovin.impl.sdk.ad.b b, final int id) {
        this.id = id;
        this.adRef = b;
    }

    @Override
    public final Object apply(final Object o) {
        // Ids 0 and 2 through 11 cast the input to tl, and id 1 casts it to JSONArray. Any other
        // id, negative ones included, takes the default branch, which also casts to tl. An input
        // of the wrong type throws ClassCastException before any static method runs.
        switch (this.id) {
            case 5: {
                return com.applovin.impl.sdk.ad.b.OooOoOO(this.adRef, (tl)o);
            }
            case 4: {
                return com.applovin.impl.sdk.ad.b.OooO0OO(this.adRef, (tl)o);
            }
            case 1: {
                return com.applovin.impl.sdk.ad.b.OooOOOo(this.adRef, (JSONArray)o);
            }
            case 0: {
                return com.applovin.impl.sdk.ad.b.OooOo0o(this.adRef, (tl)o);
            }
            case 11: {
                return com.applovin.impl.sdk.ad.b.OooOO0O(this.adRef, (tl)o);
            }
            case 10: {
                return com.applovin.impl.sdk.ad.b.OooOOO0(this.adRef, (tl)o);
            }
            case 9: {
                return com.applovin.impl.sdk.ad.b.OooO(this.adRef, (tl)o);
            }
            case 8: {
                return com.applovin.impl.sdk.ad.b.OooOoO(this.adRef, (tl)o);
            }
            case 7: {
                return com.applovin.impl.sdk.ad.b.OooO0Oo(this.adRef, (tl)o);
            }
            case 6: {
                return com.applovin.impl.sdk.ad.b.OooOo0O(this.adRef, (tl)o);
            }
            case 3: {
                return com.applovin.impl.sdk.ad.b.OooO0oO(this.adRef, (tl)o);
            }
            case 2: {
                return com.applovin.impl.sdk.ad.b.OooOOO(this.adRef, (tl)o);
            }
            default: {
                return com.applovin.impl.sdk.ad.b.OooOOOO(this.adRef, (tl)o);
            }
        }
    }
}
