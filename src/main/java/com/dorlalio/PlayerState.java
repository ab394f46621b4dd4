/*
 * Mutable holder for one player's display data: name, profile, avatar id and flags that mark
 * presence, visibility and enabled actions.
 */
package com.dorlalio;

public final class PlayerState {
    public String displayName;
    public CalendarItemStyle profile;
    public String avatarId;
    public boolean isYou;
    public boolean hasPicture;
    public boolean isNameShown;
    public boolean isChatEnabled;
    public boolean isInfoEnabled;
    public boolean isGiftEnabled;
    public boolean isMuted;
    public boolean isRanked;
    public boolean isLevelShown;
    public boolean isOnline;
}
