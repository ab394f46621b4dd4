package com.dorlalio;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * A Socket.IO 2 packet (0 connect, 1 disconnect, 2 event, 3 ack, 4 error): its namespace (path),
 * ack id (number), JSON data (extra) and, for binary packets, attachment count (id).
 * MultiTypeHandler.encode writes its text form; decode reads it.
 */
public final class EncodableToken {
    public final int type;
    public Object extra;
    public String path = "/";
    public int number = -1;
    public int id;

    public EncodableToken(int type, Object extra) {
        this.type = type;
        this.extra = extra;
    }

    public static EncodableToken decode(String text) throws JSONException {
        EncodableToken packet = new EncodableToken(text.charAt(0) - '0', null);
        int i = 1;
        if (i < text.length() && text.charAt(i) == '/') {
            int comma = text.indexOf(',', i);
            packet.path = comma < 0 ? text.substring(i) : text.substring(i, comma);
            i = comma < 0 ? text.length() : comma + 1;
        }
        int start = i;
        while (i < text.length() && Character.isDigit(text.charAt(i))) {
            i++;
        }
        if (i > start) {
            packet.number = Integer.parseInt(text.substring(start, i));
        }
        if (i < text.length()) {
            packet.extra = new JSONTokener(text.substring(i)).nextValue();
        }
        return packet;
    }
}
