/*
 * Contract that builds AppSettings from a JSON object and a ReflectiveBillingHelper.
 */
package com.dorlalio;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonPacketParser
{
    AppSettings parse(ReflectiveBillingHelper reflectiveBillingHelper, JSONObject json) throws JSONException;
}
