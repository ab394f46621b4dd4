/*
 * Formats a Date as a UTC timestamp string with milliseconds through one shared formatter, and
 * writes it as a JSON string.
 */
package com.dorlalio;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateValueEncoder implements TaskScope {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        // Runs once at class load, so the literal Z suffix always matches a UTC time rather than
        // the device zone.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        Date date = (Date) obj;
        ((JsonWriter2) obj2).writeString(DATE_FORMAT.format(date));
    }
}
