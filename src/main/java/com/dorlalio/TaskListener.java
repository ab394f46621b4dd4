package com.dorlalio;

/** A token request in progress and the token it had before. */
public final class TaskListener {
    public String token;
}
