package com.dorlalio;

import android.content.Context;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/** The checksum of the app's package file, as app events report it. */
public final class PackageUtils {
    /** A checksum the platform already holds for the package; none is kept here, so null. */
    public static String readChecksum(Context context) {
        return null;
    }

    /** MD5 of the file at path as 32 hex digits, or null when it cannot be read. */
    public static String computeChecksum(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                md5.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
