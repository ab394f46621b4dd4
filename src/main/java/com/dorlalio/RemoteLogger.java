/*
 * Sends log entries as JSON over HTTP, using static session fields that callers must set first.
 * Each entry point goes through sendLogEntry. It drops the entry unless roomId, peerId, config and
 * authToken are set and config enables logging. Otherwise it adds device and session attributes
 * and hands the result to postLog, which POSTs it with authToken as the Authorization header.
 */
package com.dorlalio;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RemoteLogger {

    public static String roomId;
    public static String peerId;
    public static String sessionId;
    public static boolean debugMode;
    public static JSONObject config;
    public static String authToken;

    public static void log(String logText, String logLevel) {
        sendLogEntry(logText, logLevel, null, false);
    }

    public static void logInfo(HashMap attributes, String logText) {
        sendLogEntry(logText, "INFO", attributes, false);
    }

    public static void logError(HashMap attributes, String logText) {
        // Only errors go out with dashboardLog set to true; log and logInfo send false.
        sendLogEntry(logText, "ERROR", attributes, true);
    }

    public static void postLog(String apiUrl, JSONObject requestBody) {
        // A new client is built for each call, and execute is synchronous, so the calling thread
        // waits until the server answers or the call fails.
        OkHttpClient client = new OkHttpClient();

        MediaType mediaType = MediaType.get("application/json");
        RequestBody body = RequestBody.create(requestBody.toString(), mediaType);

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .addHeader("Authorization", authToken)
                .build();

        try (Response response = client.newCall(request).execute()) {
            String responseBody = response.body().string();
            LogFacade.tag("TAG");
            LogFacade.logDebug(responseBody);
        } catch (Exception e) {
            LogFacade.tag("TAG");
            LogFacade.logDebug(e.getMessage());
        }
    }

    public static void sendLogEntry(String logText, String logLevel, HashMap attributes, boolean alwaysTrack) {
        JSONObject data = new JSONObject();
        JSONObject loggerAttributes = new JSONObject();

        try {
            // sessionId is not checked here; a null sessionId leaves that key out, since
            // JSONObject.put with a null value removes the mapping.
            if (roomId == null ||
                    peerId == null ||
                    config == null ||
                    authToken == null) {
                return;
            }

            // A missing "enabled" key reads as false, so nothing is sent until the config turns
            // logging on.
            boolean remoteLoggerEnable = config.optBoolean("enabled");
            String endPoint = config.optString("endPoint");
            if (!remoteLoggerEnable)
                return;

            loggerAttributes.put("SDK", "android-sdk");
            loggerAttributes.put("roomId", roomId);
            loggerAttributes.put("peerId", peerId);
            loggerAttributes.put("sessionId", sessionId);
            loggerAttributes.put("modelName", android.os.Build.MODEL);
            loggerAttributes.put("brand", Build.BRAND);
            loggerAttributes.put("osVersion", android.os.Build.VERSION.RELEASE);

            if (attributes != null) {
                // Caller attributes go in after the defaults, so a key such as brand replaces the
                // device value; keys and values are stored as their toString text.
                for (var entry : (Set<Map.Entry>) attributes.entrySet()) {
                    loggerAttributes.put(entry.getKey().toString(), entry.getValue().toString());
                }
            }

            data.put("logText", logText);
            data.put("logType", logLevel);
            data.put("attributes", loggerAttributes);
            data.put("debugMode", debugMode);
            data.put("dashboardLog", alwaysTrack);

            postLog(endPoint, data);
        } catch (JSONException e) {
            LogFacade.logInfo(e.getMessage());
        }
    }
}
