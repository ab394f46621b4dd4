package com.dorlalio;

/**
 * One entry of the fixed row FutureHolder 25 makes; it holds nothing of its own.
 */
public final class DialogListener2 {
}
