/*
 * Runs a periodic probe task on a Timer, with the period in milliseconds read from the config's
 * "refreshEvery" value. State listeners are appended to the list held in stateHolder's tertiary
 * field. stop cancels the timer, and a cancelled Timer cannot schedule again.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public final class Prober {
    public JSONObject config;
    public TaskDispatcher stateHolder;
    public Timer timer;

    public final void addStateListener(JsonCallback l) {
        ArrayList listeners = (ArrayList) stateHolder.tertiary;
        listeners.add(l);
        LogFacade.logInfo( "add state changed listener");
        LogFacade.logInfo( "add state changed listener");
    }

    public final void start() {
        LogFacade.logInfo("Probe Started");
        try {
            // A missing or non-integer "refreshEvery" value throws JSONException, which is
            // printed, and nothing is scheduled.
            timer.scheduleAtFixedRate(new CountdownHolder(this, 4), 0L, config.getInt("refreshEvery"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void stop() {
        timer.cancel();
        LogFacade.logInfo("Probe Stopped");
    }
}
