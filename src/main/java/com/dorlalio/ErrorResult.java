package com.dorlalio;

/** The result of a request that failed. */
public class ErrorResult {
}
