/*
 * Final JSONObject subtype with no members of its own.
 */
package com.dorlalio;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {}
