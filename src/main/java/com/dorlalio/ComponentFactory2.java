/*
 * Context-backed factory with three jobs. buildComponent wires a ComponentBundle's provider graph
 * from the stored context. formatTimeAgo turns a past timestamp into a localized relative phrase.
 * build returns a ComponentImpl whose variant depends on kind. The context must be set before
 * buildComponent or formatTimeAgo; the no-argument constructor leaves it null and kind at 0.
 */
package com.dorlalio;

import android.content.Context;
import android.content.res.Resources;

import java.util.Date;

public final class ComponentFactory2 implements CloseHandler {
    public Context context;
    /**
     * Selects the ComponentImpl variant in build: kind 1 gives variant 0, and every other value
     * gives variant 2.
     */
    public final int kind;

    public ComponentFactory2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public ComponentFactory2() {
        this.kind = 0;
    }

    /**
     * Throws IllegalStateException when context is null; otherwise it builds a fresh bundle on
     * every call.
     */
    public ComponentBundle buildComponent() {
        if (this.context == null) {
            String className = Context.class.getCanonicalName();
            throw new IllegalStateException(className + " must be set");
        } else {
            ComponentBundle componentBundle = new ComponentBundle();
            // Holders are filled in dependency order, because each later provider is built from
            // the ones already set.
            componentBundle.secondHolder = Providers.wrap(HashCapacity.DEFAULT);
            ValueWrapper contextHolder = new ValueWrapper(this.context);
            componentBundle.contextHolder = contextHolder;
            ProviderRef qualifier = new ProviderRef(contextHolder);
            componentBundle.firstHolder = Providers.wrap(new Preferences(contextHolder, false, qualifier, 15));
            // helper wraps the same context holder as qualifier, but it is stored on the bundle
            // and fed into the resolver below.
            componentBundle.helper = new ProviderRef((Provider2) componentBundle.contextHolder);
            Provider2 closeableProvider = Providers.wrap(new ServiceFactory(componentBundle.contextHolder));
            Provider2 internalProvider = Providers.wrap(new ResolverSet(componentBundle.helper, closeableProvider));
            // This is the provider that ComponentBundle.close later reads to get the
            // ResourceHandle it closes.
            componentBundle.closeableHolder = internalProvider;
            ServiceFactory activeAccounts = new ServiceFactory();
            ValueWrapper contextHolder1 = componentBundle.contextHolder;
            ServiceBinding secureCookiesProvider = new ServiceBinding(contextHolder1, internalProvider, activeAccounts);
            Provider2 qualifier2 = componentBundle.secondHolder;
            Provider2 strictSentryProvider = componentBundle.firstHolder;
            ResolverSet firstResolvable = new ResolverSet(qualifier2, strictSentryProvider, secureCookiesProvider, internalProvider, internalProvider);
            IntLookup switchMapper = HashCapacity.lookup;
            Object arrow = RtcStatsAnalyzer.LINE_WINDOW;
            // ReportRequest is filled field by field from the same provider objects created above
            // rather than from new ones.
            ReportRequest gson = new ReportRequest();
            gson.contextHolder = contextHolder1;
            gson.firstHolder = strictSentryProvider;
            gson.closeableHolder = internalProvider;
            gson.binding = secureCookiesProvider;
            gson.secondHolder = qualifier2;
            gson.resourceHolder = internalProvider;
            gson.lookup = switchMapper;
            gson.codec = arrow;
            gson.resolverHolder = internalProvider;
            ServiceBinding sentryProvider = new ServiceBinding(qualifier2, internalProvider, secureCookiesProvider, internalProvider);
            // thirdHolder depends on every other holder, which is why it is set last.
            componentBundle.thirdHolder = Providers.wrap(new ResolverSet(firstResolvable, gson, sentryProvider));
            return componentBundle;
        }
    }

    /**
     * Thresholds step up one unit at a time. For example, 100 minutes ago gives 6000 seconds and
     * 100 minutes, so it falls past both minute branches; hours is about 1.67, which rounds to "2
     * hours".
     */
    public String formatTimeAgo(long pastTime) {
        long timeDiff = (new java.util.Date().getTime()) - pastTime;
        Resources res = this.context.getResources();
        String prefix = res.getString(R.string.time_ago_prefix);
        String suffix = res.getString(R.string.time_ago_suffix);

        // Integer division drops the milliseconds, so 1999 ms counts as 1 second.
        long timeDiffSeconds = timeDiff / 1000;
        // A future timestamp gives a negative difference, which is clamped to zero and reads as
        // zero seconds.
        if (timeDiff < 0) {
            timeDiffSeconds = 0;
        }

        double seconds = Math.abs(timeDiffSeconds);
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        double years = days / 365;

        String timeAgo;
        if (seconds < 45) { // less than 45 seconds ago will show seconds ago
            timeAgo = res.getString(R.string.time_ago_seconds, Math.round(seconds));
        } else if (seconds < 90) { // less than 90 seconds ago will show a minute ago
            timeAgo = res.getString(R.string.time_ago_minute, 1);
        } else if (minutes < 45) { // less than 45 minutes ago will show minutes ago
            timeAgo = res.getString(R.string.time_ago_minutes, Math.round(minutes));
        } else if (minutes < 90) { // less than 90 minutes ago will show an hour ago
            timeAgo = res.getString(R.string.time_ago_hour, 1);
        } else if (hours < 24) { // less than 24 hours ago will show hours ago
            timeAgo = res.getString(R.string.time_ago_hours, Math.round(hours));
        } else if (hours < 42) { // less than 42 hours ago will show a day ago
            timeAgo = res.getString(R.string.time_ago_day, 1);
        } else if (days < 30) { // less than 30 days ago will show days ago
            timeAgo = res.getString(R.string.time_ago_days, Math.round(days));
        } else if (days < 45) { // less than 45 days ago will show a month ago
            timeAgo = res.getString(R.string.time_ago_month, 1);
        } else if (days < 365) { // less than 365 days ago will show months ago
            // Months are counted in 30-day blocks: 200 days gives Math.round(6.67), which is 7.
            timeAgo = res.getString(R.string.time_ago_months, Math.round(days / 30));
        } else if (years < 1.5) { // less than 1.5 years ago will show a year ago
            timeAgo = res.getString(R.string.time_ago_year, 1);
        } else { // over 1.5 years ago will show years ago
            // 1000 days gives about 2.74 years, which rounds to 3.
            timeAgo = res.getString(R.string.time_ago_years, Math.round(years));
        }

        StringBuilder sb = new StringBuilder();
        // The prefix and suffix are added only when non-empty, and trim strips any whitespace left
        // at either end.
        if (prefix != null && prefix.length() > 0) {
            sb.append(prefix).append(" ");
        }
        sb.append(timeAgo);
        if (suffix != null && suffix.length() > 0) {
            sb.append(" ").append(suffix);
        }
        return sb.toString().trim();
    }

    @Override
    public Measurer build(final ModelLoaderRegistry registry) {
        switch (this.kind) {
            case 1:
                return new ComponentImpl(this.context, 0);
            default:
                return new ComponentImpl(this.context, 2);
        }
    }
}
