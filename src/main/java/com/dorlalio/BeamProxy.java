package com.dorlalio;

/** A client built for a build type. */
public final class BeamProxy {
}
