/*
 * Holds a type code and text. toString prints the text bare for type 1, in angle brackets for type
 * 4, and as Object's default otherwise. parseMessage builds a type-2 message from a JSON wrapper
 * and keeps only its topic, so toString never shows that text.
 */
package com.dorlalio;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.json.JSONObject;

public final class PubSubMessage {
    public final int type;

    public String text;

    public PubSubMessage(int type) {
        this.type = type;
    }

    public PubSubMessage() {
        this.type = 1;
        this.text = "opentelemetry-trace-span-key";
    }

    /**
     * Only type 4 keeps the argument as given; every other type stores the result of
     * MessageFormatter.format with "UnityScar".
     */
    public PubSubMessage(String unityScar, int type) {
        this.type = type;
        switch (type) {
            case 4:
                text = unityScar;
                break;
            default:
                text = MessageFormatter.format("UnityScar", unityScar);
                break;
        }
    }

    public static final PubSubMessage parseMessage(JSONObject wrapper) {
        PubSubMessage message = new PubSubMessage(2);
        DateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The parsed time is discarded, so this parse only serves to log a ParseException; a
        // missing timestamp yields an empty string, which fails and is logged, and the message is
        // still returned.
        try {
            rfc3339.parse(wrapper.optString("timestamp")).getTime();
        } catch (ParseException e) {
            RemoteLogger.log("Error in PubSubMessage() \n " + e.getMessage(), "ERROR");
            e.printStackTrace();
        }

        // These reads keep nothing; a missing topic becomes an empty string through optString.
        wrapper.optString("message");
        wrapper.optString("senderId");
        message.text = wrapper.optString("topic");
        wrapper.optString("senderName");
        wrapper.optString("id");
        wrapper.optJSONObject("payload");
        return message;
    }

    @Override
    public String toString() {
        switch (type) {
            case 1:
                return text;
            case 4:
                return '<' + text + '>';
            default:
                return super.toString();
        }
    }
}
