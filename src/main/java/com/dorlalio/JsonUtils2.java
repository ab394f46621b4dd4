package com.dorlalio;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * JSON helpers that never throw (a failed put or parse is printed and skipped), and the background
 * music switches the screens and the app's lifecycle call.
 */
public class JsonUtils2 {

    /** Marks a segment lookup of the coroutine queues that found no segment. */
    public static final SymbolMarker NO_SEGMENT = new SymbolMarker("NO_SEGMENT");

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject json, String key, Object value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, Object value) {
        put(json, key, value);
    }

    public static void putSafe(JSONObject json, String key, Object value) {
        put(json, key, value);
    }

    /** The parsed object, or an empty one when the text is not a JSON object. */
    public static JSONObject parseJson(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public static JSONObject parse(String text) {
        return parseJson(text);
    }

    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray fallback) {
        JSONArray array = json.optJSONArray(key);
        return array != null ? array : fallback;
    }

    public static <T> T checkNotNull(T value, String message) {
        return Preconditions2.checkNotNull(value, message);
    }

    public static <T> T requireNonNull(T value, String message) {
        return Preconditions2.checkNotNull(value, message);
    }

    /** Forgets the match, offer and store data kept from the last session. */
    public static void clearSessionCache() {
        GameState.SessionInfo session = GameState.getInstance().sessionData;
        session.matchInfo = new JSONObject();
        session.offerData = "";
        session.storeData = "";
    }

    public static void resetSession() {
        clearSessionCache();
    }

    /** Starts the looping background music (made on first use, BackgroundTask mode 0) when it is on. */
    public static void playBackgroundMusic(Context context) {
        if (AppUtils.backgroundMusic == null) {
            new BackgroundTask(context, 0).run();
        } else if (!AppUtils.backgroundMusic.isPlaying() && PreferenceManager.isMusicOn()) {
            AppUtils.backgroundMusic.start();
        }
        SoundPlayer.mediaPlayer = AppUtils.backgroundMusic;
    }

    /** Resumes the background music; one track ships with the app. */
    public static void playMusic(int track) {
        if (AppUtils.backgroundMusic != null && !AppUtils.backgroundMusic.isPlaying()) {
            AppUtils.backgroundMusic.start();
        }
    }

    public static void stopMusic() {
        if (AppUtils.backgroundMusic != null && AppUtils.backgroundMusic.isPlaying()) {
            AppUtils.backgroundMusic.pause();
        }
    }

    /** The app leaves the screen (background, screen off, another app's login): the music pauses. */
    public static void refresh() {
        stopMusic();
    }
}
