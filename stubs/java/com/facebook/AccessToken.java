// Stand-in for com.facebook.AccessToken (Facebook SDK, an AAR).
package com.facebook;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/** A Facebook access token. None is ever current here (see appevents.OooO0oo), since login always cancels. */
public final class AccessToken {
    /** The default expiry: far in the future. */
    public static final Date OooOOo = new Date(Long.MAX_VALUE);

    public final String OooOO0O;
    public final String OooOOO;
    public final String OooOOOO;
    public final Set OooO0oo;
    public final Set OooO;
    public final Set OooOO0_2;
    public final OooOO0 OooOO0o;
    public final Date OooO0oO;
    public final Date OooOOOo;
    public final String OooOOo0;

    public AccessToken(String token, String applicationId, String userId, Collection permissions,
            Collection declinedPermissions, Collection expiredPermissions, OooOO0 source, Date expires,
            Date lastRefresh, Date dataAccessExpirationTime, String graphDomain) {
        // The SDK rejects an empty token, application id or user id and keeps lastRefresh; this
        // stub checks none of them and drops lastRefresh.
        this.OooOO0O = token;
        this.OooOOO = applicationId;
        this.OooOOOO = userId;
        this.OooO0oo = Collections.unmodifiableSet(permissions == null ? new HashSet() : new HashSet(permissions));
        this.OooO = Collections.unmodifiableSet(declinedPermissions == null ? new HashSet() : new HashSet(declinedPermissions));
        this.OooOO0_2 = Collections.unmodifiableSet(expiredPermissions == null ? new HashSet() : new HashSet(expiredPermissions));
        this.OooOO0o = source;
        this.OooO0oO = expires == null ? OooOOo : expires;
        this.OooOOOo = dataAccessExpirationTime == null ? OooOOo : dataAccessExpirationTime;
        this.OooOOo0 = graphDomain == null ? "facebook" : graphDomain;
    }
}
