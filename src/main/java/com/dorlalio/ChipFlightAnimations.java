package com.dorlalio;

/** The chip flights of a spin win: one animation per chip, each starting a little later. */
public final class ChipFlightAnimations {
    public Object animations;
    public int count;
    public int nextStartOffset;
}
