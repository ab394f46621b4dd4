package com.dorlalio;

/** The JSON helpers under the name the video-call and login code gives them (see JsonUtils2). */
public final class JsonUtils extends JsonUtils2 {

    private JsonUtils() {
    }
}
