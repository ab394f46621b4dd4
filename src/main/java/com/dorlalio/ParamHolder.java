/*
 * Holds a string-to-string parameter map alongside one text value.
 */
package com.dorlalio;

import java.util.Map;

public final class ParamHolder {
    public Map<String, String> params;
    public String text;
}
