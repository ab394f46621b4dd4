/*
 * Picks which registered views apply to an instrument from a given meter. Each view's selector is
 * checked field by field against the instrument and the meter; a null field matches anything. A
 * match is kept only if its aggregation accepts the instrument, and views that are rejected are
 * logged. When nothing matches, the default view for the instrument's kind is used. DEFAULT_VIEW
 * is the last resort when that default's aggregation also rejects the instrument.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public final class ViewRegistry {
/**
 * The last-resort view: it matches every name and uses the default aggregation and attribute
 * filter.
 */
public static final ViewEntry DEFAULT_VIEW;
public static final Logger LOGGER;
public final HashMap defaultViews;
public final List<ViewEntry> views;

static {
    ViewConfig defaultConfig = new ViewConfig(DefaultAggregation.INSTANCE, AttributesFilter.DEFAULT);
    InstrumentFilter allInstruments = new InstrumentFilter("*");
    DEFAULT_VIEW = new ViewEntry(allInstruments, defaultConfig);
    LOGGER = Logger.getLogger(ViewRegistry.class.getName());
}

public ViewRegistry(ArrayList viewsToRegister) {
    // Builds one default view per InstrumentKind; findViews uses it only when no registered view
    // matches.
    this.defaultViews = new HashMap();
    for (InstrumentKind kind : InstrumentKind.values()) {
        DefaultAggregation aggregation = DefaultAggregation.INSTANCE;
        this.defaultViews.put(kind, new ViewEntry(new InstrumentFilter("*"), new ViewConfig(aggregation, AttributesFilter.DEFAULT)));
    }
    // The list is kept as given rather than copied, so later changes to it show up in findViews.
    this.views = viewsToRegister;
}

public final List findViews(InstrumentInfo instrument, MeterInfo meter) {
    ArrayList matched = new ArrayList();
    for (ViewEntry entry : this.views) {
        InstrumentFilter filter = entry.selector;
        InstrumentKind filterKind = filter.instrumentType;
        // Each selector field that is set must equal the instrument's or the meter's value
        // exactly; a field that is null matches anything.
        if (filterKind == null || filterKind == instrument.type) {
            String unit = filter.unit;
            if (unit == null || unit.equals(instrument.unit)) {
                String namePattern = filter.instrumentName;
                if (namePattern != null) {
                    Predicate namePredicate;
                    // A lone "*" gets one predicate kind. A name without wildcards gets a
                    // predicate built from the string itself, and a glob pattern gets one built
                    // from a compiled regex.
                    if (namePattern.equals("*")) {
                        namePredicate = new IndexedPredicate(1);
                    } else if (namePattern.indexOf('*') == -1 && namePattern.indexOf('?') == -1) {
                        namePredicate = new MatchPredicate(2, namePattern);
                    } else {
                        // Glob to regex: '*' matches any run of characters, '?' exactly one
                        StringBuilder regex = new StringBuilder();
                        int literalStart = -1;
                        for (int i = 0; i < namePattern.length(); i++) {
                            char c = namePattern.charAt(i);
                            if (c != '*' && c != '?') {
                                if (literalStart == -1) {
                                    literalStart = i;
                                }
                            } else {
                                if (literalStart != -1) {
                                    regex.append(Pattern.quote(namePattern.substring(literalStart, i)));
                                    literalStart = -1;
                                }
                                if (c == '*') {
                                    regex.append(".*");
                                } else {
                                    regex.append(".");
                                }
                            }
                        }
                        // Flushes a literal run at the end of the pattern, which no wildcard
                        // closed.
                        if (literalStart != -1) {
                            regex.append(Pattern.quote(namePattern.substring(literalStart)));
                        }
                        namePredicate = new MatchPredicate(3, Pattern.compile(regex.toString()));
                    }
                    // A name that fails the predicate skips this view only; later views are still
                    // checked.
                    if (!namePredicate.test(instrument.name)) {
                        continue;
                    }
                }
                String meterName = filter.meterName;
                if (meterName == null || meterName.equals(meter.name)) {
                    String meterVersion = filter.meterVersion;
                    if (meterVersion == null || meterVersion.equals(meter.version)) {
                        String schemaUrl = filter.schemaUrl;
                        if (schemaUrl == null || schemaUrl.equals(meter.schemaUrl)) {
                            ViewConfig config = entry.view;
                            // A view whose aggregation rejects the instrument is logged at WARNING
                            // and left out; it does not cause an error.
                            if (((MatchDecider) config.aggregation).matches(instrument)) {
                                matched.add(entry);
                            } else {
                                LOGGER.log(Level.WARNING, "View aggregation " + AggregationNames.nameOf(config.aggregation) + " is incompatible with instrument " + instrument.name + " of type " + instrument.type);
                            }
                        }
                    }
                }
            }
        }
    }
    // Registered matches take precedence, and the defaults are never added beside them. The list
    // returned cannot be modified.
    if (!matched.isEmpty()) {
        return Collections.unmodifiableList(matched);
    }
    ViewEntry fallback = (ViewEntry) this.defaultViews.get(instrument.type);
    // Throws NullPointerException if the instrument's type has no default entry, for example a
    // null type.
    Objects.requireNonNull(fallback);
    ViewConfig fallbackConfig = fallback.view;
    if (((MatchDecider) fallbackConfig.aggregation).matches(instrument)) {
        return Collections.singletonList(fallback);
    }
    LOGGER.log(Level.WARNING, "Instrument default aggregation " + AggregationNames.nameOf(fallbackConfig.aggregation) + " is incompatible with instrument " + instrument.name + " of type " + instrument.type);
    // DEFAULT_VIEW is returned without its aggregation being checked against the instrument.
    return Collections.singletonList(DEFAULT_VIEW);
}
}
