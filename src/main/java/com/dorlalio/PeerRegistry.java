package com.dorlalio;

import java.util.HashMap;

/** The remote peers of the video call's room store, by peer id. */
public final class PeerRegistry {
    public final HashMap peers = new HashMap();
}
