package com.dorlalio;

import java.util.HashMap;
import java.util.Map;

/** Parameter values by name. */
public final class ParameterValues {
    public final Map<String, Object> values = new HashMap<>();
}
