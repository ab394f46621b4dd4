package com.dorlalio;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The UTF-8 charset the event payloads use. */
public final class CharsetHolder {
    public static final Charset charset = StandardCharsets.UTF_8;
}
