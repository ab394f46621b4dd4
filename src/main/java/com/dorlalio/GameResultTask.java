/*
 * Runs one of several end-of-game or call actions chosen by mode, reusing the same generic target,
 * data and two int fields with a different meaning per mode. Modes 2 and 3 only re-post a copy of
 * the task through runOnUiThread as mode 0 or 1. Modes 0 and 1 stop the game, close the collect
 * dialog and open Activity_GameWinner with the standings. Any other mode treats target as a
 * CallController, data as a consumer id and the two ints as layers for a
 * setConsumerPreferredLayers request.
 */
package com.dorlalio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameResultTask implements Runnable {
    /**
     * For modes 0 to 3, data is a JSONArray of standings and rounds and winBvs are the round count
     * and boot value; for any other mode, data is a consumer id String and the ints are the
     * spatial and temporal layers.
     */
    public final int mode;
    public final Object target;
    public final Object data;
    public final int rounds;
    public final int winBvs;

    /**
     * Used by mode 2 to build its mode 0 copy; it sets the same fields as the general constructor,
     * only with a different argument order.
     */
    public GameResultTask(PlayingActivity activity, int round, JSONArray standings, int bootValue, int mode) {
        this.mode = mode;
        this.target = activity;
        this.rounds = round;
        this.data = standings;
        this.winBvs = bootValue;
    }

    public GameResultTask(Object target, Object data, int rounds, int winBvs, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.rounds = rounds;
        this.winBvs = winBvs;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 (tagged 'draw') returns without doing anything when the session is
                // inactive, the activity is destroyed or it is already finishing.
                PlayingActivity activity = (PlayingActivity) this.target;
                GameState settings = activity.settings;
                if (settings.session.isActive() && !activity.isDestroyed()) {
                    if (activity.isFinishing()) {
                        return;
                    }
                    PlayingActivity.sendRefreshMessage();
                    activity.setGameRunning(false);
                    Dialog dialog = activity.collectDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.collectDialog.dismiss();
                        activity.collectDialog = null;
                    }
                    // While cards are being spread or autoPlay is on, the game is still stopped
                    // and the dialog closed, but no result screen opens and the activity is not
                    // finished.
                    if (activity.isSpreadCards || activity.autoPlay) {
                        return;
                    }
                    Intent intent = new Intent(activity, Activity_GameWinner.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an Activity_GameWinner
                    // already in the task has the activities above it cleared instead of a second
                    // instance being stacked.
                    intent.addFlags(67108864);
                    intent.putExtra("rounds", this.rounds);
                    // The standings are passed as their JSON string form, so the receiving screen
                    // has to parse them back.
                    intent.putExtra("data", ((JSONArray) this.data).toString());
                    intent.putExtra("isCheckWinner", "draw");
                    intent.putExtra("winbvs", this.winBvs);
                    activity.startActivityDelayed(intent);
                    activity.finish();
                    return;
                }
                return;
            case 1:
                // Mode 1 (tagged 'lost2') checks only that the session is active, not whether the
                // activity is destroyed or finishing; otherwise it follows the same steps as mode
                // 0.
                PlayingActivity activity2 = (PlayingActivity) this.target;
                GameState winnerData = activity2.settings;
                if (winnerData.session.isActive()) {
                    PlayingActivity.sendRefreshMessage();
                    activity2.setGameRunning(false);
                    Dialog dialog2 = activity2.collectDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        activity2.collectDialog.dismiss();
                        activity2.collectDialog = null;
                    }
                    if (activity2.isSpreadCards || activity2.autoPlay) {
                        return;
                    }
                    Intent intent2 = new Intent(activity2, Activity_GameWinner.class);
                    intent2.addFlags(67108864);
                    intent2.putExtra("data", ((JSONArray) this.data).toString());
                    intent2.putExtra("rounds", this.rounds);
                    intent2.putExtra("isCheckWinner", "lost2");
                    intent2.putExtra("winbvs", this.winBvs);
                    activity2.startActivityDelayed(intent2);
                    activity2.finish();
                    return;
                }
                return;
            case 2:
                Handler handler = PlayingActivity.uiHandler;
                PlayingActivity activity3 = (PlayingActivity) this.target;
                // getClass() throws NullPointerException when target is null, so nothing is posted
                // in that case.
                activity3.getClass();
                // Re-posts as mode 0 on the UI thread, where the dialog and activity calls of mode
                // 0 have to run.
                activity3.runOnUiThread(new GameResultTask(activity3, this.rounds, (JSONArray) this.data, this.winBvs, 0));
                return;
            case 3:
                Handler handler2 = PlayingActivity.uiHandler;
                Activity activity4 = (PlayingActivity) this.target;
                activity4.getClass();
                // Same hand-off for mode 1; the general constructor keeps data, rounds and winBvs
                // in the same fields.
                activity4.runOnUiThread(new GameResultTask(activity4, (JSONArray) this.data, this.rounds, this.winBvs, 1));
                return;
            default:
                // Default branch for any mode outside 0 to 3, including negative values: the
                // fields are read as consumer id, spatial layer and temporal layer.
                String consumerId = (String) this.data;
                int spatialLayer = this.rounds;
                int temporalLayer = this.winBvs;
                CallController callController = (CallController) this.target;
                RoomStore helper = callController.activity;
                try {
                    ProtooPeer soundPlayer = callController.signaling;
                    // With no signaling peer the request is not sent; instead error 3001 is
                    // reported, with a note that the action came before the meeting was joined.
                    if (soundPlayer != null) {
                        soundPlayer.request("setConsumerPreferredLayers", new ScalabilityParams(spatialLayer, temporalLayer, consumerId));
                        helper.getClass();
                        SuppliedLiveData liveData = (SuppliedLiveData) helper.consumerState;
                        Object obj = liveData.OooO0o0;
                        // LiveData.NOT_SET marks a value that was never set; it is mapped to null
                        // before the cast.
                        if (obj == LiveData.NOT_SET) {
                            obj = null;
                        }
                        ConsumerEntry consumer = (ConsumerEntry) ((ConcurrentMapHolder) obj).cache.get(consumerId);
                        // The same holder object is passed back to OooOO0O after the consumer
                        // lookup.
                        liveData.OooOO0O(obj);
                        return;
                    }
                    JSONObject errorJson = MeetingErrors.getErrorJson(3001);
                    if (errorJson != null) {
                        try {
                            String string = errorJson.getString("message");
                            HashMap hashMap = new HashMap();
                            hashMap.put("error", "Error in setConsumerPreferredLayers() :: Action performed before meeting joined");
                            RemoteLogger.sendLogEntry(string, "ERROR", hashMap, true);
                            // After the remote log entry is sent, each RoomEventRelay in
                            // CallManager.listeners receives the same error JSON.
                            for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
                                relay.onRoomData(errorJson);
                            }
                            return;
                        } catch (JSONException e) {
                            LogFacade.logError();
                            return;
                        }
                    }
                    return;
                } catch (ProtooException exception) {
                    RemoteLogger.log("Error in setConsumerPreferredLayers() \n ProtooException " + exception.getMessage(), "ERROR");
                    exception.printStackTrace();
                    CallController.reportException(exception);
                    exception.getMessage();
                    helper.onError();
                    return;
                }
        }
    }
}
