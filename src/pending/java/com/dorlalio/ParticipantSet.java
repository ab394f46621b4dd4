/*
 * Extends EncoderUtils with one HashSet field, which is null until it is assigned.
 */
package com.dorlalio;

import java.util.HashSet;

public final class ParticipantSet extends EncoderUtils {
    public HashSet participants;
}
