package com.dorlalio;

/** Decides which crash frames belong to the SDK. */
public final class ReportSender {
    /** True for a frame of the com.facebook packages. */
    public static boolean isSdkFrame(StackTraceElement element) {
        return element.getClassName().startsWith("com.facebook");
    }
}
