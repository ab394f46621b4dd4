package com.dorlalio;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * A Socket.IO 2 packet (0 connect, 1 disconnect, 2 event, 3 ack, 4 error) of a namespace, and
 * its text form: type digit, namespace unless "/", ack id, JSON data.
 */
public final class EncodableToken {
    public final int type;
    public Object data;
    public String nsp = "/";
    public int id = -1;

    public EncodableToken(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public String encode() {
        StringBuilder out = new StringBuilder().append(type);
        if (!"/".equals(nsp)) {
            out.append(nsp).append(',');
        }
        if (id >= 0) {
            out.append(id);
        }
        return data == null ? out.toString() : out.append(data).toString();
    }

    public static EncodableToken decode(String text) throws JSONException {
        EncodableToken packet = new EncodableToken(text.charAt(0) - '0', null);
        int i = 1;
        if (i < text.length() && text.charAt(i) == '/') {
            int comma = text.indexOf(',', i);
            packet.nsp = comma < 0 ? text.substring(i) : text.substring(i, comma);
            i = comma < 0 ? text.length() : comma + 1;
        }
        int start = i;
        while (i < text.length() && Character.isDigit(text.charAt(i))) {
            i++;
        }
        if (i > start) {
            packet.id = Integer.parseInt(text.substring(start, i));
        }
        if (i < text.length()) {
            packet.data = new JSONTokener(text.substring(i)).nextValue();
        }
        return packet;
    }
}
