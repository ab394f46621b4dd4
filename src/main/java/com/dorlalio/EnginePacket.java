package com.dorlalio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An Engine.IO 3 packet (open, close, ping, pong, message, upgrade, noop) and its text forms: one
 * packet is its type digit and data, a polling payload is each packet as "length:packet".
 */
public class EnginePacket extends Frame {
    static final List<String> TYPES = Arrays.asList("open", "close", "ping", "pong", "message", "upgrade", "noop");

    public final String type;
    public final Object data;

    public EnginePacket(String type) {
        this(type, null);
    }

    public EnginePacket(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public final String encode() {
        return TYPES.indexOf(type) + (data == null ? "" : data.toString());
    }

    /** A packet whose type digit is unknown decodes as type "error". */
    public static EnginePacket decode(String text) {
        int type = text.isEmpty() ? -1 : text.charAt(0) - '0';
        if (type < 0 || type >= TYPES.size()) {
            return new EnginePacket("error", "parser error");
        }
        return new EnginePacket(TYPES.get(type), text.length() > 1 ? text.substring(1) : null);
    }

    public static String encodePayload(Frame[] packets) {
        StringBuilder out = new StringBuilder();
        for (Frame frame : packets) {
            String text = ((EnginePacket) frame).encode();
            out.append(text.length()).append(':').append(text);
        }
        return out.toString();
    }

    public static List<EnginePacket> decodePayload(String payload) {
        List<EnginePacket> out = new ArrayList<>();
        int i = 0;
        while (i < payload.length()) {
            int colon = payload.indexOf(':', i);
            if (colon < 0) {
                break;
            }
            int end = colon + 1 + Integer.parseInt(payload.substring(i, colon));
            out.add(decode(payload.substring(colon + 1, end)));
            i = end;
        }
        return out;
    }
}
