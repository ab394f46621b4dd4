package com.dorlalio;

/** Runs work items of an uploader. */
public interface TaskQueue {
}
