/*
 * Static helpers that each forward to exactly one Android framework call: copying or creating a
 * WindowInsets.Builder, setting gesture and tappable-element insets, setting an audio capture
 * policy, and turning on TLS session tickets. The target builder or socket is always the first
 * argument, so the caller owns that object and decides the order of the calls.
 */
package com.dorlalio;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class ApiHelper {
    public static WindowInsets.Builder copyWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void setAllowedCapturePolicyDefault(AudioAttributes.Builder builder) {
        // Same as setAllowedCapturePolicy, except that the policy is always the fixed value 1.
        builder.setAllowedCapturePolicy(1);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setUseSessionTickets(SSLSocket socket) {
        // Tickets can only be switched on here, because the flag passed is always true.
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
