// Stand-in for com.google.android.gms.internal.play_billing.zze (obfuscated Play Billing helper: logging and response bundles).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import com.android.billingclient.api.BillingResult;

/** Billing helpers: response codes from intents, response names, log lines and error bundles. */
public final class zze {
    private static final String[] NAMES = {"OK", "USER_CANCELED", "SERVICE_UNAVAILABLE", "BILLING_UNAVAILABLE",
        "ITEM_UNAVAILABLE", "DEVELOPER_ERROR", "ERROR", "ITEM_ALREADY_OWNED", "ITEM_NOT_OWNED", "RESULT_UNKNOWN",
        "RESULT_UNKNOWN", "RESULT_UNKNOWN", "NETWORK_ERROR"};

    private zze() {
    }

    /** The billing result an activity result intent carries (ERROR when there is none). */
    public static BillingResult zzf(Intent intent, String tag) {
        BillingResult result = new BillingResult();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            zzl(tag, "Got null intent!");
            result.OooO00o = 6;
            result.OooO0O0 = "An internal error occurred.";
            return result;
        }
        Object code = extras.get("RESPONSE_CODE");
        result.OooO00o = code == null ? 0 : code instanceof Integer ? (Integer) code : 6;
        String message = extras.getString("DEBUG_MESSAGE");
        result.OooO0O0 = message == null ? "" : message;
        return result;
    }

    /** The name of a response code. */
    public static String zzi(int code) {
        if (code == -3) {
            return "SERVICE_TIMEOUT";
        } else if (code == -2) {
            return "FEATURE_NOT_SUPPORTED";
        } else if (code == -1) {
            return "SERVICE_DISCONNECTED";
        }
        return code >= 0 && code < NAMES.length ? NAMES[code] : "RESULT_UNKNOWN";
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzm(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** A response bundle for a failed call: the result's code and message and the log reason. */
    public static Bundle zzn(Object result, int reason) {
        Bundle bundle = new Bundle();
        try {
            bundle.putInt("RESPONSE_CODE", result.getClass().getField("responseCode").getInt(result));
            bundle.putString("DEBUG_MESSAGE", (String) result.getClass().getField("debugMessage").get(result));
        } catch (ReflectiveOperationException | RuntimeException e) {
            bundle.putInt("RESPONSE_CODE", 6);
        }
        bundle.putInt("LOG_REASON", reason);
        return bundle;
    }

    /** As zzn, with details of the failure. */
    public static Bundle zzo(Object result, int reason, String details) {
        Bundle bundle = zzn(result, reason);
        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
        return bundle;
    }
}
