package com.dorlalio;

import java.util.Map;

/**
 * A room store entry of the video call: a map its updates write into (SwitchHandler 7 makes it
 * with a synchronized, insertion-ordered map).
 */
public final class ProfileRegistry {
    public Map map;
}
