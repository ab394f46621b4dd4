package com.dorlalio;

/** A JSON value of a JSON object builder. */
public class JsonValue {
}
