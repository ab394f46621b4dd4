/*
 * Builds analytics events as JSON, wraps each in an envelope with its name, AES-encrypts the
 * envelope and emits it over the game's socket connection. The two report methods build their own
 * payloads and pass them to sendEvent, which adds shared device fields chosen by event name. Key,
 * IV and connection come from the GameState singleton and must be ready before a send. Both static
 * fields are overwritten by each send.
 */
package com.dorlalio;

import android.util.Base64;

import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public abstract class EventReporter {

    public static String encryptedPayload;
    public static String lastEvent;

    static {
        new JSONObject();
    }

    public static void reportFirstTimeUse(int level, long trophies, String settingsState) {
        GameState gameState = GameState.getInstance();
        JSONObject payload = new JSONObject();
        try {
            // Sent only while onboarding is at step 1; at any other step the method does nothing.
            if (gameState.onboardingStep == 1) {
                payload.put("androidId", PreferenceManager.prefInstance.getString("ANDROID_ID", ""));
                payload.put("time", trophies);

                String track = "PLAY";
                // Level 0 names a tutorial track, e.g. settingsState "on" gives "Tutorial_on"; any
                // other level keeps "PLAY".
                if (level == 0) {
                    track = "Tutorial_".concat(settingsState);
                }

                payload.put("track", (Object) track);
                sendEvent("FTU", payload);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void sendEvent(String event, JSONObject data) {
        GameState gameState = GameState.getInstance();
        PreferenceManager.getUid();

        try {
           
            // A null event name throws NullPointerException here, which the JSONException handler
            // does not catch.
            if (event.equals("DUA")) {
               String id = PreferenceManager.getUid();
                data.put("_id",id);
            }

            // Common data
            if (event.equals("AS") || event.equals("SP") || event.equals("SP") || event.equals("HP")) {                               
                // AS, SP and HP events carry device, app version and language fields; the gift
                // code is added only when set.
                data.put("SerialNumber", "");
                data.put("androidId", PreferenceManager.prefInstance.getString("ANDROID_ID", ""));
                data.put("av", gameState.appVersion);
                data.put("anov", gameState.appNewVersion);
                data.put("nwt", "2G");
                String giftCode = gameState.giftCode;
                if (giftCode != null) {
                    data.put("giftCode", giftCode);
                }

                data.put("lc", Locale.getDefault().getLanguage());
            }
            if (event.equals("RP") || event.equals("RFF")  || event.equals("FM") || event.equals("AS") || event.equals("SP") || event.equals("SP") || event.equals("HP")) {
                // A wider group of events also carries the stored registration id and the platform
                // name.
                data.put("DeviceId", PreferenceManager.prefInstance.getString("registrationIdGCM", ""));
                data.put("det", "android");
            }
            if (event.equals("AS")) {
            }

            if (event.equals("SP")) {
                data.put("isReconnect", gameState.isReconnect);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
        
        // Stored before the envelope is built, so the later check reads this send's name.
        lastEvent = event;

        JSONObject payloadData = new JSONObject();
        try {
            payloadData.put("en", event);
            payloadData.put("data", data);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!lastEvent.equals("hb")) {
            gameState.billingConnection.isSocketConnected();
            payloadData.toString();
        }
        String payL=payloadData.toString();
        try {
            // The key is the UTF-8 bytes of a string, so for AES it must come to 16, 24 or 32
            // bytes and the IV to 16 bytes, or init throws.
            byte[] raw = gameState.secretKey.getBytes("UTF-8");
            byte[] IV = gameState.iv;
            byte[] clearText = payL.getBytes("UTF-8");
            IvParameterSpec ivSpec = new IvParameterSpec(IV);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, skeySpec, ivSpec);
            // Flag 0 is Base64.DEFAULT, which wraps long output in lines and ends with a newline.
            encryptedPayload = Base64.encodeToString(cipher.doFinal(clearText), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
            // If encryption fails nothing is emitted, and encryptedPayload keeps the previous
            // send's value.
            return;
           
        }
        if (event.equals("cq")) {
            
        } 
        // The socket receives only the encrypted Base64 text, not the JSON.
        gameState.billingConnection.emitToSocket(22, "req",encryptedPayload );
        }

    public static void reportWebAlert(String triggerPoint) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("trigger_point", (Object) triggerPoint);
            payload.put("id", (Object) PreferenceManager.getUid());
            sendEvent("WEBALT", payload);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
