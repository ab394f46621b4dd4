package com.dorlalio;

import java.util.List;

/**
 * The on-device processing service of app events. No such service is bound here, so events sent
 * to it are dropped.
 */
public final class RemoteEventService {
    public static final RemoteEventService INSTANCE = new RemoteEventService();

    public void sendEvents(RemoteEventType type, String applicationId, List events) {
    }
}
