/*
 * Parses a JSON table message into public fields in one constructor, reading everything from its
 * "data" object. Keys are read in a fixed order, and any exception stops parsing at that point.
 * Fields read before the failure keep their parsed values, and later ones keep their initializers.
 * After the try block, isPublic, gameMode and status are recomputed from ipFlag and tournament
 * whether or not parsing finished.
 */
package com.dorlalio;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TableInfo {

    public String roomId = "";
    public String gameTag = "";
    public String timestamp = "";
    public String createdAt = "";
    public String randomNo;
    public String link;

    public int ipFlag = 0;
    public int activePlayers = 1;
    public int noKnock = 0;
    public int timer = 0;
    public int round = 0;
    public int remainTime = 0;
    public int kickOutCount = 0;
    public int powerFlag = 0;

    public boolean newUser;

    public boolean tournament;

    /** Derived from "_ip" and "_isTournament": public table, mode (1 tournament) and status (0 public). */
    public boolean isPublic = true;
    public int gameMode = 0;
    public int status = 0;

    public long buyIn = 100L;
    public long potValue = 100L;
    public long minChips = 100L;
    public long tableBuyIn = 100L;
    public long winBuyIn = 100L;
    public long rakeCharge = 0L;

    public ArrayList playerList = new ArrayList();

    /**
     * A string that is not JSON, or one without "data", leaves every field at its initializer. For
     * example buyIn stays 100 and ipFlag stays 0, which gives isPublic true and gameMode 0.
     */
    public TableInfo(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            JSONObject tableData = obj.getJSONObject("data");
            // getString throws when "_id" or "tst" is absent, which ends parsing before any
            // optional key below is read.
            this.roomId = tableData.getString("_id");

            if (tableData.has("gut")) {
                this.gameTag = tableData.getString("gut");
            } else {
                this.gameTag = "";
            }

            this.timestamp = tableData.getString("tst");

            if (tableData.has("ct")) {
                String createdValue = tableData.getString("ct");
                if (createdValue.length() > 0) {
                    this.createdAt = tableData.getString("ct");
                } else {
                    this.createdAt = "";
                }
            } else {
                this.createdAt = "";
            }

            // An absent "pv" sets 0 here, not the initializer's 100. A message lacking only "pv"
            // yields 0, while one failing at "tst" keeps 100. The same holds for "minc", "tbv" and
            // "winbv".
            if (tableData.has("pv")) {
                this.potValue = tableData.getLong("pv");
            } else {
                this.potValue = 0L;
            }
            
            if (tableData.has("remainTime")) {
                this.remainTime = tableData.getInt("remainTime");
            } else {
                this.remainTime = 0;
            }

            if (tableData.has("minc")) {
                this.minChips = tableData.getLong("minc");
            } else {
                this.minChips = 0L;
            }

            if (tableData.has("round")) {
                this.round = tableData.getInt("round");
            } else {
                this.round = 0;
            }
            
            if (tableData.has("_isTournament")) {
                this.tournament = tableData.getBoolean("_isTournament");
            } else {
                this.tournament = false;
            }
            
            if (tableData.has("tbv")) {
                this.tableBuyIn = tableData.getLong("tbv");
            } else {
                this.tableBuyIn = 0L;
            }

            if (tableData.has("winbv")) {
                this.winBuyIn = tableData.getLong("winbv");
            } else {
                this.winBuyIn = 0L;
            }

            // These reads are required. A missing or non-numeric "_ip", "ap", "no_knock", "Timer",
            // "pl" or "bv" throws and skips everything after it, including "thc" and "kout".
            this.ipFlag = tableData.getInt("_ip");
            this.activePlayers = tableData.getInt("ap");
            this.noKnock = tableData.getInt("no_knock");
            this.noKnock = tableData.optInt("no_knock");
            this.timer = tableData.getInt("Timer");
            // The value is discarded; the call only makes parsing stop when "pl" is absent or not
            // numeric.
            tableData.getInt("pl");
            this.buyIn = tableData.getLong("bv");
            this.rakeCharge = tableData.optLong("rake_charge");
            this.rakeCharge = tableData.optLong("rake_charge");
            // The opt reads never throw: absent keys give 0, false or "" respectively.
            powerFlag=tableData.optInt("pwf");
            newUser=tableData.optBoolean("newUser");
            randomNo=tableData.optString("randomNo");
            link=tableData.optString("link");
            // "thc" is required. Its entries are read as strings and replace any earlier contents
            // of playerList.
            JSONArray players = tableData.getJSONArray("thc");
            this.playerList.clear();
            if (players != null && players.length() > 0) {
                for(int i = 0; i < players.length(); ++i) {
                    this.playerList.add(players.getString(i));
                }

                this.playerList = this.playerList;
            }

            // The inner catch stops a non-numeric "kout" from reaching the outer catch;
            // kickOutCount becomes 0 instead.
            if (tableData.has("kout")) {
                try {
                    int kickOuts = tableData.getInt("kout");
                    this.kickOutCount = kickOuts;
                } catch (JSONException e) {
                    this.kickOutCount = 0;
                }

            } else {
                this.kickOutCount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when parsing failed. For example, "_ip" 1 with "_isTournament" true gives
        // isPublic false, status 1 and gameMode 1.
        this.isPublic = this.ipFlag == 0;
        this.gameMode = this.tournament ? 1 : 0;
        this.status = this.ipFlag;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final long getBuyIn() {
        return this.buyIn;
    }

    public final int getPowerFlag() {
        return this.powerFlag;
    }

    public final boolean isTournament() {
        return this.tournament;
    }

    public final int getKickOutCount() {
        return this.kickOutCount;
    }

    public final int getNoKnock() {
        return this.noKnock;
    }

    public final long getMinChips() {
        return this.minChips;
    }

    public final long getPotValue() {
        return this.potValue;
    }

    public final int getRound() {
        return this.round;
    }


}
