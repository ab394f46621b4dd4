/*
 * Hands out counter builders for instrument names that match namePattern, and a noop instrument
 * otherwise. The builders share this meter's resource state and a TaskDispatcher built from the
 * scope and the registries list.
 */
package com.dorlalio;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/** Meter that builds counters for valid instrument names and a noop instrument otherwise. */
public final class SdkMeter implements ItemLookup {

	public static final Logger logger = Logger.getLogger(SdkMeter.class.getName());
	/**
	 * A name must be a letter followed by up to 62 letters, digits, '_', '-' or '.', so 1 to 63
	 * characters in all. "http.count" passes; "9lives" fails.
	 */
	public static final Pattern namePattern = Pattern.compile("([A-Za-z]){1}([A-Za-z0-9\\_\\-\\.]){0,62}");

	public static final ItemLookup noopInstrument = ConstantFactory.INSTANCE;
	public final ScopeInfo instrumentationScope;
	public final MeterSharedState resource;
	public final TaskDispatcher registry;

	public SdkMeter(MeterSharedState resource, ScopeInfo instrumentationScopeInfo, List registries) {
		this.instrumentationScope = instrumentationScopeInfo;
		this.resource = resource;
		this.registry = new TaskDispatcher(instrumentationScopeInfo, registries);
	}

	@Override
	public final ProtoBuilder lookup(String instrumentName) {
		if (!isValidName(instrumentName)) {
			return noopInstrument.lookup("noop");
		}

		// Every valid name gets a COUNTER builder.
		return new MeterInstrumentBuilder(resource, registry, InstrumentKind.COUNTER, 1, instrumentName);
	}

	@Override
	public final String toString() {
		return "SdkMeter{" + "instrumentationScopeInfo=" + instrumentationScope + '}';
	}

	/**
	 * A null or non-matching name is logged at WARNING with a new AssertionError, which records
	 * the caller's stack, and is then rejected.
	 */
	public static boolean isValidName(String name) {
		if (name == null || !namePattern.matcher(name).matches()) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(
					Level.WARNING,
					"Instrument name \""
						+ name
						+ "\" is invalid, returning noop instrument."
						+ " Instrument names must consist of 63 or fewer characters including alphanumeric, _, ., -, and start with a letter.",
					new AssertionError());
			}
			return false;
		}
		return true;
	}
}
