package com.dorlalio;

/** A parsed key format. */
public class FormatMessage {
}
