/*
 * Holds a player's session JSON and copies fields from the login reply and the settings reply into
 * the shared GameState, its appState and PreferenceManager. parseLoginResponse reads the data
 * object of the login reply and parseSettings reads a settings object. Both catch every exception
 * and print it, so a missing required key stops the parse at that point with earlier fields
 * already set. addUnreadMessage is a static helper that merges one incoming chat message into a
 * conversation list keyed by uid. state must be assigned before either parse method runs.
 */
package com.dorlalio;

import Model.MagicBoxReward;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class SessionData {

    public JSONObject outOfPromptJson;
    /**
     * Both parse methods dereference state and its nested objects throughout, so a null here makes
     * them print a NullPointerException and set nothing.
     */
    public GameState state;
    public ArrayList dataList;
    public JSONObject extraJson;
    /**
     * Starts as an empty array, so getMessages returns null only after setMessages is given null.
     */
    public JSONArray messages = new JSONArray();
    public JSONObject cwwrJson;
    public JSONObject dailyBonusJson;
    public JSONArray dataArray;
    public JSONObject dataObject;
    public JSONObject extPromptJson;
    public JSONObject knockoutEventJson;
    public JSONObject loginJson;
    /**
     * Rebuilt from the login data object on each successful pass through parseLoginResponse.
     */
    public GameConfig vipInfo;
    // Set and read by the socket code (GPTCL, ATH, OPS).
    public JSONArray rewardArray;
    public final ArrayList items = new ArrayList();
    public JSONObject unusedJson;

    /**
     * Looks for the conversation whose uid equals sender_uid; if found, it marks it unread,
     * replaces its pp with the given photo (even an empty one) and appends an {un, m} object to
     * its msg array. Otherwise it appends a new conversation with uid, unread, a one-item msg
     * array and pp only when the photo is non-empty. The array is changed in place and also
     * returned; for example, a message from uid 9 with no entry for 9 adds one new entry at the
     * end.
     */
    public static JSONArray addUnreadMessage(String sender_uid, String messageFromusername, String message, String messageFromProfilePhoto, JSONArray messagelistJsonArray) {
        try {
            for (int i = 0; i < messagelistJsonArray.length(); i++) {
                // An entry without uid throws JSONException here, and the array is returned as
                // changed so far.
                if (messagelistJsonArray.getJSONObject(i).getString("uid").equals(sender_uid)) {
                    JSONObject newmessage = new JSONObject();
                    newmessage.put("un", messageFromusername);
                    newmessage.put("m", message);
                    messagelistJsonArray.getJSONObject(i).put("unread", true);
                    messagelistJsonArray.getJSONObject(i).put("pp", messageFromProfilePhoto);
                    // If the matched entry has no msg array this throws after unread and pp are
                    // already set.
                    messagelistJsonArray.getJSONObject(i).getJSONArray("msg").put(newmessage);
                    return messagelistJsonArray;
                }
            }
            JSONObject temp = new JSONObject();
            temp.put("uid", sender_uid);
            // A null photo throws NullPointerException here, which is not a JSONException and so
            // leaves the method.
            if (!messageFromProfilePhoto.equals(""))
                temp.put("pp", messageFromProfilePhoto);
            temp.put("unread", true);
            JSONObject newmessage = new JSONObject();
            newmessage.put("un", messageFromusername);
            newmessage.put("m", message);
            JSONArray tempjsonArray = new JSONArray();
            tempjsonArray.put(newmessage);
            temp.put("msg", tempjsonArray);
            messagelistJsonArray.put(temp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return messagelistJsonArray;
    }

    public void setMessages(JSONArray messages) {
        this.messages = messages;
    }

    public JSONArray getMessages() {
        return messages;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    /**
     * Parses response, keeps it in loginJson and copies its data object into PreferenceManager and
     * state. Keys read with get methods and not guarded by has are required, so a reply missing
     * _id, un, ue, fid, oft, ult, Chips, counters, flags or RFC stops the copy at that key. Keys
     * guarded by has or read with opt are optional.
     */
    public void parseLoginResponse(String response) {
        try {
            this.loginJson = new JSONObject(response);
            // The uid is stored first because the whitelist loop compares each whitelisted uid
            // with PreferenceManager.getUid; a user already whitelisted stays so.
            PreferenceManager.setUid(this.loginJson.getJSONObject("data").getString("_id"));
            if (!this.state.isWhitelistedUser) {
                for (int i = 0; i < this.state.whitelistedUids.size(); i++) {
                    if (this.state.whitelistedUids.get(i).equals(PreferenceManager.getUid())) {
                        this.state.isWhitelistedUser = true;
                        break;
                    }
                }
            }
            PreferenceManager.setUserName(this.loginJson.getJSONObject("data").getString("un"));
            PreferenceManager.setUserEntry(this.loginJson.getJSONObject("data").getString("ue"));
            PreferenceManager.setFid(this.loginJson.getJSONObject("data").getString("fid"));
            PreferenceManager.setOfferTrackingId(this.loginJson.getJSONObject("data").getString("oft"));
            PreferenceManager.setUserLevel(this.loginJson.getJSONObject("data").getString("ult"));
            // Chips arrives as a string and is parsed as a long; a non-numeric value throws
            // NumberFormatException and ends the parse here.
            this.state.appState.chips = Long.parseLong(this.loginJson.getJSONObject("data").getString("Chips"));
            this.state.appState.avatarPath = this.loginJson.getJSONObject("data").optString("pp");
            if (this.loginJson.getJSONObject("data").has("vip_lvls")) {
                // One vip_lvls string goes into three fields and vipName is read from it; without
                // vip_lvls only vipLevelsJson is cleared, and levelJson, userStats and vipName
                // keep their earlier values.
                this.state.vipLevelsJson = this.state.levelJson = this.state.appState.userStats =
                        this.loginJson.getJSONObject("data").getJSONObject("vip_lvls").toString();
                this.state.vipName = new JSONObject(this.state.vipLevelsJson).getString("name");
            } else {
                this.state.vipLevelsJson = "";
            }
            if (this.loginJson.getJSONObject("data").has("benefits")) {
                this.state.benefitsJson = this.loginJson.getJSONObject("data").getJSONObject("benefits").toString();
            } else
                this.state.benefitsJson = "";
            // timer is optional, but once present every key read from it is required.
            if (this.loginJson.getJSONObject("data").has("timer")) {
                this.state.timerCdt = this.loginJson.getJSONObject("data").getJSONObject("timer").getLong("CDT");
                this.state.timerHitSpread = this.loginJson.getJSONObject("data").getJSONObject("timer").getLong("HIT_SPREAD");
                this.state.timerText = this.loginJson.getJSONObject("data").getJSONObject("timer").getLong("TEXT");
                this.state.timerBvc = this.loginJson.getJSONObject("data").getJSONObject("timer").getLong("BVC");
                // WIN_D is not stored, yet getLong still throws if it is missing, ending the parse
                // before PFPB.
                this.loginJson.getJSONObject("data").getJSONObject("timer").getLong("WIN_D");
                this.state.timerPfpb = this.loginJson.getJSONObject("data").getJSONObject("timer").getLong("PFPB");
                this.state.timerPftcb = this.loginJson.getJSONObject("data").getJSONObject("timer").getLong("PFTCB");
                this.state.timerPfpo = this.loginJson.getJSONObject("data").getJSONObject("timer").getLong("PFPO");
                this.state.timerTcdbu = this.loginJson.getJSONObject("data").getJSONObject("timer").getLong("TCDBU");
                this.state.timerTcdou = this.loginJson.getJSONObject("data").getJSONObject("timer").getLong("TCDOU");

            }
            // lvc and pper arrive as strings; lvc "12" sets level, lvcCounter and levelCount all
            // to 12.
            this.state.level = this.state.lvcCounter = this.state.appState.levelCount = Integer.parseInt(this.loginJson.getJSONObject("data").getJSONObject("counters").getString("lvc"));
            this.state.levelProgress = this.state.pperCounter = Integer.parseInt(this.loginJson.getJSONObject("data").getJSONObject("counters").getString("pper"));
            // _ivip must exist and be numeric even though the result is not kept; otherwise
            // vipInfo is never built.
            Integer.parseInt(this.loginJson.getJSONObject("data").getJSONObject("flags").getString("_ivip"));
            vipInfo = new GameConfig(this.loginJson.getJSONObject("data"));
            if (this.loginJson.getJSONObject("data").has("rfl"))
                this.state.rfl = this.loginJson.getJSONObject("data").getString("rfl");
            else
                this.state.rfl = "";

            // A missing _tracking or _track gives 0; a present value is cast to byte, keeping its
            // low 8 bits, so 300 becomes 44.
            this.state.trackingFlag = (byte) (this.loginJson.getJSONObject("data").getJSONObject("flags").has("_tracking") ? this.loginJson.getJSONObject("data").getJSONObject("flags").getInt("_tracking") : 0);
            this.state.trackFlag = (byte) (this.loginJson.getJSONObject("data").getJSONObject("flags").has("_track") ? this.loginJson.getJSONObject("data").getJSONObject("flags").getInt("_track") : 0);
            // Each boolean flag is true only when its key exists and equals 1, so a value of 2 or
            // a missing key gives false.
            this.state.controlsEnabled = this.loginJson.getJSONObject("data").getJSONObject("flags").has("_controls") && this.loginJson.getJSONObject("data").getJSONObject("flags").getInt("_controls") == 1;
            this.state.appState.challengeOn =this.loginJson.getJSONObject("data").getJSONObject("flags").has("_challenge") && this.loginJson.getJSONObject("data").getJSONObject("flags").getInt("_challenge") == 1;
            this.state.appState.vibrationEnabled = this.loginJson.getJSONObject("data").getJSONObject("flags").has("_vb") && this.loginJson.getJSONObject("data").getJSONObject("flags").getInt("_vb") == 1;
            this.state.appState.notificationsEnabled = this.loginJson.getJSONObject("data").getJSONObject("flags").has("_an") && this.loginJson.getJSONObject("data").getJSONObject("flags").getInt("_an") == 1;
            if (this.loginJson.getJSONObject("data").has("video_reward_btn")) {
                boolean Is_Video_Reward_Btn_Visible = this.loginJson.getJSONObject("data").getBoolean("video_reward_btn");
            }
            this.state.appState.soundEnabled = this.loginJson.getJSONObject("data").getJSONObject("flags").has("_sd") && this.loginJson.getJSONObject("data").getJSONObject("flags").getInt("_sd") == 1;
            PreferenceManager.setMusicOn(this.loginJson.getJSONObject("data").getJSONObject("flags").has("_mu") && this.loginJson.getJSONObject("data").getJSONObject("flags").getInt("_mu") == 1);
            // RFC is required, so a reply without it leaves adTime, psbi and every later field
            // unchanged.
            this.state.rfc = this.loginJson.getJSONObject("data").getLong("RFC");
            this.state.adTime = this.loginJson.getJSONObject("data").has("adTime") ? this.loginJson.getJSONObject("data").getInt("adTime") : 0;
            long millis = this.state.storedTime;
            this.state.psbi = this.loginJson.getJSONObject("data").optString("psbi");
            // The profile and this object share the same outofpromp JSONObject, so a change
            // through one is seen through the other.
            if (this.loginJson.getJSONObject("data").has("outofpromp")) {
                this.outOfPromptJson = this.state.appState.profile.outOfPromptJson =
                        this.loginJson.getJSONObject("data").getJSONObject("outofpromp");
                this.outOfPromptJson.toString();
            }
            if (this.loginJson.getJSONObject("data").has("extpromp")) {
                // One extpromp object is shared by five fields and its string form goes into
                // sessionData.offerData; the four offer flags become true only when it has at
                // least one key.
                this.extPromptJson = this.state.appState.offerResponse.offerJson = this.state.appState.offerDetails.json =
                        this.state.appState.storeConfig.offerData = this.state.serverConfig.offerData =
                        this.loginJson.getJSONObject("data").getJSONObject("extpromp");
                this.state.sessionData.offerData = this.extPromptJson.toString();
                this.state.appState.offerReady = this.state.appState.offerActive = this.state.offerEnabled =
                        this.state.offerAvailable = this.extPromptJson.length() > 0;
                // optString gives an empty string when PlanType is absent.
                this.state.appState.planType = this.extPromptJson.optString("PlanType");
                this.extPromptJson.toString();
            }
            if (this.loginJson.getJSONObject("data").has("knockoutevent")) {
                // The knockout event object is shared by three fields, and knockoutAvailable is
                // true only when it has at least one key.
                this.knockoutEventJson = this.state.userData.prefs = this.state.appState.eventData.knockoutEventJson = this.loginJson.getJSONObject("data").getJSONObject("knockoutevent");
                this.state.appState.knockoutAvailable = this.knockoutEventJson.length() > 0;
                this.knockoutEventJson.toString();
            }
            if(this.loginJson.getJSONObject("data").has("unlock")){
                // Once unlock exists, all four of its keys are required; slot is also copied into
                // slotMachineUnlocked.
                this.state.userUnlockVideoPoker = this.loginJson.getJSONObject("data").getJSONObject("unlock").getInt("video_poker");
                this.state.userUnlockSlot = this.state.appState.slotMachineUnlocked = this.loginJson.getJSONObject("data").getJSONObject("unlock").getInt("slot");
                this.state.userUnlockTournament = this.loginJson.getJSONObject("data").getJSONObject("unlock").getInt("tournament");
                this.state.userUnlockKnockout = this.loginJson.getJSONObject("data").getJSONObject("unlock").getInt("knockout");
            }

            // hasDailyBonus is raised here and cleared only by the collect (GameSocketClient, UC):
            // an empty or missing dailyBonus leaves it as it was. hasCwwr below is only raised.
            if (this.loginJson.getJSONObject("data").has("dailyBonus")) {
                dailyBonusJson = this.state.appState.sessionData.dailyBonusData = this.loginJson.getJSONObject("data").getJSONObject("dailyBonus");
                if (dailyBonusJson.length() > 0) {
                    this.state.hasDailyBonus = true;
                }
            }
            if (this.loginJson.getJSONObject("data").has("CWWR")) {
                cwwrJson = this.loginJson.getJSONObject("data").getJSONObject("CWWR");
                if (cwwrJson.length() > 0) {
                    this.state.hasCwwr = true;
                    // The lobby opens the weekly winner screen, which shows this reward over the balance.
                    this.state.weeklyWinner.userId = cwwrJson.getString("_id");
                    this.state.appState.userInfo.userJson = cwwrJson;
                    // Uses the balance set from Chips earlier in this method, so this step must
                    // stay after that one.
                    this.state.appState.winnerChips = this.state.appState.chips;
                }

            }
            if (this.loginJson.getJSONObject("data").has("LDCW")) {
                this.state.ldcw = this.loginJson.getJSONObject("data").getBoolean("LDCW");
            }

            if (this.loginJson.getJSONObject("data").has("WLA")) {
                this.state.wla = this.loginJson.getJSONObject("data").getBoolean("WLA");
            }

            try {
                // This inner catch prints a failure on _tc; as the last step, nothing after it
                // would be skipped either way.
                this.state.tcEnabled = this.loginJson.getJSONObject("data").getJSONObject("flags").has("_tc") && this.loginJson.getJSONObject("data").getJSONObject("flags").getInt("_tc") == 1;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * Copies server settings from response into state and appState. Keys read with get methods and
     * not guarded by has are required, and a missing one ends the method there through the catch
     * with earlier fields already set. Keys guarded by has keep their previous values when absent,
     * and opt reads fall back to false, 0 or an empty string. response must be non-null.
     */
    public void parseSettings(JSONObject response) {
        try {
            response.toString();
            // FBAI and FBAN are not stored, but a missing one still ends the parse here.
            response.getString("FBAI");
            EncryptedSharedPreferences preferences = PreferenceManager.encryptedPrefs;
            response.getString("FBAN");
            this.state.playWithFriend = response.optBoolean("PLAY_WITH_FRIEND");
            this.state.exitToLobby = this.state.appState.showExitButton = response.optBoolean("EXIT_TO_LOBBY");
            this.state.ifbc = response.getInt("IFBC");
            if (response.has("BCCW"))
                response.optLong("BCCW");
            this.state.afdnv = this.state.appState.forceUpdate = response.getBoolean("AFDNV");
            this.state.av = this.state.appState.latestVersion = response.getString("AV");
            this.state.ww1r = response.getInt("WW1R");
            this.state.ww2r = response.getInt("WW2R");
            this.state.ww3r = response.getInt("WW3R");
            this.state.levelUpVipBonus = response.getInt("LEVEL_UP_VIP_BONUS");
            this.state.rst = response.getInt("RST");
            // rstRemaining is reset to the full RST on every settings parse.
            this.state.rstRemaining = this.state.rst;
            this.state.closeResultScreen = response.optInt("CLOSE_RESULT_SCREEN");
            this.state.stt = response.getInt("STT");
            this.state.rabu = response.getString("RABU");
            // One BU string is stored in three fields.
            this.state.bu = this.state.imageBaseUrl = this.state.appState.imageBaseUrl = response.getString("BU");
            this.state.fbLike = response.has("FBLIKE") ? response.getString("FBLIKE") : "";
            int timeoutBlindSeconds = response.getInt("BTSEC");
            long followChips = response.optInt("FCOP");
            if (followChips > 0) {
                followChips = response.optInt("FCOP");
            }
            response.optLong("LWR");
            this.state.ifr = response.getLong("IFR");
            this.state.sb = response.getLong("SB");
            this.state.ifl = response.getLong("IFL");
            // EXOFF is reset to 0 when missing, while keys guarded by has alone, such as
            // DailyAsyncTask, keep their earlier value.
            this.state.exOff = response.has("EXOFF") ? response.getLong("EXOFF") : 0;
            if (response.has("DailyAsyncTask")) {
                this.state.dailyAsyncTask = response.getBoolean("DailyAsyncTask");
            }

            if (response.has("SHOW_BV_CATEGORY")) {
                // Only a value of exactly 1 turns the category on.
                this.state.showBvCategory = response.getLong("SHOW_BV_CATEGORY") == 1;
                response.getLong("SHOW_BV_CATEGORY");
            }
            if (response.has("VIP_DISCOUNT")) {
                this.state.vipDiscount = response.getInt("VIP_DISCOUNT");
            }
            if (response.has("VIDEO_ONOFF")) {
                response.getBoolean("VIDEO_ONOFF");
            }

            // HI_LOW_START_FREE_NEW gates the group, after which all six keys are required; a
            // missing one ends the parse before SLOT_PROM and the later keys.
            if (response.has("HI_LOW_START_FREE_NEW")) {
                this.state.hiLowStartFree = response.getLong("HI_LOW_START_FREE_NEW");
                this.state.hiLowFreeMultiplier = response.getLong("HI_LOW_FREE_MULTIPLIER_NEW");
                this.state.hiLowMultiFree = response.getLong("HI_LOW_MULTI_FREE");

                this.state.hiLowStartPaid = response.getLong("HI_LOW_START_PAID_NEW");
                this.state.hiLowPaidMultiplier = response.getLong("HI_LOW_PAID_MULTIPLIER_NEW");
                this.state.hiLowMultiPaid = response.getLong("HI_LOW_MULTI_PAID");
            }

            if (response.has("SLOT_PROM")) {
                this.state.slotPromo = response.getBoolean("SLOT_PROM");
            }


            if (response.has("ISSTOREOFFER")) {
                this.state.isStoreOffer = response.getBoolean("ISSTOREOFFER");
            }
            if (response.has("UNLOCK")) {
                this.state.unlockVideoPoker = response.getJSONObject("UNLOCK").getInt("video_poker");
                this.state.unlockSlot = this.state.appState.slotUnlockLevel = response.getJSONObject("UNLOCK").getInt("slot");
                this.state.unlockTournament = response.getJSONObject("UNLOCK").getInt("tournament");
                // knockout is optional inside UNLOCK and defaults to 4, while video_poker, slot
                // and tournament are required.
                this.state.unlockKnockout = response.getJSONObject("UNLOCK").has("knockout")?response.getJSONObject("UNLOCK").getInt("knockout"):4;
            }

            // The array is parsed by Gson into MagicBoxReward objects, then rebuilt in order as a
            // JSONArray of {time, rewards} objects, one per reward; that one array is stored in
            // four fields.
            if (response.has("MAGIC_BOX_REWARD")) {
                Type listType = new MagicBoxRewardListType().getType();
                Gson gson = new Gson();
                ArrayList<MagicBoxReward> magicBoxRewardList = gson.fromJson(response.getJSONArray("MAGIC_BOX_REWARD").toString(), listType);
                JSONArray magicRewardArray = new JSONArray();
                for (int j = 0; j < magicBoxRewardList.size(); j++) {
                    JSONObject newPlayerInfo = new JSONObject();
                    newPlayerInfo.put("time", magicBoxRewardList.get(j).getTime());
                    newPlayerInfo.put("rewards", magicBoxRewardList.get(j).getRewards());
                    magicRewardArray.put(newPlayerInfo);
                }
                state.magicBoxRewards = state.pendingRewards = state.appState.rewardSlots =
                        state.appState.timerConfig = magicRewardArray;
                magicRewardArray.toString();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
