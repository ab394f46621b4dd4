/*
 * Runs in the background when ServerApi.updateWeeklyGameWin schedules it. It builds a JSON body
 * with the platform, unique id, weekly win count, picture reference and stored user name, then
 * enqueues a POST that skips cache storage. A UnityDetectorContext holding the server and callback
 * handles the reply. Any failure is printed, and call still returns an empty string.
 */
package com.dorlalio;

import androidx.security.crypto.EncryptedSharedPreferences;

import java.util.concurrent.Callable;

import okhttp3.CacheControl;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class WeeklyWinUpdateTask implements Callable {


    public final ServerApi server;
    public final int weeklyWin ;
    public final StringResultListener callback;

    public WeeklyWinUpdateTask(ServerApi serverApi,  String url, int weeklyWinAmount, StringResultListener callback) {
        this.server = serverApi;
        this.weeklyWin = weeklyWinAmount;
        this.callback = callback;
    }


    @Override
    public final Object call() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "android");
            jsonObject.put("unique_id", GameState.getState().uniqueId);
            jsonObject.put("weeklyGameWin", weeklyWin);
            EncryptedSharedPreferences preferences = PreferenceManager.encryptedPreferences;
            // A non-empty picture name gets picPrefix placed in front of it, while an empty one is
            // sent unchanged. For example, prefix "p/" and picture "a.png" are sent as "p/a.png".
            jsonObject.put("user_pic", !GameState.getState().userPic.isEmpty() ? GameState.getState().picPrefix+GameState.getState().userPic : GameState.getState().userPic);
            jsonObject.put("userName", PreferenceManager.getUserName());
            String uniqueId = GameState.getState().uniqueId;
            PostRequestBuilder builder = DownloadRequestFactory.post("https://api.example:443/updateWeeklyGameWin");
            builder.body = jsonObject.toString();
            builder.tag = "updateWeeklyGameWin";
            builder.cacheControl = new CacheControl.Builder().noStore().build();
            builder.priority = 3;
            builder.build().enqueue(new UnityDetectorContext(server, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
