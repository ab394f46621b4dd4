/*
 * Abstract checked exception whose fillInStackTrace records nothing, so subclasses skip the cost
 * of capturing a stack.
 */
package com.dorlalio;

public abstract class LightweightException extends Exception {

  public static final boolean IS_TEST_RUN = System.getProperty("surefire.test.class.path") != null;
  public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
