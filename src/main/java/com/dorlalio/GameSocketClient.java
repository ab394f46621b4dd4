/*
 * Keeps one socket connection to the game server for the app's screens, decrypts each payload the
 * server sends, and turns each event into updates of the shared AppState and Handler messages for
 * the screen that is listening. Inbound data goes decryptMessage, then handleIncomingPayload, then
 * parseMessage, which writes AppState fields and forwards the raw JSON through sendUiMessage,
 * sendOrQueueMessage or a screen's own static handler. Outbound login starts in
 * sendInitialRequest, which picks among three packets by the stored ids; a reply can call it
 * again. The static gameState and uiHandler are shared by every instance and must be set before
 * these methods run. Timers and a delayed Handler drive the countdowns and reconnect attempts.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Screens extend this activity, so whichever instance was created last becomes activeInstance. Its
 * socket, timers and screen references are what every static dispatch path acts on.
 */
public final class GameSocketClient extends BaseActivity {
    /**
     * Recreated on every resetTimeout call, on the looper of the thread making that call, so the
     * pending timeout always belongs to the most recent handler.
     */
    public static Handler timeoutHandler;
    /**
     * Target of sendUiMessage. onResume sets it to null and releaseHandler clears it. While it is
     * null, every message routed through sendUiMessage is dropped.
     */
    public static Handler uiHandler;
    public static GameSocketClient activeInstance;
    /**
     * Read by almost every method here, static ones included. It must be assigned before a packet
     * is sent or a reply is parsed, or these methods throw NullPointerException.
     */
    public static AppState gameState;

    public boolean shouldRetry;
    /**
     * Set once the NCC event arrives. Nothing in this class clears it.
     */
    public boolean nccReceived;
    public Context context;
    public Activity appContext;
    public Activity currentActivity;
    /**
     * Plaintext of the newest decrypted payload. parseMessage receives this field, not the
     * argument handleIncomingPayload was given, so the two must describe the same message.
     */
    public String lastDecryptedMessage;
    /**
     * StartAfter from an Mmn event, also copied into startTime when the countdown begins.
     */
    public long startAfter;
    /**
     * Set back to 0 whenever an hb event arrives.
     */
    public int heartbeatCount;
    /**
     * RemoveAfter from the same Mmn event as startAfter.
     */
    public long removeAfter;
    public long startTime;
    public SocketClient socket;
    /**
     * Countdown timer started by startCountdownTimer. It is cancelled and replaced on each new Mmn
     * countdown.
     */
    public Timer startTimer;
    /**
     * Timer that stopHeartbeat cancels and sets to null.
     */
    public Timer retryTimer;
    public boolean connectFlag;
    /**
     * Set to 5 once an SP reply has been handled.
     */
    public int connectionState;
    // Period of the reconnect attempts (PingTask), in ms.
    public long elapsedTicks = 3000L;
    /**
     * Idle countdown. startSessionTimer and every non-background event set it back to 600.
     */
    public long sessionCountdown;
    public Timer sessionTimer;
    /**
     * Orders chipList after each GPTL reply. The fallback searches that pick entry chips depend on
     * this order.
     */
    public SortComparator chipsComparator = new SortComparator(0);
    /**
     * Registered for the "res" socket event on every new socket created by connectSocket.
     */
    public ConnectionEventListener responseListener = new ConnectionEventListener(this, 0);
    public SoundPlayer pendingTask;
    /**
     * The single runnable that resetTimeout posts and removes, so each call can cancel the one
     * still pending.
     */
    public ReconnectTask timeoutRunnable = new ReconnectTask(this);

    {
        // Runs before any constructor body, so each new instance replaces the previous static
        // reference at once.
        activeInstance = this;
    }

    /**
     * Picks the first login packet from the stored ids. With a fid it sends the session packet.
     * Without a fid but with a uid it sends SP with that uid. With neither it sends CUN with
     * device ids. A CUN reply outside the Login screen stores the returned _id as uid and calls
     * this again, which then takes the uid branch.
     */
    public static void sendInitialRequest() {

        if (PreferenceManager.getFid().isEmpty()) {
            if (!PreferenceManager.getUid().isEmpty()) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("uid", PreferenceManager.getUid());
                    obj.put("ult", PreferenceManager.getUserLevel());
                    obj.put("gid", PreferenceManager.getGoogleId());
                    // The user name is included only when one is stored, so the server sees no un
                    // key for an unnamed user.
                    if (!PreferenceManager.getUserName().isEmpty()) {
                        obj.put("un", PreferenceManager.getUserName());
                    }
                } catch (JSONException e) {
                    // A JSONException here is only printed. SP is still sent with whichever fields
                    // were added before the failure.
                    e.printStackTrace();
                }
                ApiClient.sendEvent("SP", obj);
            } else {
                try {
                    JSONObject json = new JSONObject();
                    // SerialNumber is always sent as an empty string. Both device values fall back
                    // to an empty string when the encrypted preferences hold no entry.
                    json.put("SerialNumber", "");
                    json.put("androidId", PreferenceManager.encryptedPrefs.getString(
                            "ANDROID_ID", ""));
                    json.put("DeviceId", PreferenceManager.encryptedPrefs
                            .getString("registrationIdGCM", ""));
                    ApiClient.sendEvent("CUN", json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // With a fid stored, the uid/CUN branches are skipped entirely.
                sendSessionPacket();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds the SP login packet for an account that has a fid. uid is added only when non-empty,
     * ult is always "FB", and prms is always an empty array. rfc comes from
     * gameState.referralCode, which an SP reply with a true top-level flag clears to an empty
     * string. If a put fails partway, the partial object is still sent.
     */
    public static void sendSessionPacket() {
        JSONObject jo = new JSONObject();
        try {
            if (!PreferenceManager.getUid().isEmpty()) {
                jo.put("uid", PreferenceManager.getUid());
            }
            jo.put("un", PreferenceManager.getUserName());
            jo.put("ult", "FB");
            jo.put("fid", PreferenceManager.getFid());
            jo.put("rfc", gameState.referralCode);
            jo.put("ue", PreferenceManager.getUserEntry());
            jo.put("oft", PreferenceManager.getOfferTrackingId());
            jo.put("prms", new JSONArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.sendEvent("SP", jo);
    }

    /**
     * Handles the rejoin part of an SP reply. Status 1 with a non-empty rejoinID sends RJT, status
     * 2 with a non-empty rejoinID sends RJTMT, and both carry the uid as _id. Any other
     * combination tells the open screens that there is nothing to rejoin. If rejoin is present but
     * rejoinID is missing, getString throws, the catch prints it, and nothing is sent at all.
     */
    public static void handleRejoin(String dt) {
        try {
            JSONObject json = new JSONObject(dt);
            JSONObject data = json.getJSONObject("data");
            if (data.has("rejoin")) {
                int status = data.getInt("rejoin");
                String rejoinId = data.getString("rejoinID");
                if (status == 1 && !rejoinId.isEmpty()) {
                    JSONObject obj = new JSONObject();
                    obj.put("_id", PreferenceManager.getUid());
                    ApiClient.sendEvent("RJT", obj);
                } else if (status == 2 && !rejoinId.equals("")) {
                    JSONObject obj = new JSONObject();
                    obj.put("_id", PreferenceManager.getUid());
                    ApiClient.sendEvent("RJTMT", obj);
                } else {
                    Message msg = new Message();
                    // 147852 is the what code every listed screen handler receives in this case.
                    // It must match what those handlers test for.
                    msg.what = 147852;
                    // a Message can only be queued once, so every handler gets its own copy
                    if (PlayingActivity.uiHandler != null) {
                        PlayingActivity.uiHandler.sendMessage(Message.obtain(msg));
                    }
                    // Each screen handler is static and null while its screen is absent, so each
                    // one is checked on its own.
                    if (Tournment_UseresDetails.handler != null)
                        Tournment_UseresDetails.handler.sendMessage(Message.obtain(msg));
                    if (KnockOutMode.sharedHandler != null)
                        KnockOutMode.sharedHandler.sendMessage(Message.obtain(msg));
                    if (Activity_New_Profile.messageHandler != null)
                        Activity_New_Profile.messageHandler.sendMessage(Message.obtain(msg));
                    if (Activity_GiftShop.handler != null)
                        Activity_GiftShop.handler.sendMessage(Message.obtain(msg));
                    // Sent to the current uiHandler after the screen broadcasts, the same as on
                    // the path with no rejoin key.
                    sendUiMessage(71, "");
                }
            } else {
                // With no rejoin key, only three of the screen handlers are notified, followed by
                // message 71.
                if (PlayingActivity.uiHandler != null) {
                    PlayingActivity.uiHandler.sendEmptyMessage(147852);
                }
                if (Tournment_UseresDetails.handler != null)
                    Tournment_UseresDetails.handler.sendEmptyMessage(147852);
                if (KnockOutMode.sharedHandler != null)
                    KnockOutMode.sharedHandler.sendEmptyMessage(147852);
                sendUiMessage(71, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant used when the playing screen is not open. Only the tournament details handler is
     * told, and only when rejoinID is empty or the rejoin key is absent. A non-empty rejoinID
     * sends nothing.
     */
    public static void handleRejoinClear(String dt) {
        try {
            JSONObject json = new JSONObject(dt);
            JSONObject data = json.getJSONObject("data");
            if (data.has("rejoin")) {
                String rejoinId = data.getString("rejoinID");
                if (rejoinId.equals("")) {
                    if (Tournment_UseresDetails.handler != null)
                        Tournment_UseresDetails.handler.sendEmptyMessage(147852);
                }
            } else {
                if (Tournment_UseresDetails.handler != null)
                    Tournment_UseresDetails.handler.sendEmptyMessage(147852);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits a count of seconds into fields by integer division. For t = 3725, h = 1, m = (3725 -
     * 3600) / 60 = 2 and s = 3725 - 3600 - 120 = 5, giving "01:02:05". Under an hour the hour
     * field is dropped: t = 125 gives "02:05".
     */
    public static String formatTime(int t) {
        int h = (t / 3600);
        int m = ((t - h * 3600) / 60);
        int s = (t - (h * 3600) - m * 60);
        if (h == 0) {
            return padTwoDigits(m) + ":" + padTwoDigits(s);
        }
        return padTwoDigits(h) + ":" + padTwoDigits(m) + ":"
                + padTwoDigits(s);
    }

    /**
     * Wraps the payload in a Message on the current uiHandler, with messageType as its what. A
     * null payload becomes an empty string, so handlers can cast obj to String without a null
     * check.
     */
    public static void sendUiMessage(int messageType, String payload) {
        Objects.toString(uiHandler);
        if (uiHandler != null) {
            uiHandler.sendMessage(uiHandler.obtainMessage(messageType, payload == null ? "" : payload));
            Objects.toString(uiHandler);
        }
    }

    /**
     * Table events go to the playing screen when its handler exists. Otherwise the payload alone
     * is appended to gameState.queuedMessages, so the screen can take it up later, though without
     * its message type. Type 1009 (the LT event) is never queued and is dropped when no playing
     * screen is registered.
     */
    public static void sendOrQueueMessage(int messageType, String payload) {
        if (PlayingActivity.uiHandler != null) {
            PlayingActivity.uiHandler.sendMessage(PlayingActivity.uiHandler.obtainMessage(messageType, payload));
        } else if (messageType != 1009) {
            gameState.queuedMessages.add(payload);
        }
    }

    /**
     * Values 0 to 9 get a leading zero through the helper, and 0 is handled directly as "00".
     * Values of ten or more come back unpadded, so 125 hours shows as "125".
     */
    public static String padTwoDigits(int value) {
        if (value == 0) {
            return "00";
        } else if (value / 10 == 0) {
            return MessageFormatter2.padLeft(value, "0");
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Builds a new socket for gameState.serverUrl unless one is already connected. The event
     * listeners are registered before connecting, so no early event is missed. Any exception is
     * printed and leaves this.socket in whatever state it reached.
     */
    public final void connectSocket(int socketTag) {
        try {
            if (isSocketConnected()) {
                return;
            }
            // On the Login screen, with preferences not yet ready, a ReconnectTask carrying the
            // tag is posted to the UI thread. The method does not return here, so the connection
            // is still built right away.
            if (!PreferenceManager.ready) {
                if (currentActivity != null && currentActivity instanceof Login)
                    currentActivity.runOnUiThread(new ReconnectTask(this, socketTag));
            }
            // The old socket is disconnected by a queued runnable that holds its own reference.
            // Clearing the field right away is therefore safe for that runnable.
            if (socket != null) {
                disconnectSocket();
                socket = null;
            }
            // The later assignments replace the first two, so the socket is created with forceNew
            // false and timeout -1.
            SocketOptions socketOptions = new SocketOptions();
            socketOptions.forceNew = true;
            socketOptions.timeout = 20000L;
            socketOptions.forceNew = false;
            socketOptions.timeout = -1L;
            socket = SocketIoFactory.create(gameState.serverUrl, socketOptions);
            socket.on("res", this.responseListener);
            // The library's automatic reconnection is switched off for this socket's manager.
            socket.manager.reconnection = false;
            socket.on("connect_timeout", new ConnectTimeoutListener());
            socket.on("connect", new UpgradeTask(this, 0));
            socket.on("reconnect", new EventCallback2(0));
            socket.on("connect_error", new ConnectionEventListener(this, 1));
            // connect_timeout gets a second listener here, in addition to the
            // ConnectTimeoutListener above. Both run for that event.
            socket.on("connect_timeout", new EventCallback2(1));
            socket.on("error", new EventCallback2(2));
            socket.on("disconnect", new ConnectionEventListener(this, 2));
            Objects.toString(socket);
            // The connect itself is queued through ThreadExecutor with SocketRunnable tag 0.
            // disconnectSocket uses tag 1 for the same runnable type.
            ThreadExecutor.runOnMainOrQueue(new SocketRunnable(socket, 0));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes one decrypted event by its name en, with dt being the full JSON text. Apart from the
     * switch, every block is a separate if, so one name can run several blocks: SP runs the switch
     * and the counters block further down, and OPS sends both 1091 and 1093. A missing key throws
     * JSONException out to the caller, and every block after the failing one is skipped.
     */
    public final void parseMessage(String en, String dt) throws JSONException {
        switch (en) {
            case "SP":
                connectionState = 5;
                // Asks for GPTL right after login. That reply is handled further down in this
                // method and chooses the entry chip values.
                UiUtils.sendEmptyEvent("GPTL");
                // The parser is pointed at the current GameState before it reads the login reply.
                gameState.profileParser.state = GameState.getInstance();
                gameState.profileParser.parseLoginResponse(dt);

                JSONObject sp = new JSONObject(dt);
                JSONObject data = sp.getJSONObject("data");
                JSONObject flags = data.getJSONObject("flags");
                // _ftp is kept twice, so ftpBackup still holds the server value after ftpValue is
                // changed.
                if (flags.has("_ftp")) {
                    gameState.ftpValue = flags.getInt("_ftp");
                    gameState.ftpBackup = flags.getInt("_ftp");
                }
                gameState.firstDay = data.optBoolean("firstDay");
                if (data.has("rejoin"))
                    gameState.rejoinState = data.getInt("rejoin");
                if (data.has("nkn_ent_chips")) {
                    gameState.nknEntryChips = data.getLong("nkn_ent_chips");
                }
                if (data.has("nor_ent_chips")) {
                    gameState.norEntryChips = data.getLong("nor_ent_chips");
                }
                if (data.has("unique_id")) {
                    // The unique id goes into both the AppState and the GameState singleton in one
                    // chained assignment.
                    gameState.uniqueId = GameState.getInstance().uniqueId = data.getString("unique_id");
                }
                JSONObject spjson = new JSONObject(dt);
                // A true top-level flag clears the referral code, so later session packets send an
                // empty rfc.
                boolean tou = spjson.getBoolean("flag");
                if (tou) {
                    gameState.referralCode = "";
                }
                if (data.has("rateus")) {
                    gameState.rateUsCount = data.getInt("rateus");
                }
                // With an active table and at least one table counted, the rejoin handling runs.
                // If the playing screen's handler exists, the screen is marked open and
                // handleRejoin may send RJT or RJTMT. Otherwise only the tournament screen is
                // told, and the lobby gets 71 followed by 1003. In every other case the lobby just
                // gets 1003 with the login reply.
                if (gameState.tableActive) {
                    if (gameState.tableCount > 0) {
                        if (PlayingActivity.uiHandler != null) {
                            gameState.playingScreenOpen = true;
                        }
                        if (gameState.playingScreenOpen) {
                            handleRejoin(dt);
                        } else {
                            handleRejoinClear(dt);
                            sendUiMessage(71, "");
                            if (en.equals("SP")) {
                                sendUiMessage(1003, dt);
                            }
                        }
                        // OFC is requested after either rejoin path. Its reply sets ofcCount
                        // below.
                        UiUtils.sendEmptyEvent("OFC");
                    } else {
                        if (en.equals("SP"))
                            sendUiMessage(1003, dt);
                    }
                } else {
                    if (en.equals("SP"))
                        sendUiMessage(1003, dt);
                }
                JSONObject job = new JSONObject(dt);
                JSONObject jobs = job.getJSONObject("data");
                // The coins go under each name the screens read them by.
                gameState.coins = gameState.hiloCoins = GameState.getInstance().coins =
                        GameState.getInstance().hiLowCoins = jobs.getLong("Coins");
                // The coin store is shown only while the balance is non-zero.
                if (gameState.coins == 0) {
                    PreferenceManager.setCoinStoreShows(false);
                } else {
                    PreferenceManager.setCoinStoreShows(true);
                }
                JSONObject job1 = jobs.getJSONObject("counters");
                gameState.dfhlCount = job1.getInt("dfhl");
                gameState.dsclCount = job1.getInt("dscl");
                // Ads are enabled only when adFlag is exactly the string "1". A missing adFlag
                // throws here, before RWD and refreshPending are set.
                PreferenceManager.setAdsShow(jobs.getString("adFlag").equals("1"));
                if (jobs.has("adPack")) {
                    gameState.adPackJson = String.valueOf(jobs.optJSONObject("adPack"));
                }
                gameState.msgIconVisible = jobs.optBoolean("msgIconDisp");
                // RWD defaults to 0 when the reply lacks it.
                gameState.rwdValue = jobs.has("RWD") ? jobs.getInt("RWD") : 0;
                gameState.refreshPending = false;
                break;
        }
        // GPTL data maps an id to an array of chip amounts. Each amount becomes one {_id, Chips}
        // entry in chipList, so one id can appear several times. The list is rebuilt from scratch
        // and sorted. The stored nkn and nor entry chips are then matched to entries, falling back
        // to the nearest lower amount and finally to the first entry.
        if (en.equals("GPTL")) {
            long preEnt = gameState.norEntryChips;
            JSONObject data = new JSONObject(dt).getJSONObject("data");
            Iterator<String> iterator = data.keys();
            List<String> entries = new ArrayList<>();
            gameState.chipList.clear();
            while (iterator.hasNext()) {
                entries.add(iterator.next());
            }
            for (int ii = 0; ii < entries.size(); ii++) {
                JSONArray array = data.getJSONArray(entries.get(ii));
                for (int ij = 0; ij < array.length(); ij++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("_id", entries.get(ii));
                    map.put("Chips", array.getString(ij));
                    gameState.chipList.add(map);
                }
            }
            // Sorting an empty list is skipped, but the fallback steps below still read index 0.
            // An empty GPTL therefore throws IndexOutOfBoundsException and ends this handling
            // before UEC or 1163 are sent.
            if (!gameState.chipList.isEmpty()) {
                gameState.chipList.sort(chipsComparator);
            }
            // An exact match on the chip amount takes that entry's id. If several entries share
            // the amount, the last one in sorted order wins.
            for (int inl = 0; inl < gameState.chipList.size(); inl++) {
                if (Long.parseLong(Objects.requireNonNull(gameState.chipList
                        .get(inl).get("Chips"))) == gameState.nknEntryChips) {
                    gameState.nknEntryId = gameState.chipList.get(inl).get(
                            "_id");
                }
                if (Long.parseLong(Objects.requireNonNull(gameState.chipList
                        .get(inl).get("Chips"))) == gameState.norEntryChips) {
                    gameState.norEntryId = gameState.chipList.get(inl).get(
                            "_id");
                }
            }
            // With no id found, the list is walked from its last sorted entry back, and the first
            // entry whose chips do not exceed the stored amount is taken, along with its amount.
            // For sorted amounts [100, 500, 1000] and a stored 700, 1000 is skipped and 500 is
            // chosen, so nknEntryChips becomes 500.
            if (gameState.nknEntryId.equals("")) {
                for (int i = gameState.chipList.size() - 1; i >= 0; i--) {
                    if (Long.parseLong(Objects.requireNonNull(gameState.chipList
                            .get(i).get("Chips"))) <= gameState.nknEntryChips) {
                        gameState.nknEntryId = gameState.chipList.get(i).get(
                                "_id");
                        gameState.nknEntryChips = Long.parseLong(Objects
                                .requireNonNull(gameState.chipList.get(i).get(
                                        "Chips")));
                        break;
                    }
                }
            }
            // When every amount is above the stored value, the first sorted entry is used.
            if (gameState.nknEntryId.equals("")) {
                gameState.nknEntryId = gameState.chipList.get(0).get("_id");
                gameState.nknEntryChips = Long.parseLong(Objects
                        .requireNonNull(gameState.chipList.get(0).get("Chips")));
                long nknEntry = gameState.nknEntryChips;
            }
            if (gameState.norEntryId != null
                    && gameState.norEntryId.equals("")) {
                for (int i = gameState.chipList.size() - 1; i >= 0; i--) {
                    if (Long.parseLong(Objects.requireNonNull(gameState.chipList
                            .get(i).get("Chips"))) <= gameState.norEntryChips) {
                        gameState.norEntryId = gameState.chipList.get(i).get(
                                "_id");
                        gameState.norEntryChips = Long.parseLong(Objects
                                .requireNonNull(gameState.chipList.get(i).get(
                                        "Chips")));
                        break;
                    }
                }
            }
            if (gameState.norEntryId != null
                    && gameState.norEntryId.equals("")) {
                gameState.norEntryId = gameState.chipList.get(0).get("_id");
                gameState.norEntryChips = Long.parseLong(Objects
                        .requireNonNull(gameState.chipList.get(0).get("Chips")));
            }
            long stng = gameState.norEntryChips;
            int vipCount = -1;
            int sngVipCount = -1;
            // A second pass checks that the stored amounts now exist in the list. An id kept from
            // an earlier GPTL skips the fallback above, so a stored amount no longer offered is
            // replaced here by the first entry.
            for (int iz = 0; iz < gameState.chipList.size(); iz++) {
                if (Long.parseLong(Objects.requireNonNull(gameState.chipList
                        .get(iz).get("Chips"))) == gameState.nknEntryChips) {
                    vipCount = iz;
                }
                if (Long.parseLong(Objects.requireNonNull(gameState.chipList
                        .get(iz).get("Chips"))) == gameState.norEntryChips) {
                    sngVipCount = iz;
                }
            }
            if (sngVipCount == -1) {
                gameState.norEntryId = gameState.chipList.get(0).get("_id");
                gameState.norEntryChips = Long.parseLong(Objects
                        .requireNonNull(gameState.chipList.get(0).get("Chips")));
            }
            if (vipCount == -1) {
                gameState.nknEntryId = gameState.chipList.get(0).get("_id");
                gameState.nknEntryChips = Long.parseLong(Objects
                        .requireNonNull(gameState.chipList.get(0).get("Chips")));
            }
            // The chosen values are reported back with UEC only when both are non-zero.
            if (gameState.nknEntryChips != 0 && gameState.norEntryChips != 0)
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("nkn_ent_chips", gameState.nknEntryChips);
                    jsonObject.put("nor_ent_chips", gameState.norEntryChips);
                    ApiClient.sendEvent("UEC", jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            data.toString();
            sendUiMessage(1163, dt);
        }
        // Most of the events below are forwarded unchanged as the message obj, each under a fixed
        // what code. The screen handlers switch on those codes, so a code changed here must also
        // change where it is read.
        if (en.equals("BNRD")) {
            sendUiMessage(1160, dt);
        }
        if (en.equals("MP")) {
            sendUiMessage(1004, dt);
        }
        if (en.equals("SE")) {
            sendUiMessage(1000, dt);
        }
        if (en.equals("VIPSTORE")) {
            sendUiMessage(1110, dt);
        }
        if (en.equals("VIPPURCHASE")) {
            sendUiMessage(1111, dt);
        }
        if (en.equals("CHP")) {
            sendUiMessage(1153, dt);
        }
        if (en.equals("OLF")) {
            sendUiMessage(1154, dt);
        }
        // These two payloads are only stored for a later screen to read. No message is sent.
        if (en.equals("IFRPOPUP")) {
            gameState.IFRJson = dt;
        }
        if (en.equals("REGIFT")) {
            gameState.regiftJson = dt;
        }
        if (en.equals("GPTCL")) {
            JSONObject job = new JSONObject(dt);
            // The table list is stored in three places, so readers of any of them see the same
            // array.
            gameState.profileParser.rewardArray = gameState.serverConfig.tablesArray = job.getJSONArray("data");
            job.getJSONArray("data").toString();
            sendUiMessage(1005, dt);
            GameState.getInstance().tableData.tableList = job.getJSONArray("data");
        }
        if (en.equals("GTI")) {
            // Table fields are reset before the screen is told, so its handler reads a cleared
            // table state.
            gameState.tableReady = false;
            gameState.tableId = "";
            gameState.tableLocked = false;
            sendUiMessage(1006, dt);
        }
        if (en.equals("SMRC")) {
            sendUiMessage(1021, dt);
        }
        if (en.equals("IU")) {
            sendUiMessage(1166, dt);
        }
        // On the Login screen the CUN reply goes to that screen as 41. Elsewhere a non-empty _id
        // is saved as the uid and the initial request is sent again, now taking the uid branch.
        if (en.equals("CUN")) {
            if (currentActivity instanceof Login) {
                sendUiMessage(41, dt);
            } else {
                try {
                    JSONObject data = new JSONObject(dt).getJSONObject("data");
                    if (data.has("_id") && !data.getString("_id").equals(""))
                        PreferenceManager.setUid(data.getString("_id"));
                    sendInitialRequest();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (en.equals("NTF")) {
            sendUiMessage(1008, dt);
        }
        if (en.equals("OFC")) {
            try {
                JSONObject ofc = new JSONObject(dt);
                // A missing ofc key is caught here, so neither the dashboard nor the playing
                // screen gets message 53.
                gameState.ofcCount = ofc.getJSONObject("data").getInt("ofc");
                if (Dashboard.dashboardHandler != null)
                    Dashboard.dashboardHandler.sendEmptyMessage(53);
                if (PlayingActivity.uiHandler != null)
                    PlayingActivity.uiHandler.sendEmptyMessage(53);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // From here the table events use sendOrQueueMessage, so payloads that arrive before the
        // playing screen registers its handler are kept in queuedMessages.
        if (en.equals("TTIMER")) {
            sendOrQueueMessage(5005, dt);
        }
        if (en.equals("RTS")) {
            sendOrQueueMessage(1013, dt);
        }
        if (en.equals("JT")) {
            sendOrQueueMessage(1007, dt);
        }
        if (en.equals("CBV")) {
            sendOrQueueMessage(1010, dt);
        }
        if (en.equals("SDC")) {
            sendOrQueueMessage(1011, dt);
        }
        if (en.equals("UTS")) {
            sendOrQueueMessage(1012, dt);
        }
        if (en.equals("TUT")) {
            sendOrQueueMessage(1014, dt);
        }
        if (en.equals("SMC")) {
            sendOrQueueMessage(1016, dt);
        }
        if (en.equals("PFP")) {
            sendOrQueueMessage(1084, dt);
        }
        if (en.equals("PFTC")) {
            sendOrQueueMessage(1085, dt);
        }
        if (en.equals("TCOD")) {
            sendOrQueueMessage(1086, dt);
        }
        if (en.equals("SPCD")) {
            sendOrQueueMessage(1087, dt);
        }
        if (en.equals("INSPCD")) {
            sendOrQueueMessage(1151, dt);
        }
        if (en.equals("RSPCD")) {
            sendOrQueueMessage(1092, dt);
        }
        if (en.equals("KNK")) {
            sendOrQueueMessage(1096, dt);
        }
        if (en.equals("LT")) {
            // The data object is parsed only to check it exists. A missing data key throws before
            // 1009 is sent.
            JSONObject data = new JSONObject(dt).getJSONObject("data");
            sendOrQueueMessage(1009, dt);
        }
        if (en.equals("WD")) {
            sendOrQueueMessage(1020, dt);
        }
        if (en.equals("GEXP")) {
            sendOrQueueMessage(5028, dt);
        }
        if (en.equals("AA")) {
            sendUiMessage(1025, dt);
        }
        if (en.equals("LTT")) {
            sendUiMessage(5004, dt);
        }
        if (en.equals("GGC")) {
            JSONObject data = new JSONObject(dt);
            // The settings are parsed into the profile parser before the screen is told, so its
            // handler can read them at once.
            gameState.profileParser.parseSettings(data);
            sendUiMessage(1026, dt);
        }
        if (en.equals("PA")) {
            sendUiMessage(1031, dt);
        }
        if (en.equals("UA")) {
            sendUiMessage(1030, dt);
        }
        if (en.equals("GSPGD")) {
            sendUiMessage(1032, dt);
        }
        if (en.equals("GFU")) {
            sendUiMessage(1033, dt);
        }
        if (en.equals("BGFS")) {
            sendUiMessage(1033, dt);
        }
        if (en.equals("FTAJ")) {
            sendUiMessage(1035, dt);
        }
        if (en.equals("ASW")) {
            sendUiMessage(1036, dt);
        }
        if (en.equals("LB")) {
            sendUiMessage(1037, dt);
        }
        if (en.equals("GH")) {
            sendUiMessage(1152, dt);
        }
        if (en.equals("RFF")) {
            sendUiMessage(1029, dt);
        }
        if (en.equals("RP")) {
            sendUiMessage(1028, dt);
        }
        if (en.equals("DUA")) {
            if (Dashboard.dashboardHandler != null) {
                Dashboard.dashboardHandler.sendMessage(Dashboard.dashboardHandler.obtainMessage(897, dt));
            }
        }
        if (en.equals("SC")) {
            sendUiMessage(1038, dt);
        }
        // These two names are matched ignoring case, unlike the others.
        if (en.equalsIgnoreCase("SHC")) {
            sendUiMessage(10002, dt);
        }
        if (en.equalsIgnoreCase("CPTO")) {
            sendUiMessage(10003, dt);
        }
        if (en.equals("MBB")) {
            sendUiMessage(1041, dt);
        }
        if (en.equals("CPT")) {
            sendUiMessage(1042, dt);
        }

        if (en.equals("CB")) {
            JSONObject json = new JSONObject(dt);
            JSONObject job = json.getJSONObject("data");
            // Only the chip balance is updated. No screen is notified.
            gameState.chips = job.getLong("uc");
        }

        if (en.equals("BUL")) {
            sendUiMessage(1592, dt);
        }
        if (en.equals("BGIFS")) {
            sendUiMessage(5027, dt);
        }
        if (en.equals("BTD")) {
            sendUiMessage(1045, dt);
        }
        if (en.equals("GTD")) {
            sendUiMessage(1046, dt);
        }
        if (en.equals("MJTR")) {
            sendUiMessage(1047, dt);
        }
        if (en.equals("COT")) {
            sendUiMessage(1048, dt);
        }
        if (en.equals("IFIP")) {
            sendUiMessage(1051, dt);
        }
        if (en.equals("NRD")) {
            sendUiMessage(1054, dt);
        }
        if (en.equals("ABNRD")) {
            sendUiMessage(5006, dt);
        }
        if (en.equals("NRC")) {
            JSONObject json = new JSONObject(dt);
            JSONObject data = json.getJSONObject("data");
            gameState.notificationCount = data.getInt("ct");
            sendUiMessage(1052, dt);
        }
        if (en.equals("NNTF")) {
            // Each NNTF adds one to the count that the last NRC set.
            gameState.notificationCount++;
            sendUiMessage(1083, dt);
        }
        if (en.equals("SPIN")) {
            // SPIN goes only to the slot machine handler and is dropped when that screen is
            // absent.
            if (SlotMachine.uiHandler != null) {
                SlotMachine.uiHandler.sendMessage(SlotMachine.uiHandler.obtainMessage(5043, dt));
            }
        }
        if (en.equals("SVP")) {
            sendUiMessage(5047, dt);
        }
        if (en.equals("SVPDF")) {
            if (VideoPoker.uiHandler != null) {
                VideoPoker.uiHandler.sendMessage(VideoPoker.uiHandler.obtainMessage(5048, dt));
            }
        }
        if (en.equals("SVPDS")) {
            if (VideoPoker.uiHandler != null) {
                VideoPoker.uiHandler.sendMessage(VideoPoker.uiHandler.obtainMessage(5049, dt));
            }
        }
        if (en.equals("UNL")) {
            if (Dashboard.dashboardHandler != null)
                Dashboard.dashboardHandler.sendMessage(Dashboard.dashboardHandler.obtainMessage(5050, dt));
        }
        if (en.equals("GPM")) {
            sendUiMessage(5051, dt);
        }
        if (en.equals("JPM")) {
            sendUiMessage(5052, dt);
        }
        if (en.equals("JTM")) {
            sendUiMessage(5053, dt);
        }
        if (en.equals("MSRJ")) {
            sendUiMessage(5055, dt);
        }
        if (en.equals("HALLR")) {
            sendUiMessage(1053, dt);
        }
        if (en.equals("FM")) {
            sendUiMessage(1069, dt);
        }
        if (en.equals("UC")) {
            // The chip balance is taken from the update unless its type is a slot win or a video
            // poker reward. In every case GPTL and GPTCL are requested again, so the entry chips
            // and the table list are rebuilt for the new balance.
            JSONObject usc = new JSONObject(dt);
            String tp = usc.getJSONObject("data").getString("tp");
            switch (tp) {
                case "Slot Game Win":
                case "Video Poker Reward":
                    break;
                default:
                    JSONObject job = usc.getJSONObject("data");
                    long balance = job.getLong("Chips");
                    gameState.chips = balance;
                    break;
            }
            ApiClient.sendEvent("GPTL",
                    new JSONObject());
            ApiClient.sendEvent("GPTCL",
                    new JSONObject());
            // rewardFlag is true only for the exact type "Reward".
            gameState.rewardFlag = tp.equals("Reward");
            // The daily bonus's collect (DBC) is paid by this update: the lobby opens it no more.
            GameState.getInstance().hasDailyBonus &= !tp.equals("Daily Bonus");
            if (PlayingActivity.uiHandler != null) {
                PlayingActivity.uiHandler.sendMessage(PlayingActivity.uiHandler.obtainMessage(1063, dt));
            }
            // The same 1063 message also goes to the current uiHandler. If that handler is the
            // playing screen's, it receives the message twice.
            sendUiMessage(1063, dt);
        }
        if (en.equals("PRGU")) {
            JSONObject json = new JSONObject(dt);
            int lvc = json.getJSONObject("data").getInt("lvc");
            // A higher level count is treated as a level-up and reported as 65. Any other count is
            // a plain progress update sent as 5025. With levelCount 4, lvc 5 sets levelUp and the
            // bonus; a second lvc 5 then only sends 5025.
            if (lvc > gameState.levelCount) {
                gameState.levelCount = json.getJSONObject("data").getInt("lvc");
                gameState.levelUp = true;
                gameState.levelBonus = json.getJSONObject("data").getInt("bonus");
                sendUiMessage(65, dt);
                if (json.getJSONObject("data").has("feu")) {
                    JSONObject featureJson = json.getJSONObject("data").getJSONObject("feu");
                    featureJson.getInt("_ifeature");
                }
            } else {
                sendUiMessage(5025, dt);
            }
            // Level and percent are stored in either case, so progress still updates without a
            // level-up.
            gameState.levelCount = json.getJSONObject("data").getInt("lvc");
            GameState.getInstance().levelProgress = gameState.progressPercent = json.getJSONObject("data").getInt("pper");
        }
        if (en.equals("GACM")) {
            JSONObject json = new JSONObject(dt);
            JSONArray array = json.getJSONArray("data");
            // The array is replaced, not appended to, so it always matches the last GACM.
            gameState.achievementIds = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                gameState.achievementIds[i] = array.getString(i);
            }
            sendUiMessage(1055, dt);
        }
        if (en.equals("UUN")) {
            sendUiMessage(42, dt);
        }
        if (en.equals("NCC")) {
            nccReceived = true;
            try {
                sendUiMessage(71, "");
                if (currentActivity != null) {
                    // Message 71 goes to uiHandler first. The UI-thread action then runs only if a
                    // screen is current.
                    currentActivity.runOnUiThread(new UiActionRunnable(this, 0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (en.equals("ATH")) {
            JSONObject json = new JSONObject(dt);
            JSONArray array = json.getJSONArray("data");
            gameState.allTimeHighList = array;
            try {
                // Every entry is appended to items and the list is not cleared first, so each ATH
                // adds its entries again. A bad entry stops the loop, but 1058 is still sent.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    Theme grp = new Theme(obj);
                    gameState.profileParser.items.add(grp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendUiMessage(1058, dt);
        }
        if (en.equals("CTT")) {
            sendUiMessage(1061, dt);
        }
        if (en.equals("AB")) {
            // If the buddies handler is also the uiHandler, it gets arg1 0 and no second message.
            // Otherwise it gets arg1 1 and the uiHandler gets its own 1062.
            if (Activity_Buddies.uiHandler != null)
                Activity_Buddies.uiHandler.sendMessage(Activity_Buddies.uiHandler.obtainMessage(1062, Activity_Buddies.uiHandler == uiHandler ? 0 : 1, 0, dt));
            if (Activity_Buddies.uiHandler != uiHandler) {
                sendUiMessage(1062, dt);
            }
        }
        if (en.equals("EIPT")) {
            sendUiMessage(1060, dt);
            // The payload is stored after the message is sent, so it is there for later reads, not
            // for the handler reacting to 1060.
            gameState.eiptPayload = dt;
            gameState.eiptReceived = true;
        }
        if (en.equals("JPTB")) {
            sendUiMessage(6695, dt);
        }
        if (en.equals("CSNEW")) {
            JSONObject cs = new JSONObject(dt);
            gameState.profileParser.extraJson = cs;
            sendUiMessage(1065, dt);
        }
        if (en.equals("HP")) {
            sendUiMessage(1066, dt);
        }
        if (en.equals("RA")) {
            sendUiMessage(1067, dt);
        }
        if (en.equals("UPI")) {
            JSONObject vu = new JSONObject(dt);
            boolean flag = vu.getBoolean("flag");
            // The name is stored and the screen told only when the top-level flag is true. The
            // null payload reaches the handler as an empty string.
            if (flag) {
                gameState.profileParser.vipInfo.name = vu.getJSONObject("data").getString("un");
                PreferenceManager.setUserName(gameState.profileParser.vipInfo.getName());
                sendUiMessage(1064, null);
            }
        }
        // SP reaches this block as well, after the switch, and reads the counters a second time.
        if (en.equals("SP")) {
            JSONObject data = new JSONObject(dt).getJSONObject("data");
            JSONObject job = data.getJSONObject("counters");
            gameState.dfhlCount = job.getInt("dfhl");
            gameState.dsclCount = job.getInt("dscl");
        }
        if (en.equals("GSCB")) {
            sendUiMessage(11, dt);
        }
        if (en.equals("SCRES")) {
            sendUiMessage(12, dt);
        }
        if (en.equals("Mmn")) {
            sendUiMessage(1070, dt);
            // The countdown starts only when both StartAfter and RemoveAfter are present. The
            // maintenance text m is still required, and it is shown on any current screen except
            // Login.
            if (new JSONObject(dt).getJSONObject("data").has("StartAfter") && new JSONObject(dt).getJSONObject("data").has("RemoveAfter")) {
                startAfter = new JSONObject(dt).getJSONObject("data").getLong("StartAfter");
                removeAfter = new JSONObject(dt).getJSONObject("data").getLong("RemoveAfter");
                startTime = startAfter;
                // The maintenance screen this countdown opens runs its own countdown in this mode.
                gameState.maintenanceMode = true;
                // Restarting replaces any countdown already running from an earlier Mmn.
                startCountdownTimer();
            }
            String message = new JSONObject(dt).getJSONObject("data").getString("m");
            if (currentActivity != null) {
                if (!(currentActivity instanceof Login)) {
                    currentActivity.runOnUiThread(new com.facebook.OooOoo(25, this, message));
                }
            }
        }
        if (en.equals("PC")) {
            JSONObject job = new JSONObject(dt);
            // A message from a user (fuid) is added to the stored unread list before the screen is
            // told.
            if (job.getJSONObject("data").has("fuid")) {
                JSONArray messArray = gameState.profileParser.getMessages();
                messArray = SessionData.addUnreadMessage(job.getJSONObject("data").getString("fuid"),
                        job.getJSONObject("data").getString("fun"),
                        job.getJSONObject("data").getString("m"),
                        job.getJSONObject("data").getString("pp"), messArray);
                gameState.profileParser.setMessages(messArray);
            }
            sendUiMessage(1072, dt);
        }
        if (en.equals("GCMC")) {
            JSONObject json = new JSONObject(dt);
            gameState.gcmCount = json.getJSONObject("data").optInt("ct");
            sendUiMessage(1088, dt);
        }
        if (en.equals("GGCH")) {
            sendUiMessage(1089, dt);
        }
        if (en.equals("GCTH")) {
            sendUiMessage(1090, dt);
        }
        if (en.equals("GTP")) {
            sendUiMessage(1073, dt);
        }
        if (en.equals("RB")) {
            sendUiMessage(1075, dt);
        }
        if (en.equals("WL")) {
            sendUiMessage(1078, dt);
        }
        if (en.equals("PWL")) {
            sendUiMessage(1079, dt);
        }
        if (en.equals("OPS")) {
            gameState.profileParser.unusedJson = new JSONObject(dt);
            sendUiMessage(1091, dt);
        }
        // OPS reaches both blocks, so the screen gets 1091 and then 1093 for one event.
        if (en.equals("OPS")) {
            sendUiMessage(1093, dt);
        }
        if (en.equals("DCM")) {
            sendUiMessage(1091, dt);
        }
        if (en.equals("RF")) {
            sendUiMessage(1094, dt);
        }
        if (en.equals("CFBL")) {
            sendUiMessage(893, dt);
        }
        if (en.equals("SUBUN")) {
            sendUiMessage(894, dt);
        }
        if (en.equals("GAVT")) {
            sendUiMessage(1099, dt);
        }
        if (en.equals("LWL")) {
            sendUiMessage(1100, dt);
        }
        if (en.equals("CLC")) {
            sendUiMessage(1102, dt);
        }
        if (en.equals("GMLC")) {
            sendUiMessage(1101, dt);
        }
        // CLC and CLIC both arrive as 1102 and cannot be told apart by what.
        if (en.equals("CLIC")) {
            sendUiMessage(1102, dt);
        }
        if (en.equals("CNS")) {
            sendUiMessage(16, dt);
        }
        if (en.equals("UCO")) {
            JSONObject json = new JSONObject(dt);
            gameState.coins = gameState.hiloCoins = GameState.getInstance().coins =
                    GameState.getInstance().hiLowCoins = json.getJSONObject("data").getLong("Coins");
            sendUiMessage(15, dt);
            // The same coin rule as for SP: the store is shown only while the balance is non-zero.
            PreferenceManager.setCoinStoreShows(gameState.coins != 0);
        }
        if (en.equals("SHL_NEW")) {
            sendUiMessage(13, dt);
        }
        if (en.equals("HLACT_NEW")) {
            sendUiMessage(14, dt);
        }
        if (en.equals("GAUC")) {
            sendUiMessage(68, dt);
        }
        if (en.equals("hb")) {
            heartbeatCount = 0;
        }
        if (en.equals("TSD")) {
            sendUiMessage(5000, dt);
        }
        if (en.equals("TUD")) {
            sendUiMessage(5002, dt);
        }
        if (en.equals("TIMERST")) {
            sendUiMessage(5003, dt);
        }

        // Handled only while no popup has been shown. When RWD is 1 and skipPopup is set, the flag
        // is used up and the method returns without sending 5007. With lgs 1 and isshare 1,
        // shareFlag is set; with lgs 1 and any other isshare, the popup is queued; any other lgs
        // sets showPopupAfter.
        if (en.equals("SPOPUP") && !gameState.popupShown) {
            JSONObject data_object = new JSONObject(dt).getJSONObject("data");
            int short_game = data_object.getInt("lgs");
            int recentplay = data_object.getInt("RWD");
            if (data_object.has("rateus")) {
                gameState.rateUsCount = data_object.getInt("rateus");
            }
            if (recentplay == 1) {
                if (gameState.skipPopup) {
                    gameState.skipPopup = false;
                    return;
                }
            }
            if (short_game == 1) {
                if (data_object.getInt("isshare") == 1) {
                    gameState.shareFlag = true;
                } else {
                    gameState.popupQueued = true;
                    gameState.pendingPopup = true;
                }
            } else {
                gameState.showPopupAfter = true;
            }
            sendUiMessage(5007, dt);
        }
        if (en.equals("SD")) {
            JSONObject data = new JSONObject(dt).getJSONObject("data");
            // Only the data object is kept, as text, and marked ready before the screen is told.
            gameState.dataJson = data.toString();
            gameState.dataJsonReady = true;
            sendUiMessage(5008, dt);
        }
        if (en.equals("CGS")) {
            sendUiMessage(5011, dt);
        }
        if (en.equals("CGR")) {
            sendUiMessage(5012, dt);
        }
        if (en.equals("GVI")) {
            sendUiMessage(5015, dt);
        }
        if (en.equals("RFWP")) {
            if (Dashboard.dashboardHandler != null)
                Dashboard.dashboardHandler.sendMessage(Dashboard.dashboardHandler.obtainMessage(5023, dt));
        }
        if (en.equals("GVT")) {
            gameState.gvtJson = dt;
            sendUiMessage(5016, dt);
        }
        if (en.equals("UVL")) {
            if (Dashboard.dashboardHandler != null)
                Dashboard.dashboardHandler.sendMessage(Dashboard.dashboardHandler.obtainMessage(5017, dt));
        }
        if (en.equals("GPGC")) {
            JSONObject json = new JSONObject(dt);
            // A true flag records the chip amount. Otherwise the top-level msg is kept as the
            // failure text. Each outcome sets only its own flag.
            if (json.getBoolean("flag") && !json.getJSONObject("data").toString().equals("")) {
                gameState.gpgcSuccess = true;
                gameState.gpgcChips = json.getJSONObject("data").getLong("Chips");
            } else {
                gameState.gpgcFailed = true;
                gameState.failMessage = json.getString("msg");
            }
            sendUiMessage(5018, dt);
        }
        if (en.equals("RADS")) {
            PreferenceManager.setAdsShow(false);
        }
        if (en.equals("WEBALT")) {
            JSONObject jsn = new JSONObject(dt);
            if (jsn.has("flag")) {
                if (jsn.getBoolean("flag")) {
                    if (jsn.getJSONObject("data").has("link")) {
                        // The uid is appended to the link as given, and that URL is stored in all
                        // four web URL fields. The dashboard is told whenever the flag is true,
                        // with or without a link.
                        gameState.webAltLink = jsn.getJSONObject("data").getString("link");
                        gameState.webAltLink += PreferenceManager.getUid();
                        // The page the lobby preloads in the shared web view, which the web offer screen shows.
                        gameState.webUrl = GameState.getInstance().webUrl = gameState.pending.url =
                                GameState.getInstance().pending.url = gameState.webAltLink;
                    }
                    if (Dashboard.dashboardHandler != null)
                        Dashboard.dashboardHandler.sendMessage(Dashboard.dashboardHandler.obtainMessage(5032, dt));
                }

            }
        }
        if (en.equals("UOSC")) {
            if (Dashboard.dashboardHandler != null)
                Dashboard.dashboardHandler.sendMessage(Dashboard.dashboardHandler.obtainMessage(5038, dt));
        }
        if (en.equals("GSD")) {
            sendUiMessage(5036, dt);
        }
        if (en.equals("GSR")) {
            // GSR goes only to the spinner screen and is dropped when that screen is absent.
            if (Activity_Spinner.uiHandler != null)
                Activity_Spinner.uiHandler.sendMessage(Activity_Spinner.uiHandler.obtainMessage(5039, dt));
        }
        if (en.equals("ROFR")) {
            if (Dashboard.dashboardHandler != null)
                Dashboard.dashboardHandler.sendMessage(Dashboard.dashboardHandler.obtainMessage(5035, dt));
        }
        if (en.equals("UOT")) {
            if (Dashboard.dashboardHandler != null)
                Dashboard.dashboardHandler.sendMessage(Dashboard.dashboardHandler.obtainMessage(5037, dt));
        }
        if (en.equals("SSG")) {
            sendUiMessage(5042, dt);
        }
        if (en.equals("PWF")) {
            sendUiMessage(10005, dt);
        }
        if (en.equals("PWFGPTCL")) {
            sendUiMessage(678, dt);
        }
        if (en.equals("CMBR")) {
            sendUiMessage(889, dt);
        }
    }

    /**
     * Decodes Base64 and decrypts with AES/CBC/PKCS5Padding, using the UTF-8 bytes of
     * gameState.aesKey as the key and gameState.aesIv as the IV. The key must come to 16, 24 or 32
     * bytes and the IV to 16, or init throws. Any failure in decoding, padding, JSON or handling
     * is printed, and the message is dropped.
     */
    public final void decryptMessage(String encryptedMessage) {
        try {
            byte[] key = gameState.aesKey.getBytes(StandardCharsets.UTF_8);
            byte[] iv = gameState.aesIv;
            byte[] encryptedBytes = Base64.decode(encryptedMessage, Base64.DEFAULT);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] decrypted = cipher.doFinal(encryptedBytes);
            // Stored before handling because handleIncomingPayload passes this field, not its
            // argument, to parseMessage.
            lastDecryptedMessage = new String(decrypted, StandardCharsets.UTF_8);
            String payload = lastDecryptedMessage;
            handleIncomingPayload(payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads en from the payload and routes it. Because parseMessage runs first, an exception from
     * it skips the countdown reset, so a malformed event never extends the idle countdown.
     */
    public final void handleIncomingPayload(String payload) throws JSONException {
        String eventName = new JSONObject(payload).getString("en");
        parseMessage(eventName, lastDecryptedMessage);
        // any event other than these background ones restarts the idle countdown
        if (!eventName.equals("hb") && !eventName.equals("OFC") && !eventName.equals("OLF") && !eventName.equals("RFWP")
                && !eventName.equals("CHP") && !eventName.equals("NTF") && !eventName.equals("NNTF")) {
            sessionCountdown = 600L;
        }
    }

    /**
     * Replaces any running idle timer. The countdown is set to 600, the same value
     * handleIncomingPayload restores, and PingTask tag 2 runs at once and then every 1000 ms.
     */
    public final void startSessionTimer() {
        try {
            if (sessionTimer != null) {
                sessionTimer.cancel();
                sessionTimer = null;
            }
            sessionCountdown = 600;
            sessionTimer = new Timer();
            TimerTask task = new PingTask(this, 2);
            sessionTimer.scheduleAtFixedRate(task, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits only on a connected socket. Otherwise a UiActionRunnable with the tag and event name
     * runs on the current screen's UI thread, and with no current screen the event is dropped.
     */
    public final void emitToSocket(int tag, String eventName, String encryptedData) {
        if (isSocketConnected()) {
            try {
                socket.emit(eventName, encryptedData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (currentActivity != null) {
            currentActivity.runOnUiThread(new UiActionRunnable(this, tag, eventName));
        }
    }

    public final void disconnectSocket() {
        try {
            // A local copy, so the queued runnable keeps this socket even after connectSocket sets
            // the field to null.
            SocketClient socket = this.socket;
            if (socket != null) {
                ThreadExecutor.runOnMainOrQueue(new SocketRunnable(socket, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the previous countdown, so repeated Mmn events never leave two timers running.
     * PingTask tag 1 runs at once and then every second.
     */
    public final void startCountdownTimer() {
        if (startTimer != null)
            startTimer.cancel();
        startTimer = new Timer();
        TimerTask doAsynchronousTask = new PingTask(this, 1);
        startTimer.scheduleAtFixedRate(doAsynchronousTask, 0, 1000);
    }

    /** Stops the reconnect attempts (retryTimer) once the socket is connected again. */
    public final void stopHeartbeat() {
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
    }

    /**
     * Same result as isSocketConnected.
     */
    public final boolean isConnected() {
        return isSocketConnected();
    }

    /**
     * False when no socket exists yet. Any exception while reading the state also yields false.
     */
    public final boolean isSocketConnected() {
        try {
            return socket != null && socket.connected;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Each call cancels the pending timeout and posts it again 10 s later, so the deadline moves
     * back every time. The new Handler binds to the calling thread's looper, so this must run on a
     * thread that has one.
     */
    public final void resetTimeout() {
        long delay = 10000L;
        if (timeoutHandler != null && timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
        timeoutHandler = new Handler();
        timeoutHandler.postDelayed(timeoutRunnable, delay);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A process-wide system property, so it stays set after this activity is destroyed.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the shared progress dialog only while it is showing.
        if (UnityDetectorContext.progressDialog != null && UnityDetectorContext.progressDialog.isShowing()) {
            UnityDetectorContext.progressDialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The resumed screen's context and activity become the ones the shared client uses for
        // UI-thread work.
        gameState.socketClient.context = context;
        gameState.socketClient.currentActivity = currentActivity;
        // Cleared so messages meant for the previous screen are dropped until a handler is set
        // again.
        uiHandler = null;
    }

    /** At a screen's end: the client lets go of the screen, unless another screen has taken its place. */
    public final void releaseScreen(Activity screen) {
        // Compared by identity, so a newer screen that has already taken the slot is not cleared.
        if (currentActivity == screen) {
            currentActivity = null;
        }
        if (appContext == screen) {
            appContext = null;
        }
    }

    /** At a screen's end: the screen's handler drops its queue and the client lets go of it. */
    public static void releaseHandler(Handler handler) {
        // Passing null removes every pending callback and message of this handler. A null handler
        // would throw here.
        handler.removeCallbacksAndMessages(null);
        if (uiHandler == handler) {
            uiHandler = null;
        }
    }
}
