package com.dorlalio;

/** The arguments of an MRAID command. */
public final class CommandArgs {
}
