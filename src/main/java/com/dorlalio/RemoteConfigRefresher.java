package com.dorlalio;

import java.util.Date;
import java.util.concurrent.Executors;

import java.util.concurrent.ScheduledExecutorService;

/** Refreshes remote config in the background when the last fetch is old enough; it never is here. */
public final class RemoteConfigRefresher {
    public final InstallationsApi source = new InstallationsApi();
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public final EventDatabase.Clock clock = new EventDatabase.Clock();
    public final FetchCache cache = new FetchCache();

    public boolean shouldRefresh() {
        return false;
    }

    public void refreshNow() {
    }

    /** When config was last fetched. */
    public static final class FetchCache {
        public DatedCount getLastFetch() {
            DatedCount lastFetch = new DatedCount();
            lastFetch.date = new Date(0);
            return lastFetch;
        }
    }
}
