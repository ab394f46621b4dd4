package com.dorlalio;

/** A video poker win being shown: the screen, the win type and the chips it counts between. */
public final class PokerWinState {
    public VideoPoker videoPoker;
    public int count;
    public long fromValue;
    public long toValue;
}
