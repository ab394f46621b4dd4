package com.dorlalio;

/**
 * Abstract subclass of AbstractMessage that declares no members of its own.
 */
public abstract class MessageBase extends AbstractMessage {}
