/*
 * Static helpers for string building, small maps, Android dialog and preference calls, event
 * sending, and mapping small integer codes to constant names. Several later methods only forward
 * to earlier ones under other names and argument orders, so behaviour changes belong in the method
 * that is forwarded to.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.OutcomeReceiver;

import androidx.security.crypto.EncryptedSharedPreferences;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import utils.MagicTextView;

public abstract class CommonUtils {
    /**
     * Shared zero-length array, and the only source that copyPrefix copies from.
     */
    public static final int[] EMPTY_INTS = new int[0];

    /**
     * Returns the builder rather than a String so callers can keep appending, e.g. (7, "a", "b")
     * gives "a7b".
     */
    public static StringBuilder concatWithInt(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i).append(str2);
        return sb;
    }

    public static boolean matchesKind(int i, int i2) {
        // zero is not a valid kind
        if (i == 0) {
            throw null;
        }
        // Any non-zero kind is compared by plain equality.
        return i == i2;
    }

    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        // Integer arithmetic that multiplies before dividing and truncates, e.g. (5, 3, 2, 1)
        // gives 15 / 2 + 1 = 8; an i3 of zero throws ArithmeticException.
        return i * i2 / i3 + i4;
    }

    public static long currentTimeMillis() {
        // Milliseconds since the Unix epoch, read through a new Date.
        return new Date().getTime();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        // The whole builder content is returned, not just the appended part: a builder holding "x"
        // with (5, ';') gives "x5;".
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendStringChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder buildLong(long j, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j).append(str2);
        return sb;
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder buildThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static HashMap singletonMap(String str, String str2) {
        // Unlike Collections.singletonMap, the result is a mutable HashMap that callers may add
        // to.
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    public static HashMap classMap(Class cls, ProtobufAnnotation protobufAnnotation) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, protobufAnnotation);
        return hashMap;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // The argument is copied first, so later changes to the passed map do not show through the
        // read-only view.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static void setDecorVisibility(Dialog dialog, int i) {
        // The flags go straight to the decor view of the dialog's window.
        dialog.getWindow().getDecorView().setSystemUiVisibility(i);
    }

    public static void setTextColorFromResource(Activity_Buddies activity_Buddies, int i, MagicTextView magicTextView) {
        // The colour is resolved through the activity's resources before it is applied.
        magicTextView.setTextColor(activity_Buddies.getResources().getColor(i));
    }

    public static void putStringPref(EncryptedSharedPreferences encryptedSharedPreferences, String str, String str2) {
        SharedPreferences.Editor edit = encryptedSharedPreferences.edit();
        edit.putString(str, str2);
        // commit() writes synchronously on the calling thread before returning.
        edit.commit();
    }

    public static void throwOnOutcome(MainThreadExecutor mainThreadExecutor, OutcomeReceiver outcomeReceiver) {
        throw null;
    }

    public static void appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static void sendEmptyEvent(String str) {
        // The event carries an empty JSON payload and only the name.
        EventReporter.sendEvent(str, new JSONObject());
    }

    public static void castFailure(Object obj) {
        throw new ClassCastException();
    }

    public static void sendConcatenated(String str, String str2, ActivityHelper activityHelper) {
        // The message is str directly followed by str2 with no separator.
        activityHelper.sendMessage(new StringBuilder(str).append(str2).toString());
    }

    public static void logError(String str, String str2, Throwable th) {
        // The message is the str prefix followed by the throwable's toString().
        com.mbridge.msdk.foundation.tools.o0.b(str2, new StringBuilder(str).append(th).toString());
    }

    public static void throwOnOutcomeAlt(MainThreadExecutor mainThreadExecutor, OutcomeReceiver outcomeReceiver) {
        throw null;
    }

    public static void putJsonExtra(JSONObject jSONObject, Intent intent, String str, String str2, boolean z) {
        // The JSON goes in as a string extra, so the receiver has to parse it back; the boolean is
        // stored under the second key.
        intent.putExtra(str, jSONObject.toString());
        intent.putExtra(str2, z);
    }

    public static void requireNull(Object obj) {
        // A null argument passes, and any non-null object throws ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static String errorTypeName(int i) {
        if (i == 1) {
            return "";
        }
        if (i == 2) {
            return "TRANSIENT_ERROR";
        }
        if (i != 3) {
            // Codes 2, 3 and 4 map to the names shown; every other code, including 0 and
            // negatives, gives the four-letter string "null", not a null reference.
            return i != 4 ? "null" : "INVALID_PAYLOAD";
        }
        return "FATAL_ERROR";
    }

    public static int zeroBasedIndex(int i) {
        // zero is not a valid kind
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    public static String barcodeFormatName(int i) {
        switch (i) {
            case 1:
                return "";
            case 2:
                return "CODABAR";
            case 3:
                return "CODE_39";
            case 4:
                return "CODE_93";
            case 5:
                return "CODE_128";
            case 6:
                return "DATA_MATRIX";
            case 7:
                return "";
            case 8:
                return "";
            case 9:
                return "";
            case 10:
                return "MAXICODE";
            case 11:
                return "PDF_417";
            case 12:
                return "QR_CODE";
            case 13:
                return "";
            case 14:
                return "RSS_EXPANDED";
            case 15:
                return "";
            case 16:
                return "";
            case 17:
                return "UPC_EAN_EXTENSION";
            // Codes outside 1 to 17 give the literal string "null".
            default:
                return "null";
        }
    }

    public static String backpressureName(int i) {
        if (i == 1) {
            return "SUSPEND";
        }
        if (i == 2) {
            return "DROP_OLDEST";
        }
        if (i == 3) {
            return "DROP_LATEST";
        }
        // Codes other than 1, 2 and 3 give the literal string "null".
        return "null";
    }

    public static int[] copyPrefix(int i) {
        int[] iArr = new int[i];
        // Because EMPTY_INTS is empty, nothing is copied, so the result is i zeros, e.g. 3 gives
        // {0, 0, 0}; a negative i throws NegativeArraySizeException.
        System.arraycopy(EMPTY_INTS, 0, iArr, 0, Math.min(EMPTY_INTS.length, i));
        return iArr;
    }

    // The same helpers under the names and argument lists other callers use.
    public static String concat(StringBuilder sb, String str, String str2) {
        // The passed builder is changed, and its full content is returned.
        return appendTwo(sb, str, str2);
    }

    public static void concat(String str, String str2, ActivityHelper activityHelper) {
        sendConcatenated(str, str2, activityHelper);
    }

    public static void showLoaderMessage(String str, String str2, ActivityHelper activityHelper) {
        sendConcatenated(str, str2, activityHelper);
    }

    public static void showProgress(String str, String str2, ActivityHelper activityHelper) {
        sendConcatenated(str, str2, activityHelper);
    }

    public static void putString(EncryptedSharedPreferences encryptedSharedPreferences, String str, String str2) {
        putStringPref(encryptedSharedPreferences, str, str2);
    }

    public static void hideSystemUi(Dialog dialog, int i) {
        setDecorVisibility(dialog, i);
    }

    public static void applyImmersiveMode(Dialog dialog, int i) {
        setDecorVisibility(dialog, i);
    }

    public static void setSystemUiFlags(Dialog dialog, int i) {
        setDecorVisibility(dialog, i);
    }

    public static void setSystemUiVisibility(Dialog dialog, int i) {
        setDecorVisibility(dialog, i);
    }

    public static int scaledOffset(int i, int i2, int i3, int i4) {
        return scaleAndOffset(i, i2, i3, i4);
    }

    public static void sendCommand(String str) {
        sendEmptyEvent(str);
    }
}
