package com.dorlalio;

/** Kinds of SDK analysis reports and their file prefixes. */
public enum AnalysisReportType {
    Analysis("analysis_log_"), CrashReport("crash_log_"), CrashShield("shield_log_"), ThreadCheck("thread_check_log_"), AnrReport("anr_log_");

    public final String prefix;

    AnalysisReportType(String prefix) {
        this.prefix = prefix;
    }
}
