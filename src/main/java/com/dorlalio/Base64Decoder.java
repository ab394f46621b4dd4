package com.dorlalio;

import java.util.Base64;

/**
 * Decodes standard Base64 text, as the purchase signature check needs.
 */
public final class Base64Decoder {
    public static byte[] decode(String text) throws Base64DecoderException {
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new Base64DecoderException(e.getMessage());
        }
    }
}
