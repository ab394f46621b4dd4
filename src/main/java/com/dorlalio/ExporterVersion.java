package com.dorlalio;

/**
 * The User-Agent the span exporter sends.
 */
public final class ExporterVersion {
    public static final String userAgent = "OTel-OTLP-Exporter-Java/1.0";
}
