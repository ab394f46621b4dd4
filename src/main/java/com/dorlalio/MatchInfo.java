/*
 * Holds a match's descriptive text, owner and meeting ids, round and win counters and player list;
 * a new instance starts with empty strings, zero counters, an empty list and a limit of five
 * players.
 */
package com.dorlalio;

import java.util.ArrayList;

public final class MatchInfo {

    public String description;

    public int maxPlayers;

    public String meetingId;
    public String name;

    public String ownerId;

    /**
     * players is a raw ArrayList, and getPlayers returns this same list, so a caller that adds to
     * it changes the match itself.
     */
    public ArrayList players;


    public int round;

    public String subtitle;

    public String title;


    public int winCount;

    public MatchInfo() {
        this.round = 0;
        this.winCount = 0;
        this.maxPlayers = 5;
        this.name = "";
        this.meetingId = "";
        this.title = "";
        this.subtitle = "";
        this.description = "";
        this.ownerId = "";
        this.players = new ArrayList<>();
    }

    public final int getMaxPlayers() {
        return this.maxPlayers;
    }

    public final int getWinCount() {
        return this.winCount;
    }

    public final ArrayList getPlayers() {
        return this.players;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
