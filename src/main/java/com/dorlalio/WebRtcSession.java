package com.dorlalio;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.VideoSource;

public abstract class WebRtcSession {
    public static Context context;
    public static Activity activity;
    public static VideoSource videoSource;
    public static AudioDeviceManager connection;
    public static HashSet cameraDevices = new HashSet();
    public static final Object LOCK = new Object();
    public static boolean initialized = true;
    public static final boolean enabled = true;
    public static final boolean ready = true;
    public static String cameraId;
    public static EnumEntry cameraSource;

    static {
        // The registry is loaded before its entries are read.
        MeetingErrors.populateErrors();
        // Collects the "type" -> "code" pairs of all registered message types.
        JSONObject codes = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) MeetingErrors.errorsByCode.entrySet()) {
            // Each entry needs a string "type" and an int "code". A missing or mistyped field
            // throws here and fails class initialization.
            try {
                codes.put(((JSONObject) entry.getValue()).getString("type"),
                        ((JSONObject) entry.getValue()).getInt("code"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The app went to the background: a joined call turns its camera off until the app is in
     * front again. initialized is cleared only on that path.
     */
    public static void dispose() {
        if (CallManager.meetingJoined) {
            CallController controller = CallManager.controller;
            if (controller.isWebcamEnabled) {
                controller.postMeetingTask(null);
                // The camera comes back when the app is in front again.
                CallManager.enabled = true;
                initialized = false;
            }
        }
    }

    public static Set enumerateCameras() {
        // Each call replaces the shared set, so sets returned earlier keep their old contents.
        cameraDevices = new HashSet();
        CameraEnumerator enumerator;
        // Camera2 is used where the device supports it, with Camera1 as the fallback.
        if (Camera2Enumerator.isSupported(context)) {
            enumerator = new Camera2Enumerator(context);
        } else {
            enumerator = new Camera1Enumerator(true);
        }

        // A camera that is neither front nor back facing keeps the previous camera's type.
        int type = 1;
        String[] names = enumerator.getDeviceNames();
        for (String name : names) {
            // If the first camera matches neither check, it gets type 1.
            if (enumerator.OooO0O0(name)) {
                type = 1;
            } else if (enumerator.OooO0Oo(name)) {
                type = 2;
            }
            EnumEntry entry = new EnumEntry(name, type);
            cameraDevices.add(entry);
        }
        return cameraDevices;
    }
}
