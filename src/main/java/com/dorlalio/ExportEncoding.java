package com.dorlalio;

/**
 * How an exporter encodes its requests.
 */
public enum ExportEncoding {
    PROTOBUF,
    JSON
}
