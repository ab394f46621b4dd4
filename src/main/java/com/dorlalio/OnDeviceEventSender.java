package com.dorlalio;

/**
 * Hands custom app events to the on-device processing service (CenterRunnable 0); crashes there
 * are reported under this class.
 */
public final class OnDeviceEventSender {
}
