/*
 * Turns a Base64 payload into a JSONArray by decoding it, decrypting it with AES in CBC mode under
 * a fixed key and IV, and parsing the plaintext; any failure is printed and yields null, so
 * callers must handle null.
 */
package com.dorlalio;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;

public abstract class EncryptedJsonDecoder {
    public static JSONArray decryptToJsonArray(byte[] data) {
        try {
            byte[] decoded = Base64.decode(data, 0);
            // With NoPadding the decoded length must be a multiple of 16 bytes or doFinal throws,
            // and no padding bytes are stripped from the plaintext.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keySpec = new SecretKeySpec("YOUR_32_BYTE_AES_KEY_PLACEHOLDER".getBytes(), "AES");
            IvParameterSpec iv = new IvParameterSpec("YOUR_16_BYTE_IV_".getBytes());
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            byte[] decrypted = cipher.doFinal(decoded);
            String jsonString = new String(decrypted);
            return new JSONArray(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
