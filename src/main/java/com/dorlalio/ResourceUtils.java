package com.dorlalio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Resource lookups by name, and small helpers around them. */
public final class ResourceUtils {
    /** The id of a resource of the app by name and type, 0 when absent. */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getResourcesIdentifier(Context context, String name, String type) {
        return getResourceId(context, name, type);
    }

    /** The color state list at index of the attributes, or null. */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        return array.hasValue(index) ? array.getColorStateList(index) : null;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The SHA-1 of the text, as lower-case hex. */
    public static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
