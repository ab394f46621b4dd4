package com.dorlalio;

/** A send of the crash reporter's pending reports: its controller, and whether the session token goes along. */
public final class SendReportsTask {
    public ReportController controller;
    public boolean includeToken;
}
