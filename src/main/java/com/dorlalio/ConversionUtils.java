/*
 * Static helpers with no shared state that map small int codes to characters, multipliers and
 * display names, combine hash values, build strings and pass built text to SDK logging calls.
 * Every method either returns a new value or appends to the StringBuilder the caller passes in, so
 * a caller that reuses a builder keeps what was appended. The bracket, boundary and multiplier
 * mappers throw on codes outside their range. The name mappers return the four-letter string
 * "null" instead.
 */
package com.dorlalio;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ConversionUtils {
    /**
     * Appends the view's exceptionLabel() text to the caller's builder, which keeps the addition,
     * and returns the builder's whole contents.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }


    /**
     * Codes 1 and 3 give '{', and codes 2 and 4 give '['. Any other code reaches throw null, which
     * throws NullPointerException.
     */
    public static char openBracket(int i) {
        if (i == 1) {
            return '{';
        } else if (i != 2) {
            if (i == 3) {
                return '{';
            }
            if (i != 4) {
                throw null;
            }
            return '[';
        } else {
            return '[';
        }
    }

    /**
     * Uses the same codes as openBracket, so openBracket(k) and closeBracket(k) form a matching
     * pair for each k from 1 to 4.
     */
    public static char closeBracket(int i) {
        if (i == 1) {
            return '}';
        } else if (i != 2) {
            if (i == 3) {
                return '}';
            }
            if (i != 4) {
                throw null;
            }
            return ']';
        } else {
            return ']';
        }
    }

    /**
     * Codes 1 to 3 return false and codes 4 or 5 return true. Any other code throws
     * NullPointerException.
     */
    public static boolean isBoundaryType(int i) {
        if (i == 1 || i == 2 || i == 3) {
            return false;
        } else {
            if (i != 4 && i != 5) {
                throw null;
            }
            return true;
        }
    }

    /**
     * Returns powers of 1024 that shrink as the code rises: 1 gives 1024^4, 2 gives 1024^3, 3
     * gives 1024^2, 4 gives 1024 and 5 gives 1. Other codes throw NullPointerException. The result
     * is a long because 1024^4 does not fit in an int.
     */
    public static long unitMultiplier(int i) {
        if (i == 1) {
            return 1099511627776L;
        } else if (i == 2) {
            return 1073741824L;
        } else if (i != 3) {
            if (i == 4) {
                return 1024L;
            }
            if (i != 5) {
                throw null;
            }
            return 1L;
        } else {
            return 1048576L;
        }
    }

    /**
     * Adds the string's hash to seed and then multiplies, in int arithmetic that wraps on
     * overflow. For seed 1, multiplier 31 and "a" (hash 97), the result is (1 + 97) * 31 = 3038. A
     * null text throws NullPointerException.
     */
    public static int hashCombine(int seed, int multiplier, String text) {
        return (seed + text.hashCode()) * multiplier;
    }

    /**
     * Integer.hashCode(value) is the value itself, so this computes (seed + value) * multiplier.
     * For example, value 4, seed 1 and multiplier 31 give 155.
     */
    public static int hashCombineInt(int value, int seed, int multiplier) {
        return (seed + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Passes the value from c.n().b() to settings.d and returns its result.
     */
    public static com.mbridge.msdk.setting.g resolveSetting(com.mbridge.msdk.setting.h settings) {
        return settings.d(com.mbridge.msdk.foundation.controller.c.n().b());
    }

    /**
     * The prefix comes first: prefix "id=" and 42 give "id=42".
     */
    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * getCanonicalName() returns null for anonymous and local classes, and StringBuilder then
     * appends the text "null".
     */
    public static String appendClassName(Class clasz, StringBuilder sb) {
        sb.append(clasz.getCanonicalName());
        return sb.toString();
    }

    public static String appendExceptionMessage(Exception exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }

    /**
     * Example: "Got ", 3, " of ", 5 and "." give "Got 3 of 5.".
     */
    public static String buildMessage(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix)
                .append(first)
                .append(middle)
                .append(second)
                .append(suffix)
                .toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    public static StringBuilder concatToBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String concatStrings(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * Reports the throwable through i9.d().a first, then returns a fresh builder seeded with
     * prefix.
     */
    public static StringBuilder logAndBuild(String prefix, Throwable throwable) {
        com.ironsource.i9.d().a(throwable);
        return new StringBuilder(prefix);
    }

    /**
     * Passes target and the throwable's message to component.a; the message is null when the
     * throwable has none. Then returns a new builder that starts with prefix.
     */
    public static StringBuilder notifyErrorAndBuild(final Throwable throwable, final com.mbridge.msdk.video.bt.component.a component, final Object target, final String prefix) {
        component.a(target, throwable.getMessage());
        return new StringBuilder(prefix);
    }

    /**
     * Both ints are boxed to Integer. If the two keys are equal, the second put replaces the first
     * and the map keeps secondValue.
     */
    public static void putPair(int firstValue, final HashMap map, final String firstKey, final int secondValue, final String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static JSONArray getJsonArray(String key, JSONObject object) {
        // Passes a new empty JSONArray as the third argument on every call.
        return JsonUtils.getJSONArray(object, key, new JSONArray());
    }

    /**
     * The message is appended to the caller's builder, which keeps it after the call. The full
     * text goes to o0.b together with tag.
     */
    public static void logExceptionMessage(Exception exception, StringBuilder sb, String tag) {
        sb.append(exception.getMessage());
        com.mbridge.msdk.foundation.tools.o0.b(tag, sb.toString());
    }

    /**
     * Codes 1 to 4 map to LOW, MEDIUM, HIGH and IMMEDIATE. Any other code returns the string
     * "null", not a null reference, and the name mappers below follow the same fallback.
     */
    public static String priorityName(int i) {
        if (i == 1) {
            return "LOW";
        } else if (i == 2) {
            return "MEDIUM";
        } else if (i == 3) {
            return "HIGH";
        } else if (i != 4) {
            return "null";
        } else {
            return "IMMEDIATE";
        }
    }

    public static void logMessage(String prefix, String message, String tag) {
        com.mbridge.msdk.foundation.tools.o0.a(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static void logMessageApplovin(String prefix, String message, com.applovin.impl.sdk.n logger, String tag) {
        logger.a(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * Works like logExceptionMessage, except that the text goes to o0.a.
     */
    public static void logThrowable(String tag, StringBuilder sb, Throwable throwable) {
        sb.append(throwable.getMessage());
        com.mbridge.msdk.foundation.tools.o0.a(tag, sb.toString());
    }

    /**
     * Writes into sb in place and returns nothing, in the same order buildMessage uses.
     */
    public static void appendParts(StringBuilder sb, int first, String middle, int second, String suffix) {
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
    }

    public static String stateName(int i) {
        if (i == 1) {
            return "IDLE";
        } else if (i == 2) {
            return "QUEUING";
        } else if (i == 3) {
            return "QUEUED";
        } else if (i != 4) {
            return "null";
        } else {
            return "RUNNING";
        }
    }

    public static String policyName(int i) {
        if (i == 1) {
            return "DROP";
        } else if (i != 2) {
            // Code 3 maps to RECORD_AND_SAMPLE; every code other than 1, 2 and 3 gives "null".
            return i != 3 ? "null" : "RECORD_AND_SAMPLE";
        } else {
            return "RECORD_ONLY";
        }
    }

    public static String connectionStateName(int i) {
        if (i == 1) {
            return "OPENING";
        } else if (i == 2) {
            return "OPEN";
        } else if (i == 3) {
            return "CLOSING";
        } else if (i != 4) {
            return "null";
        } else {
            return "CLOSED";
        }
    }

    public static String statusName(int i) {
        if (i == 1) {
            return "UNSET";
        } else if (i == 2) {
            return "OK";
        } else if (i != 3) {
            return "null";
        } else {
            return "ERROR";
        }
    }

    public static String originName(int i) {
        if (i == 1) {
            return "INTERNAL";
        } else if (i == 2) {
            return "SERVER";
        } else if (i == 3) {
            return "CLIENT";
        } else if (i == 4) {
            return "PRODUCER";
        } else if (i != 5) {
            return "null";
        } else {
            return "CONSUMER";
        }
    }

    public static String errorName(int i) {
        if (i == 1) {
            return "OK";
        } else if (i == 2) {
            return "BAD_CONFIG";
        } else if (i != 3) {
            return "null";
        } else {
            return "AUTH_ERROR";
        }
    }

    public static String streamStateName(int i) {
        if (i == 1) {
            return "OPENING";
        } else if (i == 2) {
            return "OPEN";
        } else if (i == 3) {
            return "CLOSED";
        } else if (i != 4) {
            return "null";
        } else {
            return "PAUSED";
        }
    }
}
