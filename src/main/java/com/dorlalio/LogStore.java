package com.dorlalio;

/** Where a session's user log lines go. */
public class LogStore {
    public void closeLogFile() {
    }
}
