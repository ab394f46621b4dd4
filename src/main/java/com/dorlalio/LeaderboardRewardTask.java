/*
 * Runs in the background when ServerApi.checkAndUpdateLeaderboardReward schedules it. It builds a
 * JSON body with the platform, the player's unique id from GameState and the flag, then enqueues a
 * POST with it. A UnityDetectorContext holding the server and callback is the request's reply
 * handler.
 */
package com.dorlalio;

import java.util.concurrent.Callable;

import okhttp3.CacheControl;

import org.json.JSONObject;

/**
 * Posts the isCollect flag for this player. The reply goes to the callback through UnityDetectorContext.
 */
public final class LeaderboardRewardTask implements Callable {


    public final ServerApi server;
    public final boolean isCollect ;
    public final StringResultListener callback;

    public LeaderboardRewardTask(ServerApi serverApi, boolean isCollect2, StringResultListener callback) {
        this.server = serverApi;
        this.isCollect = isCollect2;
        this.callback = callback;
    }


    @Override
    public final Object call() {
        // Any exception while building or enqueuing is printed and swallowed. The empty string
        // returned is only the Callable's result, not the server's reply.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "android");
            jsonObject.put("unique_id", GameState.getState().uniqueId);
            jsonObject.put("isCollect", isCollect);
            String uniqueId = GameState.getState().uniqueId;
            PostRequestBuilder builder = DownloadRequestFactory.post("https://api.example:443/checkAndUpdateLBReward");
            builder.body = jsonObject.toString();
            builder.tag = "updateWeeklyGameWin";
            // noStore asks that neither this request nor its reply be written to the HTTP cache.
            builder.cacheControl = new CacheControl.Builder().noStore().build();
            builder.priority = 3;
            builder.build().enqueue(new UnityDetectorContext(server, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
