package com.dorlalio;

/** The analytics connector component that crash reporting forwards events to. */
public interface AnalyticsBridge {
}
