/*
 * Chooses settings for one of several login targets by an int type, and caches a sorted set
 * fetched from the shared OoooO0.OooO00o instance. OooO00o refreshes that cache and calls OooO0o
 * whenever the cache ends up null or empty. The other methods map the type to fixed strings.
 */
package com.facebook.internal;

import com.dorlalio.Preconditions2;
import com.dorlalio.CrashReporter;

import java.util.Collection;
import java.util.TreeSet;

public final class OoooO00 {
    public
    TreeSet OooO00o;
    public final int OooO0O0;

    public OoooO00(int type) {
        this.OooO0O0 = type;
    }

    public final synchronized void OooO00o(boolean refreshNeeded) {
        TreeSet set;
        // Refetches when forced, when nothing is cached, or when the cached set's isEmpty() does
        // not compare equal to FALSE, so an empty cache is fetched again on every call.
        if (refreshNeeded ||
                (set = this.OooO00o) == null ||
                !Preconditions2.areEqual(set.isEmpty(), Boolean.FALSE)) {
            OoooO0 emitter = OoooO0.OooO00o;
            TreeSet set2 = null;
            // Once a crash for OoooO0 has been reported, the fetch is skipped; a failed fetch is
            // reported. Both cases leave null in the cache.
            if (!CrashReporter.isReported(OoooO0.class)) {
                try {
                    set2 = emitter.OooO0oO(this);
                } catch (Throwable e) {
                    CrashReporter.reportCrash(OoooO0.class, e);
                }
            }
            this.OooO00o = set2;
        }
        Collection collection = this.OooO00o;
        if (collection == null || ((Collection)collection).isEmpty()) {
            OooO0o();
        }
    }

    public void OooO0o() {
        switch (OooO0O0) {
            case 2:
                if (com.facebook.OooOo.OooO00o().getApplicationInfo().targetSdkVersion >= 30) {
                    CrashReporter.isReported(OoooO0.class);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Type 1 has its own list of fields; every other type uses OooO0o0's list.
     */
    public String OooO0Oo() {
        switch (OooO0O0) {
            case 1:
                return "token,signed_request,graph_domain,granted_scopes";
            default:
                return OooO0o0();
        }
    }

    public final String OooO0o0() {
        return "id_token,token,signed_request,graph_domain";
    }

    public final void OooO0oO() {
    }

    public final String OooO0OO() {
        switch (OooO0O0) {
            case 0:
                return "com.facebook.arstudio.player";
            case 1:
                return "com.instagram.android";
            case 2:
                return "com.facebook.katana";
            case 3:
                return "com.facebook.orca";
            default:
                return "com.facebook.wakizashi";
        }
    }

    /**
     * Types 0 and 3 give null, type 1 gives its own activity name, and type 2 or any other value
     * gives the ProxyAuth name.
     */
    public final String OooO0O0() {
        int type = this.OooO0O0;
        if (type == 0) {
            return null;
        }
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    return "com.facebook.katana.ProxyAuth";
                }
                return null;
            }
            return "com.facebook.katana.ProxyAuth";
        }
        return "com.instagram.platform.AppAuthorizeActivity";
    }

}
