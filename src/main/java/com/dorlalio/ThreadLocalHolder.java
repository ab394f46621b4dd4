/*
 * Shares one static, untyped ThreadLocal whose value each thread sees separately.
 */
package com.dorlalio;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
}
