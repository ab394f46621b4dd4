/*
 * Runnable whose kind selects one of three unrelated jobs on untyped fields. The four-argument
 * constructor always gives kind 0, which ends a game. If the session is active and the activity is
 * alive, it schedules a follow-up and, outside spread-cards and autoPlay, opens the winner screen.
 * Kind 1 loads an ad through AdLoader2 or queues a fallback, always running a callback. Other
 * kinds forward to an ironSource call.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GameEndTask implements Runnable {
    public final Object target;
    public final Object payload;

    public GameEndTask(PlayingActivity a, JSONObject o, JSONArray ar, int n) { this.kind = 0; target = a; payload = o; extra = ar; number = n; }
    public GameEndTask(Object t, Object p, int n, Object e, int kind) { this.kind = kind; target = t; payload = p; number = n; extra = e; }
    public final Object extra; public final int number; public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PlayingActivity a = (PlayingActivity) target;
                GameState s = a.settings;
                // Guards against starting screens from a destroyed or finishing activity or an
                // inactive session.
                if (s.session.isActive() && !a.isDestroyed() && !a.isFinishing()) {
                    // Posted three seconds later on the shared uiHandler, and posted even when the
                    // winner screen is skipped.
                    PlayingActivity.uiHandler.postDelayed(new DispatchRunnable4(a, true, (JSONObject) payload, (JSONArray) extra, 2), 3000L);
                    if (!a.isSpreadCards && !a.autoPlay) {
                        Intent i = new Intent(a, Activity_GameWinner.class);
                        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
                        i.addFlags(67108864);
                        i.putExtra("data", ((JSONArray) extra).toString());
                        i.putExtra("rounds", number);
                        i.putExtra("isCheckWinner", "draw1");
                        // Feedback is shown only when currentVideoId is non-empty and does not
                        // contain the text "null".
                        i.putExtra("isFeedBackShow", !a.currentVideoId.isEmpty() && !a.currentVideoId.contains("null"));
                        a.startActivityDelayed(i);
                        a.finish();
                        // Called after finish so the closing transition uses these animations.
                        a.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    }
                }
                break;
            }
            case 1: {
                TransportContext tc = (TransportContext) payload; int attempt = number; Runnable cb = (Runnable) extra;
                AdLoader2 loader = (AdLoader2) target; TaskQueue tq = loader.taskQueue;
                try {
                    ResourceHandle rh = loader.resourceHandle; Objects.requireNonNull(rh);
                    DialogCallback rh2 = new DialogCallback(rh, 28); ((TaskExecutor) tq).execute(rh2);
                    ConnectivityManager cm = (ConnectivityManager) loader.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    // With no active connection the load is not tried; a fallback task is queued
                    // with the same attempt number.
                    if (ni != null && ni.isConnected()) loader.loadAd(tc, attempt);
                    else { com.facebook.internal.OooOOO o = new com.facebook.internal.OooOOO(attempt, loader, tc); ((TaskExecutor) tq).execute(o); }
                } catch (QueueException e) { loader.callback.onFailed(tc, attempt + 1, false); } finally { cb.run(); }
                break;
            }
            default: {
                // The remaining kinds cast extra to String and payload to AdapterErrorType; other
                // types throw ClassCastException.
                int n = number; String s = (String) extra;
                com.ironsource.x.OooO00o((com.ironsource.x) target, (AdapterErrorType) payload, n, s);
                break;
            }
        }
    }
}
