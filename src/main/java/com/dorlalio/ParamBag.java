/*
 * Finds the ParamBag stored under ConfigReader.PARAM_BAG_KEY in a SmallImmutableMap. It returns
 * EmptyParamBag.INSTANCE when the map is null, the key is absent or its value is null. The
 * interface also declares the bag's put, clear and toSettings operations, and putString wraps the
 * name with AttributeEntry.create(1, name) before calling put.
 */
package com.dorlalio;

public interface ParamBag {

	static ParamBag findValue(final SmallImmutableMap parameters) {
		if (parameters != null) {
			final Object key = ConfigReader.PARAM_BAG_KEY;
			Object found = null;
			// entries holds keys and their values alternately
			int i = 0;
			while (true) {
				final Object[] entries = parameters.entries;
				if (i >= entries.length) {
					found = null;
					break;
				}
				// Keys are matched by identity, not equals. With entries [a, x, key, y], the match
				// is at index 2, and index 3 yields y.
				if (entries[i] == key) {
					i++;
					found = entries[i];
					break;
				}
				i += 2;
			}
			final ParamBag value = (ParamBag) found;
			return (value == null) ? EmptyParamBag.INSTANCE : value;
		} else {
			AppLogger.logNullContext();
			return EmptyParamBag.INSTANCE;
		}
	}

	ParamBag  put(        AttributeEntry name, Object value);
	default void     putString(String name, String value) {
		put(AttributeEntry.create(1, name), value);
	}

	ParamBag  putIndexed(        int key, String value);
	void     clear();

	TraceContext toSettings();

}
