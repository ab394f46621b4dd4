/*
 * Declares one method that exposes an implementer's contents as a JSONArray.
 */
package com.dorlalio;

import org.json.JSONArray;

public
interface JsonSource {
    JSONArray toJsonArray();
}
