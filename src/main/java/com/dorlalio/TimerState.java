package com.dorlalio;

/** State of a countdown timer; CountdownTimer.DEFAULT is the idle one. */
public final class TimerState {
}
