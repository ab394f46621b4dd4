package com.dorlalio;

/**
 * A packet as a transport writes it; {@link EnginePacket} is the Engine.IO packet itself.
 */
public class Frame {
}
