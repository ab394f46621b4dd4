/*
 * Immutable value holding optional session settings: enabled flag, sampling rate, restart timeout,
 * cache duration and cache update time, each boxed so any may be null. equals, hashCode and
 * toString all cover the same five fields in the same order.
 */
package com.dorlalio;

public final class SessionConfigs {
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;
    public final Boolean sessionEnabled;
    public final Double samplingRate;
    public final Integer restartTimeout;

    public SessionConfigs(Boolean sessionEnabled, Double samplingRate, Integer restartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.samplingRate = samplingRate;
        this.restartTimeout = restartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    /**
     * Compares field by field with Preconditions2.equal and stops at the first difference; only
     * another SessionConfigs can be equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        if (!Preconditions2.equal(this.sessionEnabled, sessionConfigs.sessionEnabled)) {
            return false;
        }
        if (!Preconditions2.equal(this.samplingRate, sessionConfigs.samplingRate)) {
            return false;
        }
        if (!Preconditions2.equal(this.restartTimeout, sessionConfigs.restartTimeout)) {
            return false;
        }
        if (!Preconditions2.equal(this.cacheDuration, sessionConfigs.cacheDuration)) {
            return false;
        }
        return Preconditions2.equal(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }

    /**
     * Computes h = h*31 + field hash in field order, with null as 0 and int overflow wrapping;
     * sessionEnabled TRUE (hash 1231) with all others null gives 1231*31*31*31*31 = 1136854351.
     */
    public final int hashCode() {
        Boolean enabled = this.sessionEnabled;
        int i = 0;
        int enabledHash = (enabled == null ? 0 : enabled.hashCode()) * 31;
        Double d = this.samplingRate;
        int rateHash = (enabledHash + (d == null ? 0 : d.hashCode())) * 31;
        Integer timeout = this.restartTimeout;
        int timeoutHash = (rateHash + (timeout == null ? 0 : timeout.hashCode())) * 31;
        Integer duration = this.cacheDuration;
        int durationHash = (timeoutHash + (duration == null ? 0 : duration.hashCode())) * 31;
        Long l = this.cacheUpdatedTime;
        if (l != null) {
            i = l.hashCode();
        }
        return durationHash + i;
    }

    public final String toString() {
        // Labels differ from the field names: samplingRate prints as sessionSamplingRate and
        // restartTimeout as sessionRestartTimeout.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
