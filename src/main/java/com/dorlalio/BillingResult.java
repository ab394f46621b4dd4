/*
 * Holds a store response code and a debug message. newBuilder starts a ResponseBuilder with the
 * message preset.
 */
package com.dorlalio;

import com.google.android.gms.internal.play_billing.zze;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public static ResponseBuilder newBuilder() {
        ResponseBuilder responseBuilder = new ResponseBuilder();
        responseBuilder.debugMessage = "";
        return responseBuilder;
    }

    @Override
    public final String toString() {
        // The code is turned into text by zze.zzi.
        return StringUtil.concat("Response Code: ", zze.zzi(responseCode), ", Debug Message: ", debugMessage);
    }
}
