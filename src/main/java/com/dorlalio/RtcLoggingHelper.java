package com.dorlalio;

import android.util.Log;
import java.io.File;

import org.webrtc.Logging;

/** Logging and device checks of the video-call SDK, and crash-report creation. */
public final class RtcLoggingHelper {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

    /** The android.util.Log level of a WebRTC severity; null for LS_NONE (not logged). */
    public static Integer mapSeverity(Logging.Severity severity) {
        switch (severity) {
            case LS_VERBOSE:
                return Log.VERBOSE;
            case LS_INFO:
                return Log.INFO;
            case LS_WARNING:
                return Log.WARN;
            case LS_ERROR:
                return Log.ERROR;
            default:
                return null;
        }
    }

    /** True when a su binary is present. */
    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static AnalysisReport createReport(Throwable error, AnalysisReportType type) {
        return create(error, type);
    }

    public static AnalysisReport create(Throwable error, AnalysisReportType type) {
        AnalysisReport report = new AnalysisReport();
        report.reportType = type;
        report.timestamp = System.currentTimeMillis() / 1000;
        report.fileName = type.prefix + report.timestamp + ".json";
        report.features = error == null ? null : error.toString();
        return report;
    }
}
