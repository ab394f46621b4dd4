package com.dorlalio;

/** Kinds of SDK reports. */
public enum ReportType {
    Analysis, AnrReport, CrashReport, CrashShield, ThreadCheck
}
